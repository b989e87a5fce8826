/*
 * Parcelable data pairing two Int values, icon and text, with value equality.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TextWithIcon(
    val icon: Int,
    val text: Int
): Parcelable
