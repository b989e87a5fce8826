/*
 * A card that inflates its layout into itself and has setters for a title, an optional description
 * and the checkbox state. A click on the card never changes the checkbox itself. Instead the
 * listener gets the opposite of the current state, so the box only changes when checked is called.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mksm.youcan.R
import mksm.youcan.ui.util.showTextIfNotNull

class BlackCheckCard@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.black_check_card, this)
    }

    fun setTitle(title: CharSequence) {
        findViewById<TextView>(R.id.checkCardTitle).text = title
    }

    fun setDesc(title: CharSequence?) {
        findViewById<TextView>(R.id.checkCardDesc).showTextIfNotNull(title)
    }

    fun checked(checked: Boolean) {
        findViewById<CheckBox>(R.id.checkCardCheck).isChecked = checked
    }

    fun listener(listener: (Boolean) -> Unit) {
        findViewById<ConstraintLayout>(R.id.checkCardRoot).setOnClickListener {
            // Each call installs a new click handler and replaces the one before it.
            listener(!findViewById<CheckBox>(R.id.checkCardCheck).isChecked)
        }
    }

}
