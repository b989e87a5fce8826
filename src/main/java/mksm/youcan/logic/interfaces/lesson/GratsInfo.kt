/*
 * Parcelable record of two Int fields and a FinisherFeature list that defaults to empty.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GratsInfo(
    val title: Int,
    val desc: Int,
    val features: List<FinisherFeature> = listOf()
) : Parcelable
