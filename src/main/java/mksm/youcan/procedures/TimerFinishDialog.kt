/*
 * Parcelable pair of string resource ids for a finish dialog. toStringVersion resolves both
 * through the given context and adds the notification id and time to build a
 * FinishedTimerStringDialog.
 */
package mksm.youcan.procedures

import android.content.Context
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimerFinishDialog(
    val title: Int,
    val desc: Int
) : Parcelable {
    fun toStringVersion(
        context: Context,
        notifId: Int,
        currentTimeMillis: Long
    ) = FinishedTimerStringDialog(
        context.getString(title),
        context.getString(desc),
        notifId,
        currentTimeMillis
    )
}
