/*
 * Passes a chosen alarm setting, with its block's alarm type, to the fragment's alarm view model;
 * the block must be an AlarmButtonBlock or the cast throws.
 */
package mksm.youcan.ui.lesson

import mksm.youcan.logic.AlarmInfo
import mksm.youcan.logic.interfaces.lesson.AlarmButtonBlock
import mksm.youcan.logic.interfaces.lesson.ContentBlock

internal class AlarmInfoListener(
    private val owner: LessonStepBlocksAction,
    private val block: ContentBlock
) :
    (AlarmInfo) -> Unit {
    override fun invoke(alarmInfo: AlarmInfo) {
        owner.fragment
            .alarmViewModel
            .setAlarmType(
                (block as AlarmButtonBlock).alarmType,
                alarmInfo
            )
    }
}
