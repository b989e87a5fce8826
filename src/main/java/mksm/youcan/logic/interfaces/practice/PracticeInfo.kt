/*
 * Parcelable practice details that serialize to a string under a type id and produce lesson info
 * and event text.
 */
package mksm.youcan.logic.interfaces.practice

import android.content.Context
import android.os.Parcelable

import mksm.youcan.logic.interfaces.lesson.LessonInfo

interface PracticeInfo : Parcelable {

    val typeId: Int

    fun serialize(): String

    fun createLessonInfo(): LessonInfo

    fun getEventText(context: Context, full: Boolean): String

    val insteadOfLesson: Boolean
}
