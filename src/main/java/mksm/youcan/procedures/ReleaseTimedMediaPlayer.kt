/*
 * Supplies a broadcast PendingIntent aimed at RepeatingAudioBroadcastReceiver for an alarm to
 * fire. FLAG_UPDATE_CURRENT refreshes the extras when a matching intent already exists.
 */
package mksm.youcan.procedures

import android.app.PendingIntent
import android.content.Context

class ReleaseTimedMediaPlayer(val context: Context) : AlarmIntentSource {
    override var pendingIntent: PendingIntent =
        PendingIntent.getBroadcast(
            context,
            generateRequestCode(),
            RepeatingAudioBroadcastReceiver.getIntent(context),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
}
