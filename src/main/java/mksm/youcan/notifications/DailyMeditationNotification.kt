/*
 * On each daily run, loads the meditation course progress and posts at most one reminder, chosen
 * from which recent days had a finished lesson. onRunDailyJob hands off to onAlarm, which stops
 * early when today's lesson is already finished. If the course is finished or the next lesson is
 * not purchased, it shows one of three free-meditation messages, but only when no lesson was
 * repeated and no practice was done today. Otherwise it picks a streak reminder based on the most
 * recent finished day among the last three. Every message goes through sendNotification with id 4
 * and the meditation alarm type.
 */
package mksm.youcan.notifications

import android.annotation.SuppressLint
import android.content.Context
import com.evernote.android.job.DailyJob
import mksm.youcan.R
import mksm.youcan.logic.AlarmType
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.getEventDate
import mksm.youcan.logic.interfaces.LessonEvent
import mksm.youcan.logic.interfaces.LessonEventType
import mksm.youcan.logic.interfaces.lesson.NextLessonAvailability
import mksm.youcan.logic.interfaces.practice.PracticeEvent
import mksm.youcan.ui.base.BaseApp

class DailyMeditationNotification : DailyJob() {

    private fun sendMeditationNotification(context: Context, title: Int, desc: Int) =
        sendNotification(context, title, desc, CourseType.MEDITATION, 4, AlarmType.MEDITATION_ALARM)

    @SuppressLint("CheckResult")
    fun onAlarm(context: Context) {
        val today = CourseType.MEDITATION.getEventDate()

        // Blocks the calling thread until the first progress value arrives; if the stream
        // completes without a value, firstOrError makes blockingGet throw.
        val progress = BaseApp.locator.courseInteractor.observeCourseProgress(CourseType.MEDITATION)
            .firstOrError().blockingGet()

        // A date missing from the map counts as not finished.
        val was3dBefore = progress.dailyFinishedLessons[today.minusDays(3)] ?: false
        val was2dBefore = progress.dailyFinishedLessons[today.minusDays(2)] ?: false

        val wasFinishedYesterday = progress.dailyFinishedLessons[today.minusDays(1)] ?: false
        val wasFinishedToday = progress.dailyFinishedLessons[today] ?: false

        // Nothing to remind about once today's lesson is done
        if (wasFinishedToday) return

        val finishedMeditations = progress.finished
                || progress.nextLesson?.availability == NextLessonAvailability.NOT_PURCHASED

        if (finishedMeditations) {
            val hadRepeatedLessons =
                progress.dailyClassEvents[today]?.filterIsInstance<LessonEvent>()
                    ?.any { it.eventType == LessonEventType.REPEATED } ?: false
            val hadPractices = progress.dailyClassEvents[today]?.filterIsInstance<PracticeEvent>()
                ?.any() ?: false

            if (!hadRepeatedLessons && !hadPractices) {
                // The current time modulo 3 gives a pseudo-random choice among the three messages;
                // for example, 1000 ms gives 1 and so the second message.
                when (System.currentTimeMillis() % 3L) {
                    0L -> sendMeditationNotification(context, R.string.free_meditation_push_title1, R.string.free_meditation_push_text1)
                    1L -> sendMeditationNotification(context, R.string.free_meditation_push_title2, R.string.free_meditation_push_text2)
                    2L -> sendMeditationNotification(context, R.string.free_meditation_push_title3, R.string.free_meditation_push_text3)
                }
            }

        } else if (wasFinishedYesterday) {
            sendMeditationNotification(
                context,
                R.string.notification_title, R.string.notification_text
            )
        } else if (was2dBefore) {
            sendMeditationNotification(
                context,
                R.string.one_day_missed_notification_title, R.string.one_day_missed_notification_text
            )
        } else if (was3dBefore) {
            sendMeditationNotification(
                context,
                R.string.two_day_missed_notification_title, R.string.two_day_missed_notification_text
            )
        }
    }

    companion object : DailyNotificationCompanion("MeditationNotification")

    /**
     * Reports success whenever onAlarm returns, including when no notification was posted.
     */
    override fun onRunDailyJob(params: Params): DailyJobResult {
        onAlarm(context)
        return DailyJobResult.SUCCESS
    }
}
