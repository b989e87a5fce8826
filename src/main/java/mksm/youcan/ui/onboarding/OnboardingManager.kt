/*
 * Records per course whether onboarding finished, as a boolean in SharedPreferences keyed by
 * course id, so it persists across launches.
 */
package mksm.youcan.ui.onboarding

import android.content.SharedPreferences

import mksm.youcan.logic.interfaces.course.CourseInfo

class OnboardingManager(private val preferences: SharedPreferences) {
    private fun getCourseKey(courseInfo: CourseInfo): String {
        // Course id 5 gives the key "onboarding for id 5"; a missing key reads as false, meaning
        // not finished.
        return "onboarding for id ${courseInfo.id}"
    }

    fun isOnboardingFinished(courseInfo: CourseInfo): Boolean {
        return preferences.getBoolean(getCourseKey(courseInfo), false)
    }

    fun markOnboardingFinished(courseInfo: CourseInfo) {
        preferences.edit().putBoolean(getCourseKey(courseInfo), true).apply()
    }
}
