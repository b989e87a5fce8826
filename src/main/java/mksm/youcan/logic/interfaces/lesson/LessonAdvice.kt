/*
 * Styled exactly like ImportantAdvice, but shows adviceLabel as its label.
 */
package mksm.youcan.logic.interfaces.lesson

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface

class LessonAdvice(text: Int) :
    LabelInfoBlock(text, R.color.divider_gray, adviceLabel, TextStyle(Typeface.MEDIUM, R.color.black, 14 to 24))
