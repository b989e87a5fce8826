/*
 * Single shared lesson availability value that takes no parameters.
 */
package mksm.youcan.logic.interfaces.lesson

object Daily : LessonAvailability()
