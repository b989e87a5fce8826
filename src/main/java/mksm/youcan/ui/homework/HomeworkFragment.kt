/*
 * Builds the homework screen as an Epoxy list from HomeworkViewModel state: a title, an optional
 * text block, and one check row per homework part. Tapping an unchecked row asks the view model to
 * mark that part done. When the state asks for the animation and it has not yet run, the fragment
 * plays a congratulation animation, shows a toast, and exits the screen when playback ends.
 */
package mksm.youcan.ui.homework

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import mksm.youcan.R
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.showCustomToast
import mksm.youcan.ui.views.checkView
import mksm.youcan.ui.views.spaceView
import mksm.youcan.ui.views.textViewWithBackground
import mksm.youcan.ui.views.titleView

class HomeworkFragment : BaseEpoxyFragment(), ArgumentedFragment<HomeworkArgument> {
    override val arg: HomeworkArgument by args()
    private val homeworkViewModel: HomeworkViewModel by fragmentViewModel()

    /**
     * Lazy, so the gradient is built from arg only when it is first read.
     */
    override val backgroundType by lazy { GradientBackground(arg.startColor, arg.finishColor) }

    override fun epoxyController() = simpleController(homeworkViewModel) { state ->

        titleView { id("fullTitle");title(arg.homework.title);color(R.color.white) }
        arg.homework.text?.let {
            textViewWithBackground {
                id("text block");text(it);sizes(14 to 26); textColor(R.color.white_70)
                radius(8); backgroundColor(R.color.absolutely_black_30)
            }
            spaceView { id("text space");heightInDp(12) }
        }
        // Each entry pairs a part with its done flag, and the map's iteration order sets the row
        // order.
        state.homeworkStates.forEach { (part, checked) ->
            checkView {
                id(part.id)
                backgroundColor(R.color.absolutely_black_30)
                selectedBackgroundColor(R.color.absolutely_black_30)
                textColor(R.color.white)
                selectedTextColor(R.color.white_30)
                checked(checked)
                listener {
                    // Taps on checked rows do nothing, so a part can only move from not done to
                    // done here.
                    if (!checked) {
                        homeworkViewModel.markDone(part)
                    }
                }
                title(part.title)
            }
            // Spacer ids include the part id so they stay unique across rows.
            spaceView { id("space after ${part.id}");heightInDp(12) }
        }
        spaceView { id("bottom_space");heightInDp(100) }

        // Plays the congratulation animation once, then leaves the screen when it ends
        view!!.findViewById<LottieAnimationView>(R.id.baseLottieView).post {
            // This block runs after every rebuild. The animationShown check keeps later rebuilds
            // from replaying the animation.
            if (state.needToShowAnimation && !state.animationShown) {
                view!!.findViewById<LottieAnimationView>(R.id.baseLottieView).setAnimation(R.raw.grats_animation)
                view!!.findViewById<LottieAnimationView>(R.id.baseLottieView).playAnimation()
                baseActivity.showCustomToast(getString(R.string.keep_going), R.color.main_color)
                view!!.findViewById<LottieAnimationView>(R.id.baseLottieView).addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        // Leaves the screen only after playback finishes, not when it starts.
                        appContext.router.exit()
                    }
                })
                // Reported right after playback starts. The guard above depends on the state then
                // showing animationShown as true.
                homeworkViewModel.onAnimationShown()
            }

        }
    }

    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout, darkScreenBackButton)

}
