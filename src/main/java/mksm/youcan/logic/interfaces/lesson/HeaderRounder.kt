/*
 * Parcelable pair of a size in dp and a background Int.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HeaderRounder(
    val sizeInDp: Int,
    val background: Int
) : Parcelable
