/*
 * Wraps a YouCanScreen in a Direction that makes it the new root of the Cicerone navigation chain.
 * The wrapped screen is parceled as a nested Parcelable, so both the direction and its target
 * survive being saved.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

class NewRoot(val screen: YouCanScreen): Direction() {
    /**
     * The cast requires the wrapped screen to also be a Cicerone Screen; any other type throws
     * ClassCastException.
     */
    override fun navigateTo(router: Router, currentFragment: Fragment) = router.newRootScreen(screen as Screen)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(screen, flags)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<NewRoot> {
            // The class loader of this class lets readParcelable locate the concrete screen class
            // and its CREATOR.
            override fun createFromParcel(parcel: Parcel) = NewRoot(parcel.readParcelable(NewRoot::class.java.classLoader))
            override fun newArray(size: Int) = arrayOfNulls<NewRoot>(size)
        }
    }
}
