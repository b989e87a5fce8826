/*
 * A settings row inflated from common_setting, with an icon, a title, an optional value and a
 * chevron. The whole row is the click target.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import mksm.youcan.R
import mksm.youcan.ui.util.showTextIfNotNull

class SettingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    init {
        inflate(context, R.layout.common_setting, this)
    }

    fun setIcon(@DrawableRes resId: Int) {
        findViewById<ImageView>(R.id.settingIcon).setImageResource(resId)
    }

    fun setListener(listener: (() -> Unit)?) {
        // A null listener still installs a click handler, which then does nothing.
        setOnClickListener { listener?.invoke() }
    }

    fun setTitle(text: CharSequence) {
        findViewById<TextView>(R.id.settingTitle).text = text
    }

    fun setValue(text: CharSequence?) {
        findViewById<TextView>(R.id.settingValue).showTextIfNotNull(text?.toString())
        // setValue(null) shows the chevron. setValue("On") passes "On" to showTextIfNotNull and
        // hides the chevron with GONE.
        findViewById<ImageView>(R.id.settingChevron).visibility = when {
            text == null -> View.VISIBLE
            else -> View.GONE
        }
    }
}
