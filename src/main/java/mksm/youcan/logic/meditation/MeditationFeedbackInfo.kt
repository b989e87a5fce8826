/*
 * Parcelable set of four MeditationRate scores for relax, body, breath and thoughts.
 */
package mksm.youcan.logic.meditation

import android.os.Parcelable

interface MeditationFeedbackInfo: Parcelable {
    val relax: MeditationRate
    val body: MeditationRate
    val breath: MeditationRate
    val thoughts: MeditationRate
}
