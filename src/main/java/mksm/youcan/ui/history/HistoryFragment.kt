/*
 * Shows a course's history as an Epoxy list with a title row, one row per history event (newest
 * first) and a trailing spacer. The course argument selects which activity-scoped view model is
 * observed, and each state change rebuilds the rows. Class events get a hearts count and exercise
 * events a success or skipped icon. Events without a title are left out.
 */
package mksm.youcan.ui.history

import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args

import mksm.youcan.R
import mksm.youcan.logic.interfaces.ClassEvent
import mksm.youcan.logic.interfaces.LessonEvent
import mksm.youcan.logic.interfaces.LessonEventType
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.exercise.ExerciseEvent
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.course.CourseViewModel
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.exerciseHistoryItemView
import mksm.youcan.ui.views.historyItemView
import mksm.youcan.ui.views.spaceView
import mksm.youcan.ui.views.titleView

class HistoryFragment : BaseEpoxyFragment(), ArgumentedFragment<CourseInfo> {

    override val arg: CourseInfo by args()

    /**
     * Keying by course id lets all fragments for the same course in this activity share one view
     * model, while each other course gets its own.
     */
    private val courseViewModel: CourseViewModel by activityViewModel(CourseViewModel::class,
        keyFactory = { "courseViewModel" + arg.id })

    override fun epoxyController(): MvRxEpoxyController = simpleController(courseViewModel) { courseState ->

        titleView {
            id("question")
            title(R.string.course_history)
        }

        // Reversing puts the last history entry at the top of the list.
        courseState.history.reversed().forEach { event ->

            event.getHistoryTitle(baseActivity)?.let { title ->

                if (event is ClassEvent) {
                    historyItemView {
                        id(event.realDateTime.toString())
                        title(title)
                        date(event.getDateTimeString(baseActivity))

                        // Half-hearts shown: 2 for a missed lesson, 1 for a skipped one, and 0 for
                        // any other class event, including one that is not a LessonEvent.
                        when ((event as? LessonEvent)?.eventType) {
                            LessonEventType.MISSED -> heartsHalfsCount(2)
                            LessonEventType.SKIPED -> heartsHalfsCount(1)
                            else                   -> heartsHalfsCount(0)
                        }
                    }
                }

                if (event is ExerciseEvent) {
                    exerciseHistoryItemView {
                        id(event.realDateTime.toString())
                        text(title)
                        icon(if (event.success) R.drawable.green_check else R.drawable.skipped_exercise)

                    }
                }
            }
        }

        spaceView {
            id("нижний для контента")
            // Leaves 100 dp of empty space below the last row.
            heightInDp(100)
        }
    }

    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout, defaultBackButton)

}
