package mksm.youcan.procedures

import android.content.Context
import android.content.Intent
import androidx.legacy.content.WakefulBroadcastReceiver

class RepeatingAudioBroadcastReceiver : WakefulBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The procedure's time is up: the looping background sound of TimedProcedureController stops.
        TimedProcedureController.player?.release()
        TimedProcedureController.player = null
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, RepeatingAudioBroadcastReceiver::class.java)
    }
}
