/*
 * Supplies an alarm source whose pending intent broadcasts to the vibration receiver, built once
 * with a generated request code and FLAG_UPDATE_CURRENT.
 */
package mksm.youcan.procedures

import android.app.PendingIntent
import android.content.Context

class VibrationSource(val context: Context) : AlarmIntentSource {

    override var pendingIntent = PendingIntent.getBroadcast(
        context,
        generateRequestCode(),
        VibrationBroadcastReceiver.getIntent(context),
        PendingIntent.FLAG_UPDATE_CURRENT
    )
}
