/*
 * Common contract for a dated meditation feedback that can be parcelled, where instances order by
 * dateTime so that sorting puts the oldest first.
 */
package mksm.youcan.logic.meditation

import android.os.Parcelable

import org.threeten.bp.LocalDateTime

interface MeditationFeedback: Comparable<MeditationFeedback>, Parcelable {
    val dateTime: LocalDateTime
    val feedbackInfo: MeditationFeedbackInfo
    override fun compareTo(other: MeditationFeedback) =
            this.dateTime.compareTo(other.dateTime)
}
