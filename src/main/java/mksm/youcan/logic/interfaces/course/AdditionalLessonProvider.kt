/*
 * Supplies the lesson offered after all of a course's regular lessons are finished.
 */
package mksm.youcan.logic.interfaces.course

import mksm.youcan.logic.interfaces.lesson.LessonInfo

interface AdditionalLessonProvider {
    fun provideAdditionalLesson(): LessonInfo
}
