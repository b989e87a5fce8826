/*
 * A lesson availability with no state, shared as a single object.
 */
package mksm.youcan.logic.interfaces.lesson

object Always : LessonAvailability()
