/*
 * Pairs the text with importantLabel, divider_gray and medium black 14-to-24 type.
 */
package mksm.youcan.logic.interfaces.lesson

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface

class ImportantAdvice(text: Int) :
    LabelInfoBlock(text, R.color.divider_gray, importantLabel, TextStyle(Typeface.MEDIUM, R.color.black, 14 to 24))
