/*
 * Maps a job tag to a new instance of the matching daily notification job, returning null for any
 * other tag.
 */
package mksm.youcan.notifications

import com.evernote.android.job.Job

class JobCreator : com.evernote.android.job.JobCreator {

    override fun create(tag: String): Job? {
        return when (tag) {
            DailyMeditationNotification.tag -> DailyMeditationNotification()
            DailyMorningNotification.tag -> DailyMorningNotification()
            else -> null
        }
    }
}
