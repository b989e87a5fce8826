/*
 * A card with a title, a description, up to two optional buttons and a left-to-right two-color
 * gradient background. Each setter writes to one child that is looked up lazily. Each call shows
 * or hides its button, and the button's look and click behavior are handed to ButtonInfo along
 * with an AppContext.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.Pair
import mksm.youcan.R
import mksm.youcan.ui.base.AppContext
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.toPixels

class ColorCardView@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.color_card_view, this)
    }

    private val titleView by lazy { findViewById<View>(R.id.warning_title) as TextView }
    private val cardView by lazy { findViewById<View>(R.id.warning_card) as CardView }
    private val root by lazy { findViewById<ConstraintLayout>(R.id.warning_root)}
    private val descView by lazy { findViewById<View>(R.id.warning_desc) as TextView }
    private val firstButton by lazy { findViewById<View>(R.id.warning_first_button) as Button }
    private val secondButton by lazy { findViewById<View>(R.id.warning_second_button) as Button }

    fun setTitle(title: CharSequence?) { titleView.text = title }

    fun setRadius(radius: Int?) {
        // A null radius falls back to 16, which toPixels converts before it becomes the corner
        // radius.
        cardView.radius = (radius ?: 16).toPixels(context).toFloat()
    }

    fun setDesc(desc: CharSequence?) { descView.text = desc }

    /**
     * Null hides the button with GONE, so it takes no space. Otherwise the button is made visible
     * again, since an earlier null call may have hidden it, and setup is delegated.
     */
    fun setFirstButton(buttonInfo: Pair<ButtonInfo, AppContext>?) {
        if (buttonInfo == null) {
            firstButton.visibility = View.GONE
        } else {
            firstButton.visibility = View.VISIBLE
            buttonInfo.first.setupButton(firstButton, buttonInfo.second)
        }
    }

    fun setSecondButton(buttonInfo: Pair<ButtonInfo, AppContext>?) {
        if (buttonInfo == null) {
            secondButton.visibility = View.GONE
        } else {
            secondButton.visibility = View.VISIBLE
            buttonInfo.first.setupButton(secondButton, buttonInfo.second)
        }
    }

    /**
     * Index 0 takes gradient.first and index 1 takes gradient.second, so the first color is on the
     * left. This replaces any background set by the layout.
     */
    fun setGradient(gradient: Pair<Int, Int>) {
        root.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                IntArray(2) { if (it == 0) gradient.first else gradient.second }
        )
    }

}
