/*
 * Base for lesson steps driven by a procedure. Subclasses supply the name, procedure, background,
 * both finish handlers and a finishing threshold. Defaults cover the extras, the remaining-time
 * timer text, and the skip and autostart flags.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context

import kotlin.Pair

import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.ui.lesson.LessonFragment

abstract class ProcedureLessonStep : LessonStep {
    override val withProgress = false

    abstract val name: Int
    /**
     * Lazily mirrors name, so an overridden name is picked up on first read.
     */
    open val type by lazy { name }
    abstract val procedure: Procedure
    abstract val background: ImageSource
    open val additionalInfo: Pair<Int, Int>? = null
    open val additionalText: Int? = null
    open val pictogram: Int? = null
    open val procedureTimerText: TimerText = RemainingTime

    open val canBeSkiped = true
    open val startImmediately = true

    /**
     * Both handlers report completion through the onFinished callback instead of a return value.
     */
    abstract fun onProcedureFinished(context: Context, lessonFragment: LessonFragment, lessonArg: LessonArg, currentSecond: Long, onFinished: () -> Unit)

    abstract fun onFinishPressed(context: Context, lessonFragment: LessonFragment, lessonArg: LessonArg, currentSecond: Long, onFinished: () -> Unit)

    abstract val canBeFinishedSeconds: Int

    companion object {
        /**
         * A negative value for canBeFinishedSeconds, distinct from any non-negative second count.
         */
        const val ALWAYS_CAN_BE_FINISHED = -1
    }
}
