/*
 * Holds a done flag for each homework part, plus the flags that control the one-time completion
 * animation.
 */
package mksm.youcan.ui.homework

import com.airbnb.mvrx.MvRxState
import mksm.youcan.logic.homework.HomeworkPart

data class HomeworkState(
    val homeworkStates: Map<HomeworkPart, Boolean>,
    val needToShowAnimation: Boolean,
    val animationShown: Boolean
) : MvRxState
