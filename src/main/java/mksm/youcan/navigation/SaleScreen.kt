/*
 * Navigation screen that opens a SaleFragment and carries a SaleArg. Parcelling writes only that
 * argument, and the nested Creator rebuilds the screen by reading it back through SaleArg.CREATOR,
 * so both sides must agree on one layout.
 */
package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.sale.SaleArg
import mksm.youcan.ui.sale.SaleFragment

class SaleScreen(override val argument: SaleArg) : ArgumentedScreen<SaleArg>() {

    override fun createFragment() = SaleFragment()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The argument is the screen's only state, and its own flags are always passed as 0.
        argument.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<SaleScreen> {
        override fun createFromParcel(parcel: Parcel): SaleScreen =
            SaleScreen(SaleArg.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<SaleScreen?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleScreen> = Creator()
    }
}
