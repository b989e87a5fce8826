/*
 * Shows a course reminder and records analytics for it. It resolves the title and text resources,
 * then logs a shown event with the course id, the current time and "title/desc". It builds a
 * pending intent that opens the main screen on the Today tab and carries a pressed event with the
 * same course and text. It then hands the notification to the shared factory under the given id,
 * on a channel named after the alarm type's title.
 */
@file:JvmName("DailyNotificationCompanionKt")

package mksm.youcan.notifications

import android.content.Context
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.analytics.SerializableAppEvent
import mksm.youcan.logic.AlarmType
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.navigation.MainScreen
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.util.getPendingIntent
import org.threeten.bp.LocalTime

fun sendNotification(
    context: Context,
    notificationTitle: Int,
    notificationDesc: Int,
    courseType: CourseInfo,
    notificationId: Int,
    alarmType: AlarmType
) {
    val title = context.getString(notificationTitle)
    val desc = context.getString(notificationDesc)

    Analytics.track(
        AppEvents.NOTIFICATION_SHOWN,
        "Course name" to courseType.stringId,
        "Time" to LocalTime.now().toString(),
        "Text" to title + "/" + desc
    )

    val pendingIntent = context.getPendingIntent(
        arrayListOf(MainScreen(MainTab.TODAY)),
        SerializableAppEvent(
            AppEvents.NOTIFICATION_PRESSED,
            "Course name" to courseType.stringId, "Text" to title + "/" + desc
        )
    )

    val notificationFactory = BaseApp.locator.notificationFactory
    // Both NotificationInfo values are built from the same inputs, so channel creation and posting
    // use the same id and channel. Posting again under an id already shown replaces the earlier
    // notification.
    notificationFactory.showNotification(
        NotificationInfo(notificationId, context.getString(alarmType.title)),
        notificationFactory.getNotification(
            NotificationInfo(notificationId, context.getString(alarmType.title)),
            title, desc, pendingIntent = pendingIntent
        )
    )
}
