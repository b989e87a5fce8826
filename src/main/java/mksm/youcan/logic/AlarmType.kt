/*
 * Maps each of two alarm kinds to its storage key names, string resources, notification scheduler
 * and optional default time.
 */
package mksm.youcan.logic

import mksm.youcan.R
import mksm.youcan.notifications.DailyMeditationNotification
import mksm.youcan.notifications.DailyMorningNotification
import mksm.youcan.notifications.DailyNotificationCompanion

enum class AlarmType {
    MEDITATION_ALARM,
    MORNING_ALARM;

    /**
     * Both keys come from the enum name, e.g. MORNING_ALARM_enabled and MORNING_ALARM_time, so
     * renaming a constant changes them.
     */
    val enabledKey: String get() = name + "_enabled"
    val valueKey: String get() = name + "_time"

    val title: Int get() = when (this) {
        MEDITATION_ALARM -> R.string.meditation
        MORNING_ALARM -> R.string.evening_routine
    }

    val buttonName: Int get() = when (this) {
        MEDITATION_ALARM -> R.string.reminder
        MORNING_ALARM -> R.string.evening_routine
    }

    /**
     * Every when here is exhaustive, so a new constant needs a branch in each.
     */
    val scheduler: DailyNotificationCompanion get() = when (this) {
        MEDITATION_ALARM -> DailyMeditationNotification
        MORNING_ALARM -> DailyMorningNotification
    }

    val defaultTime: TimeInfo? get() = when (this) {
        // Null means this kind has no default time.
        MEDITATION_ALARM -> null
        MORNING_ALARM -> TimeInfo("21", "00")
    }

}
