/*
 * Shared key names for arguments and properties. The private key equals the preference key that
 * stores the creating app version.
 */
@file:JvmName("AnalyticsKt")

package mksm.youcan.analytics

const val NEW_SOURCE = "New source"
const val NAME = "Name"
const val TYPE = "Type"
const val LESSON_NUMBER = "Lesson number"
const val SLIDE_NUMBER = "Slide number"
const val MEDITATION = "Meditation"
const val COURSE_NAME = "Course name"
private const val INITIAL_VERSION = "app created with version"
