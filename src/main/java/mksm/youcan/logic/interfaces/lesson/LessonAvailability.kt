/*
 * Sealed root type for the availability state a LessonInfo exposes.
 */
package mksm.youcan.logic.interfaces.lesson

sealed class LessonAvailability
