/*
 * Keeps a screen's AlarmState in step with AlarmInteractor for a single AlarmType. On creation the
 * view model loads the interactor's current info and subscribes to its change stream; if no type
 * was found, it does neither. createAlarmInfo writes its result into state directly. setAlarmType
 * only logs analytics and hands the info to the interactor, so state changes after that call only
 * if the interactor's stream reports the change.
 */
package mksm.youcan.ui.course

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.AlarmInfo
import mksm.youcan.logic.AlarmInteractor
import mksm.youcan.logic.AlarmType
import mksm.youcan.logic.interfaces.course.AlarmFeature
import mksm.youcan.logic.interfaces.lesson.AlarmButtonBlock
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel
import mksm.youcan.ui.lesson.LessonStepArgument

class AlarmViewModel(
        initialState: AlarmState,
        val alarmInteractor: AlarmInteractor,
        val alarmType: AlarmType?
): MvRxViewModel<AlarmState>(initialState) {

    init {
        if (alarmType != null) {
            // In the case of different AlarmInfo for this screen and a real one, replace it with the actual one.
            // If both are null - do nothing
            val alarmInfo = alarmInteractor.getCurrentAlarmInfo(alarmType)
            // copy(alarmInfo) fills the first constructor parameter; when the value equals the
            // initial state, no update is made.
            if (alarmInfo != initialState.alarmInfo) setState { copy(alarmInfo) }
            // Only pairs whose first element equals this screen's type get through, and the
            // subscription is disposed when the view model is cleared.
            alarmInteractor.observeChanges()
                    .filter { it.first == alarmType }
                    .subscribe {
                        setState { copy(it.second) }
                    }
                    .disposeOnClear()
        }
    }

    fun createAlarmInfo(alarmType: AlarmType) {
        setState { copy(alarmInteractor.getOrCreateAlarmInfo(alarmType)) }
    }

    @Suppress("NAME_SHADOWING")
    fun setAlarmType(alarmType: AlarmType, alarmInfo: AlarmInfo) {
        // The event depends on the enabled flag; the course name and type labels are fixed
        // strings, not derived from alarmType.
        if (!alarmInfo.enabled) {
            Analytics.track(AppEvents.ALARM_CANCELED,
                    "Course name" to "Meditation")
        } else {
            Analytics.track(AppEvents.ALARM_ENABLED,
                    "Course name" to "Meditation",
                    "Time" to alarmInfo.time.toString(),
                    "Type" to "Hand"
            )
        }

        alarmInteractor.setAlarmInfo(alarmType, alarmInfo)
    }

    companion object: MvRxViewModelFactory<AlarmViewModel, AlarmState> {
        override fun create(viewModelContext: ViewModelContext, state: AlarmState): AlarmViewModel {
            val alarmInteractor = BaseApp.locator.alarmInteractor

            // The type comes from the first AlarmFeature across all lessons in order, or from the
            // lesson step's first AlarmButtonBlock. If there is no match the type is null, and any
            // other argument class throws.
            val alarmType = when (val arg = viewModelContext.args) {
                is CourseArgument ->
                    arg.courseInfo.lessons.flatMap { it.features }
                            .filterIsInstance<AlarmFeature>()
                            .firstOrNull()
                            ?.alarmType
                is LessonStepArgument ->
                    arg.textLessonStep.blocks
                            .filterIsInstance<AlarmButtonBlock>()
                            .firstOrNull()
                            ?.alarmType
                else -> throw IllegalStateException("Invalid type of arg = $arg}")
            }

            return AlarmViewModel(state, alarmInteractor, alarmType)
        }
    }
}
