/*
 * Immutable MvRx screen state whose profile fields may each be null.
 */
package mksm.youcan.ui.settings

import com.airbnb.mvrx.MvRxState

data class ProfileState(
    val name: String?,
    val gender: String?,
    val age: Int?
) : MvRxState
