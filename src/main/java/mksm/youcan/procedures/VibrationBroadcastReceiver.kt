/*
 * Vibrates the device once for half a second whenever its broadcast arrives; getIntent builds the
 * explicit intent that reaches it.
 */
package mksm.youcan.procedures

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.legacy.content.WakefulBroadcastReceiver

class VibrationBroadcastReceiver : WakefulBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists only from API 26; older versions use the duration-only overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(VIBRATION_MILLIS)
        }
    }

    companion object {
        /**
         * Length of the single vibration in milliseconds.
         */
        private const val VIBRATION_MILLIS = 500L

        fun getIntent(context: Context): Intent = Intent(context, VibrationBroadcastReceiver::class.java)
    }
}
