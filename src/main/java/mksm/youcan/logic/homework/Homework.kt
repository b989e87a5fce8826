/*
 * Root of the homework hierarchy: each homework has a string-resource title, an analytics name and
 * an id from HasId, and is Parcelable.
 */
package mksm.youcan.logic.homework

import android.content.Context
import android.os.Parcelable

import mksm.youcan.logic.interfaces.HasId
import mksm.youcan.logic.interfaces.lesson.LessonInfo

sealed class Homework(
    open val title: Int,
    open val analyticsName: String
) : HasId, Parcelable {

    /**
     * By default the next lesson is ignored and only the title is resolved.
     */
    open fun getHistoryTitle(
        context: Context,
        nextLesson: LessonInfo?
    ): String = context.getString(title)
}
