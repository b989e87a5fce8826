/*
 * Builds and posts Android notifications. getNotification first makes sure, on API 26 and later,
 * that the channel named in the NotificationInfo exists. It then builds the notification with a
 * small icon, big-text style, an optional content intent and a vibration pattern that depends on
 * forService. showNotification posts it under the info's id, and removeNotification cancels by id.
 * The NotificationManager is looked up lazily on first use.
 */
package mksm.youcan.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import mksm.youcan.R

class NotificationFactory(val context: Context) {

    val manager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannelIfNeeded(
        notificationManager: NotificationManager, notificationInfo: NotificationInfo
    ): String {

        // Settings here apply only when the channel is first created; an existing channel id keeps
        // its earlier importance and sound.
        if (notificationManager.getNotificationChannel(notificationInfo.channelId) == null) {
            val importance =
                if (notificationInfo.forService) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                notificationInfo.channelId, notificationInfo.channelName, importance
            )
            // Service channels get default importance, no sound and no vibration. Other channels
            // use high importance so their notifications can appear as heads-up.
            if (notificationInfo.forService) {
                notificationChannel.setSound(null, null)
                notificationChannel.setVibrationPattern(longArrayOf(-1L))
                notificationChannel.enableVibration(!notificationInfo.forService)
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }

        return notificationInfo.channelId
    }

    fun getNotification(
        notificationInfo: NotificationInfo, title: String, desc: String?, autoCancel: Boolean = true,
        pendingIntent: PendingIntent? = null
    ): Notification {
        // Below API 26 there are no channels, so an empty id is passed and the compat builder does
        // not use it.
        val channelId = if (Build.VERSION.SDK_INT >= 26)
            createNotificationChannelIfNeeded(manager, notificationInfo)
        else ""
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.logo_small)
            .setContentTitle(title).setContentText(desc)
            .setStyle(NotificationCompat.BigTextStyle())
            .setAutoCancel(autoCancel)
            .setContentIntent(pendingIntent)

        if (!notificationInfo.forService) {
            // The pattern is 0 ms wait, 250 ms vibrate, 250 ms pause, 250 ms vibrate. On API 26
            // and later the channel's vibration setting applies instead.
            builder.setVibrate(longArrayOf(0, 250, 250, 250))
        } else {
            builder.setVibrate(longArrayOf(-1))
        }

        return builder.build()
    }

    fun removeNotification(notifId: Int) = manager.cancel(notifId)

    fun showNotification(notificationInfo: NotificationInfo, notification: Notification) =
        manager.notify(notificationInfo.id, notification)

    /**
     * Ids 4 and 7 match the literal ids passed by the meditation and morning daily jobs.
     */
    companion object {
        const val MEDITATION_NOTIFICATION = 4
        const val TIMER_NOTIFICATION = 5
        const val MEDITATION_SERVICE_NOTIFICATION = 6
        const val MORNING_DAILY_NOTIFICATION = 7
    }
}
