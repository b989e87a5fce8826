/*
 * Wraps a YouCanScreen in a Direction that pushes it onto the Cicerone stack with
 * router.navigateTo. The target screen is parceled as a nested Parcelable, so a direction can be
 * stored and applied later.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

class NewScreen(val screen: YouCanScreen) : Direction() {
    /**
     * The cast requires the wrapped screen to also be a Cicerone Screen; any other type throws
     * ClassCastException.
     */
    override fun navigateTo(router: Router, currentFragment: Fragment) = router.navigateTo(screen as Screen)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(screen, flags)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<NewScreen> {
            // Uses this class's class loader so the nested screen's concrete class can be resolved
            // while reading.
            override fun createFromParcel(parcel: Parcel) = NewScreen(parcel.readParcelable(NewScreen::class.java.classLoader))
            override fun newArray(size: Int) = arrayOfNulls<NewScreen>(size)
        }
    }
}
