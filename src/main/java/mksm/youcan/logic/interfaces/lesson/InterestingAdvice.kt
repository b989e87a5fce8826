/*
 * Styled exactly like ImportantAdvice; only the label differs, using interestingLabel instead of
 * importantLabel.
 */
package mksm.youcan.logic.interfaces.lesson

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface

class InterestingAdvice(text: Int) :
    LabelInfoBlock(text, R.color.divider_gray, interestingLabel, TextStyle(Typeface.MEDIUM, R.color.black, 14 to 24))
