/*
 * Lesson progress states, each holding whether it is opened and a colour resource.
 */
package mksm.youcan.ui.views

import androidx.annotation.ColorRes
import mksm.youcan.R

enum class LessonState(val opened: Boolean, @ColorRes val colorRes: Int) {
	PAST(true, R.color.green),
	NEXT(true, R.color.button_violet),
	MISSED(true, R.color.red),
	FUTURE(false, R.color.grey_text)
}
