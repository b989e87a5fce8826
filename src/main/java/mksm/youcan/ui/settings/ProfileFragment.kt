/*
 * Renders the profile settings screen as an Epoxy list built from the activity-scoped
 * ProfileViewModel: a title row, then a personal info row filled with the current name, gender and
 * age. When that row's listener fires with an edited ProfileState, the keyboard is hidden, the
 * state is handed to the view model to store, and a toast confirms the save.
 */
package mksm.youcan.ui.settings

import com.airbnb.mvrx.activityViewModel
import mksm.youcan.R
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.hideKeyboard
import mksm.youcan.ui.util.showCustomToast
import mksm.youcan.ui.views.personalInfoView
import mksm.youcan.ui.views.titleView

class ProfileFragment :
    BaseEpoxyFragment(),
    ArgumentlessFragment {

    /**
     * Scoped to the host activity, so other fragments in that activity that ask for
     * ProfileViewModel the same way get this instance and its state.
     */
    private val viewModel: ProfileViewModel by activityViewModel()

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        titleView {
            id("title")
            title(R.string.profile)
        }

        personalInfoView {
            id("personal info")
            name(state.name)
            gender(state.gender)
            age(state.age)
            buttonText(R.string.to_save)
            listener { profileState ->
                baseActivity.hideKeyboard()
                viewModel.setProfileState(profileState)
                baseActivity.showCustomToast(
                    getString(R.string.changes_are_saved), R.color.black_70
                )
            }
        }
    }

    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout, defaultBackButton)

}
