/*
 * Shows one highlighted tutorial hint over a view and, once the hint is dismissed, runs the next
 * step. Because the class is itself a () -> Unit, one instance can be passed as another's
 * onNextListener to form a sequence of hints.
 */
package mksm.youcan.ui.course

import android.app.Activity
import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import mksm.youcan.R
import mksm.youcan.ui.util.Typeface

/**
 * Shows a tap-target hint over [view] and calls [onNextListener] once it is dismissed.
 */
class TutorialTargetAction(
    private val fragment: CourseFragment,
    private val view: View,
    private val title: Int,
    private val onNextListener: () -> Unit
): () -> Unit {

    override fun invoke() {
        val activity = fragment.baseActivity as Activity
        val target = TapTarget.forView(view, view.context.getString(title))
            .outerCircleColor(R.color.main_color)
            .outerCircleAlpha(0.96f)
            .targetCircleColor(R.color.white)
            .titleTextSize(20)
            .textColor(R.color.white)
            .textTypeface(Typeface.MEDIUM.font)
            .drawShadow(true)
            .tintTarget(true)
            .transparentTarget(true)
            .targetRadius(80)
        // Both click handlers only dismiss the hint, and the next step runs from
        // onTargetDismissed, so a tap on the target or on the outer circle both advance the
        // tutorial.
        TapTargetView.showFor(activity, target,
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    // true marks the dismissal as caused by tapping the target itself, while the
                    // outer-circle path passes false.
                    view.dismiss(true)
                }

                override fun onOuterCircleClick(view: TapTargetView?) {
                    super.onOuterCircleClick(view)
                    view?.dismiss(false)
                }

                override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    onNextListener()
                }
            })
    }
}
