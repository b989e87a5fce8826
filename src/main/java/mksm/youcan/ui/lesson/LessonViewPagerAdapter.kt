/*
 * Feeds a pager one fragment per lesson step and picks the screen type from the step's class.
 */
package mksm.youcan.ui.lesson

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.ProcedureLessonStep
import mksm.youcan.logic.interfaces.lesson.TextLessonStep
import mksm.youcan.navigation.LessonStepScreen
import mksm.youcan.navigation.ProcedureScreen
import mksm.youcan.ui.base.BaseFragment
import mksm.youcan.ui.procedure.ProcedureArgument

class LessonViewPagerAdapter(fragmentManager: FragmentManager,
	private val stageSteps: List<LessonStep>,
	val lessonArg: LessonArg) :
	FragmentStatePagerAdapter(fragmentManager) {

	override fun getCount(): Int {
		return stageSteps.size
	}

	/**
	 * Builds a new fragment for the position. Text steps get a LessonStepScreen and procedure
	 * steps a ProcedureScreen, and both carry the position and the lesson argument.
	 */
	override fun getItem(position: Int): BaseFragment {
		val stageStep = stageSteps[position]

		// Any other step type throws IllegalStateException, so every step in the list must be one
		// of these two types.
		return when (stageStep) {
			is TextLessonStep -> LessonStepScreen(LessonStepArgument(stageStep, position, lessonArg))
			is ProcedureLessonStep -> ProcedureScreen(ProcedureArgument(lessonArg, position, stageStep))
			else -> throw IllegalStateException("Can't find class for $stageStep")
		}.fragment
	}
}
