/*
 * Base for the daily job companions: it holds the job tag, turns a time of day into a DailyJob
 * window, and cancels all jobs with that tag.
 */
package mksm.youcan.notifications

import com.evernote.android.job.DailyJob
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import java.util.concurrent.TimeUnit
import mksm.youcan.logic.TimeInfo

open class DailyNotificationCompanion(val tag: String) {

    private val DAY = TimeUnit.DAYS.toMillis(1)

    fun cancel() {
        JobManager.instance().cancelAllForTag(tag)
    }

    fun schedule(timeInfo: TimeInfo) {
        val medTime = TimeUnit.HOURS.toMillis(timeInfo.hours.toLong()) +
                TimeUnit.MINUTES.toMillis(timeInfo.minutes.toLong())
        // The window runs from 2 minutes before to 10 minutes after the chosen time, in ms after
        // midnight, wrapped into one day. For example, 00:01 gives a start of 86,340,000 (23:59),
        // and 23:55 gives an end of 300,000 (00:05).
        var start = medTime - TimeUnit.MINUTES.toMillis(2)
        if (start < 0) start += DAY

        var end = medTime + TimeUnit.MINUTES.toMillis(10)
        if (end >= DAY) end -= DAY

        DailyJob.schedule(JobRequest.Builder(tag), start, end)
    }
}
