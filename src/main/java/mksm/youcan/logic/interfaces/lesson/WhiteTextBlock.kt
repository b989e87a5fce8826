/*
 * Medium-weight content_text_white text with the 16-to-24 pair, unlike the slab LessonTextBlock.
 */
package mksm.youcan.logic.interfaces.lesson

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface

class WhiteTextBlock(text: Int) : TextBlock(text, TextStyle(Typeface.MEDIUM, R.color.content_text_white, 16 to 24))
