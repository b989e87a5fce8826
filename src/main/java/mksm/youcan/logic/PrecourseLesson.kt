/*
 * Pairs a list of lesson steps with that lesson's dialog info.
 */
package mksm.youcan.logic

import mksm.youcan.logic.interfaces.lesson.DialogInfo
import mksm.youcan.logic.interfaces.lesson.LessonStep

data class PrecourseLesson(val blocks: List<LessonStep>, val dialogInfo: DialogInfo)
