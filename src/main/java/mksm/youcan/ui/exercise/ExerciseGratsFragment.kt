/*
 * Shows a congratulations screen built from a parcelable ExercisesGratsArgument read through the
 * MvRx args delegate. Once the view exists, it fills the title, description, icon, exercise count
 * and formatted duration from that argument. Both the floating check button and the system back
 * press call navigateUpWithSuccess, so every way of leaving the screen takes the same path.
 */
package mksm.youcan.ui.exercise

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.airbnb.mvrx.args
import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.util.FloatingButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.toTimingString

class ExerciseGratsFragment : BaseFragment(), ArgumentedFragment<ExercisesGratsArgument> {
    override val arg: ExercisesGratsArgument by args()

    override fun invalidate() {

    }

    override fun provideFragmentInfo() = FragmentInfo(
            R.layout.exercise_grats_fragment,
            rightButtonInfo = FloatingButtonInfo(
                R.drawable.white_check_ic,
                R.drawable.circle_color,
                listener = { navigateUpWithSuccess() }
            )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is passed as the lifecycle owner, so the callback is dropped when the
        // fragment is destroyed. Because it is created enabled, it replaces the default back
        // navigation while this screen is shown.
        baseActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUpWithSuccess()
            }
        })

        requireView().findViewById<TextView>(R.id.exerciseGratsTitle).setText(arg.exercisesGrats.title)
        requireView().findViewById<TextView>(R.id.exerciseGratsDesc).setText(arg.exercisesGrats.desc)
        requireView().findViewById<ImageView>(R.id.exerciseGratsIcon).setupImageSource(arg.exercisesGrats.icon)
        requireView().findViewById<TextView>(R.id.exerciseGratsExercisesCount).text =
            arg.exercisesCount.toString()
        // The seconds count is turned into display text by toTimingString, using the activity as
        // the context.
        requireView().findViewById<TextView>(R.id.exerciseGratsMinutesCount).text =
            arg.secondsCount.toTimingString(baseActivity)
    }
}
