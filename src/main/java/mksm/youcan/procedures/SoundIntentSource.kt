/*
 * Wraps a broadcast PendingIntent to SoundBroadcastReceiver for soundRes at the receiver's default
 * volume. The intent is built once, when the object is constructed.
 */
package mksm.youcan.procedures

import android.app.PendingIntent
import android.content.Context

class SoundIntentSource(val context: Context, val soundRes: Int) : AlarmIntentSource {
    override var pendingIntent: PendingIntent =
        PendingIntent.getBroadcast(
            context,
            generateRequestCode(),
            SoundBroadcastReceiver.getIntent(context, soundRes),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
}
