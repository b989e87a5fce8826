package mksm.youcan.ui.loading

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import kotlinx.android.synthetic.main.course_loader.*
import mksm.youcan.R
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.util.FragmentInfo

/**
 * Downloads the media of one course: asks first, shows the loading phrases, offers a retry on
 * error and leaves with success once nothing is left to load.
 */
class CourseLoaderFragment : BaseFragment(), ArgumentedFragment<CourseInfo> {

    override val arg: CourseInfo by args()
    private val courseLoaderViewModel: CourseLoaderViewModel by fragmentViewModel()

    override fun provideFragmentInfo() = FragmentInfo(R.layout.course_loader, defaultBackButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // uniqueOnly delivers each change of the state once, so a dialog or the exit is not
        // repeated when the screen restarts.
        courseLoaderViewModel.selectSubscribe(CourseLoaderState::state, uniqueOnly()) {
            when (it) {
                FragmentState.WAIT_APPROVE -> courseLoaderViewModel.showWifiDialog(requireActivity())
                FragmentState.ERROR -> courseLoaderViewModel.showErrorDialog(requireActivity())
                FragmentState.FINISHED -> navigateUpWithSuccess()
                FragmentState.LOADING -> Unit
            }
        }
    }

    override fun invalidate() = withState(courseLoaderViewModel) { state ->
        courseLoaderPhrase.text = state.phrase
        courseLoaderProgress.visibility = if (state.state == FragmentState.LOADING) View.VISIBLE else View.INVISIBLE
    }
}
