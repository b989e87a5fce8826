/*
 * Keeps MvRx profile state in step with ProfileRepository. The companion factory seeds the initial
 * state from the repository's stored fields, and setProfileState replaces the screen state and
 * then passes the same object to the repository.
 */
package mksm.youcan.ui.settings

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import mksm.youcan.logic.ProfileRepository
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel

class ProfileViewModel(
    initialState: ProfileState,
    private val profileRepository: ProfileRepository
) : MvRxViewModel<ProfileState>(initialState) {


    fun setProfileState(state: ProfileState) {
        // The reducer ignores the previous state, so the whole state is replaced rather than
        // merged field by field.
        setState { state }
        profileRepository.setProfileState(state)
    }

    companion object : MvRxViewModelFactory<ProfileViewModel, ProfileState> {

        override fun create(viewModelContext: ViewModelContext, state: ProfileState): ProfileViewModel? {
            val locator = BaseApp.locator
            return ProfileViewModel(state, locator.profileRepository)
        }

        override fun initialState(viewModelContext: ViewModelContext): ProfileState? {
            val profileRepository = BaseApp.locator.profileRepository
            // Copies the three stored values into a new ProfileState.
            return ProfileState(profileRepository.name, profileRepository.gender, profileRepository.age)
        }

    }


}
