/*
 * Parcelable pair of a title resource id and the dialog data for when the timer finishes.
 */
package mksm.youcan.procedures

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimerData(
    val title: Int,
    val timerFinishDialog: TimerFinishDialog
) : Parcelable
