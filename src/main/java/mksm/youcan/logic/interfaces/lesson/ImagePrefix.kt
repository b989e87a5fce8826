/*
 * Enum of five string prefixes, parceled through a custom Parceler.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

import kotlinx.android.parcel.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ImagePrefix(val prefix: String) : Parcelable {
    PARIS("paris"),
    MEDITATION("meditation"),
    MORNING("morning"),
    WORKOUT("workout"),
    TEETH("teeth");

    // Parcels the constant by its ordinal
    companion object : Parceler<ImagePrefix> {
        /**
         * Indexes values() with the stored ordinal, so 2 gives MORNING. Reordering the constants
         * changes what existing parcels decode to.
         */
        override fun create(parcel: Parcel): ImagePrefix = values()[parcel.readInt()]

        override fun ImagePrefix.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(ordinal)
        }
    }
}
