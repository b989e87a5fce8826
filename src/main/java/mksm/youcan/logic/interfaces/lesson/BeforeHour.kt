/*
 * Lesson availability variant that carries a single hour value.
 */
package mksm.youcan.logic.interfaces.lesson

data class BeforeHour(val hour: Int) : LessonAvailability()
