/*
 * Three states for the next lesson: available, not available, or not purchased.
 */
package mksm.youcan.logic.interfaces.lesson

enum class NextLessonAvailability {
    AVAILABLE, NOT_AVAILABLE, NOT_PURCHASED
}
