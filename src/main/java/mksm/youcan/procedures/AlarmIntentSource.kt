/*
 * Supplies an alarm's PendingIntent; request codes default to truncated nanoTime.
 */
package mksm.youcan.procedures

import android.app.PendingIntent

interface AlarmIntentSource {
    fun generateRequestCode(): Int = System.nanoTime().toInt()

    val pendingIntent: PendingIntent
}
