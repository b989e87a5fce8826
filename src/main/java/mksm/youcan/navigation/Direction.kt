/*
 * Parcelable sealed base for navigation actions carried out through a Cicerone Router.
 */
package mksm.youcan.navigation

import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.Router

sealed class Direction : Parcelable {

    abstract fun navigateTo(router: Router, currentFragment: Fragment)
}
