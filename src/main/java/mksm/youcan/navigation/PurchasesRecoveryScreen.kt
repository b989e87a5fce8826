package mksm.youcan.navigation

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.ui.purchase_recovery.PurchaseRecoveryFragment

/**
 * Provides the purchase-recovery destination as an argumentless singleton that opens a
 * PurchaseRecoveryFragment. It parcels only a marker int, and the creator maps any non-zero value
 * back to this same object.
 */
object PurchasesRecoveryScreen : ArgumentlessScreen() {
    override fun createFragment() = PurchaseRecoveryFragment()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The object holds no state, so the marker alone is enough to restore it.
        parcel.writeInt(1)
    }

    @JvmField
    final val CREATOR = object : Parcelable.Creator<PurchasesRecoveryScreen?> {
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) PurchasesRecoveryScreen else null
        override fun newArray(size: Int) = arrayOfNulls<PurchasesRecoveryScreen>(size)
    }
}
