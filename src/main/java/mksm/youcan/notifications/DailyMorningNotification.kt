/*
 * Daily job that posts a fixed morning reminder for the morning course under id 7 on the morning
 * alarm's channel and reports success every run; its companion supplies the tag and scheduling.
 */
package mksm.youcan.notifications

import com.evernote.android.job.DailyJob
import mksm.youcan.R
import mksm.youcan.logic.AlarmType
import mksm.youcan.logic.CourseType

class DailyMorningNotification : DailyJob() {

    companion object : DailyNotificationCompanion("MorningNotification")

    override fun onRunDailyJob(params: Params): DailyJobResult {
        sendNotification(
            context,
            R.string.morning_notification_title, R.string.morning_notification_desc,
            CourseType.MORNING, 7, AlarmType.MORNING_ALARM
        )
        return DailyJobResult.SUCCESS
    }
}
