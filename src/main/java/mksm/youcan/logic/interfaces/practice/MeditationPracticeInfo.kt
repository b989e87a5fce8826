/*
 * Lets a meditation practice build its own lesson: createLessonInfo wraps a fresh
 * createProcedure() result with this info's title, background and author.
 */
package mksm.youcan.logic.interfaces.practice

import mksm.youcan.logic.interfaces.lesson.ImageSource
import mksm.youcan.logic.interfaces.lesson.Procedure

interface MeditationPracticeInfo : PracticeInfo {
    override fun createLessonInfo() = ExerciseMeditationLesson(createProcedure(), this, background, title, authorName)
    fun createProcedure(): Procedure

    val title: Int
    val background: ImageSource
    val authorName: Int?
}
