/*
 * Screen that points at another activity. It holds a ready Intent, returns it unchanged from
 * getActivityIntent, and parcels the whole Intent.
 */
package mksm.youcan.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityScreen(val intent: Intent) : YouCanScreen() {

    override fun getActivityIntent(context: Context) = intent

    override fun describeContents(): Int = 0

    /**
     * writeParcelable stores the Intent's class name ahead of its data, so the reader must use
     * readParcelable with a class loader, not a creator directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(intent, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityScreen?> = object : Parcelable.Creator<ActivityScreen?> {
            // The !! throws if a null was written, but the constructor's non-null Intent means
            // writeToParcel never writes one.
            override fun createFromParcel(parcel: Parcel) = ActivityScreen(parcel.readParcelable(ActivityScreen::class.java.classLoader)!!)

            override fun newArray(parcels: Int) = arrayOfNulls<ActivityScreen>(parcels)
        }
    }
}
