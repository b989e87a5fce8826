/*
 * Applies a submitted profile state to the profile view model, hides the keyboard, then moves the
 * lesson to the next slide after a 100 ms delay posted on the recycler view.
 */
package mksm.youcan.ui.lesson

import android.app.Activity
import mksm.youcan.ui.settings.ProfileState
import mksm.youcan.ui.util.hideKeyboard

internal class ProfileStateListener(
    private val owner: LessonStepBlocksAction
) :
    (ProfileState) -> Unit {
    override fun invoke(profileState: ProfileState) {
        owner.fragment.profileViewModel.setProfileState(profileState)
        (owner.fragment.baseActivity as Activity).hideKeyboard()
        owner.fragment.recyclerView.postDelayed(
            { owner.fragment.lessonFragment.nextSlide() }
            , 100
        )
    }
}
