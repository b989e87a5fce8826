/*
 * Plays one raw sound per broadcast, using the resource and volume that getIntent writes into the
 * extras. Each broadcast creates its own MediaPlayer, which is released when playback completes.
 */
package mksm.youcan.procedures

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import androidx.legacy.content.WakefulBroadcastReceiver
import mksm.youcan.R

class SoundBroadcastReceiver : WakefulBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // With no sound extra, the gong resource is played.
        val sound = intent.getIntExtra(SOUND_ARG, R.raw.gong)
        val player = MediaPlayer.create(context, sound)
        // Used for both the left and right channels, and 0.3 when the extra is absent.
        val volumeLevel = intent.getFloatExtra(LEVEL_ARG, DEFAULT_LEVEL)

        player.setVolume(volumeLevel, volumeLevel)
        player.start()
        // The player is released only after playback completes, so an interrupted sound keeps its
        // player.
        player.setOnCompletionListener {
            player.release()
        }
    }

    companion object {
        private const val SOUND_ARG = "sound_arg"
        private const val LEVEL_ARG = "level_arg"
        private const val DEFAULT_LEVEL = 0.3f

        fun getIntent(context: Context, sound: Int, level: Float = DEFAULT_LEVEL): Intent {
            val intent = Intent(context, SoundBroadcastReceiver::class.java)

            intent.putExtra(SOUND_ARG, sound)
            intent.putExtra(LEVEL_ARG, level)

            return intent
        }
    }
}
