/*
 * Wraps a YouCanScreen in a Direction that swaps out the current top screen for it with
 * router.replaceScreen, so the replaced screen does not stay in the back stack. The target is
 * parceled as a nested Parcelable.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

class ReplaceScreen(val screen: YouCanScreen) : Direction() {
    /**
     * The cast requires the wrapped screen to also be a Cicerone Screen; any other type throws
     * ClassCastException.
     */
    override fun navigateTo(router: Router, currentFragment: Fragment) = router.replaceScreen(screen as Screen)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(screen, flags)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<ReplaceScreen> {
            // This class's class loader is passed so readParcelable can find the concrete screen
            // class and its CREATOR.
            override fun createFromParcel(parcel: Parcel) = ReplaceScreen(parcel.readParcelable(ReplaceScreen::class.java.classLoader))
            override fun newArray(size: Int) = arrayOfNulls<ReplaceScreen>(size)
        }
    }
}
