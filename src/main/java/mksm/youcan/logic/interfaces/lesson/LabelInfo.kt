/*
 * Parcelable label data: background color, text and icon, each an Int.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LabelInfo(
    val backgroundColor: Int,
    val text: Int,
    val icon: Int
) : Parcelable
