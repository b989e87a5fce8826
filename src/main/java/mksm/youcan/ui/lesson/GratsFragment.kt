/*
 * Shows the screen that congratulates the user at the end of a lesson, filling its title,
 * description and optional sections from the finisher in its argument. The meditation-time section
 * reads course progress from a view model shared across the activity. The survey section opens its
 * link in an external viewer. Back presses and the floating check button both leave through
 * closeFragment.
 */
package mksm.youcan.ui.lesson

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.withState
import kotlinx.android.synthetic.main.lesson_finished.*
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.MeditationFeature
import mksm.youcan.logic.interfaces.lesson.SurveyFeature
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.course.CourseViewModel
import mksm.youcan.ui.util.FloatingButtonInfo
import mksm.youcan.ui.util.FragmentInfo

class GratsFragment : BaseFragment(), ArgumentedFragment<GratsArgument> {
    override val arg: GratsArgument by args()
    /**
     * The key includes the course id, so each course gets its own activity-scoped view model.
     */
    protected val courseViewModel: CourseViewModel by activityViewModel(keyFactory = { "courseViewModel${arg.courseInfo.id}" })

    private fun closeFragment() {
        // With no root chain, it just goes up; otherwise the router replaces the stack with the
        // listed destinations in order.
        if (arg.rootChain.isEmpty()) {
            navigateUp()
        }
        else {
            BaseApp.locator.router.newRootChain(*arg.rootChain.toTypedArray())
        }
    }

    override fun invalidate() {
        gratsTitle.setText(arg.finisher.title)
        gratsDesc.setText(arg.finisher.desc)

        if (MeditationFeature in arg.finisher.features) {
            gratsMeditationTimeGroup.isVisible = true
            // withState reads the current state once, so the minutes shown are the progress held
            // at this redraw.
            withState(courseViewModel) {
                gratsMeditationTime.setMinutes(it.courseProgress.overallMinutes)
            }
        }
        else {
            // INVISIBLE rather than GONE keeps the group's layout space when meditation is absent.
            gratsMeditationTimeGroup.isInvisible = true
        }

        // If several survey features exist, only the first is used.
        val surveyFeature = arg.finisher.features.filterIsInstance<SurveyFeature>().firstOrNull()

        if (surveyFeature == null) {
            surveyGroup.isGone = true
        }
        else {
            surveyGroup.isVisible = true
            gratsSurveyText.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(surveyFeature.url))
                startActivity(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing the fragment as lifecycle owner keeps this callback active only while the
        // fragment is started.
        baseActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeFragment()
            }
        })
    }

    override fun provideFragmentInfo() = FragmentInfo(
        R.layout.lesson_finished,
        rightButtonInfo = FloatingButtonInfo(
            icon = R.drawable.white_check_ic,
            backgroundRes = R.drawable.circle_color,
            listener = ::closeFragment
        )
    )
}
