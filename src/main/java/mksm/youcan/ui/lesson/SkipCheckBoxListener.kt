/*
 * Handles a tap on a skippable checkbox block that is not already selected, with null counting as
 * not selected. It caches true under the block id, records the block's exercise if it has one,
 * marks the block read and logs a check event.
 */
package mksm.youcan.ui.lesson

import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.lesson.ContentBlock
import mksm.youcan.logic.interfaces.lesson.ReadStoper
import mksm.youcan.logic.interfaces.lesson.SkipableCheckBoxBlock
import mksm.youcan.ui.base.BaseApp

internal class SkipCheckBoxListener(
    private val owner: LessonStepBlocksAction,
    private val block: ContentBlock,
    private val selected: Boolean?
) :
    (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (selected != true) {
            // True is stored whichever way the box was tapped; b only picks CHECK_ON or CHECK_OFF
            // below.
            owner.fragment.putCache((block as SkipableCheckBoxBlock).id, true)
            block.exerciseInfo?.run {
                // The course info must be a CourseType or the cast throws; the exercise is
                // recorded with the lesson's start time.
                BaseApp.locator.exerciseInteractor
                    .addExercise(
                        owner.fragment.arg.lessonArg.courseInfo as CourseType,
                        owner.fragment.arg.lessonArg.lessonInfo,
                        this,
                        owner.fragment.arg.lessonArg.startMillis,
                        true
                    )
            }
            owner.fragment.markBlockRead(block as ReadStoper)
            Analytics.track(
                if (b) AppEvents.CHECK_ON else AppEvents.CHECK_OFF,
                owner.fragment.arg.lessonArg.eventParams +
                        ("Slide number" to owner.fragment.arg.position) +
                        ("Text" to owner.fragment.getString(block.checkBoxText))
            )
        }
    }
}
