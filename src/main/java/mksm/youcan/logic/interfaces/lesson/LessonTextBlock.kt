/*
 * Body text in slab type, content_text_black color and the 16-to-26 pair.
 */
package mksm.youcan.logic.interfaces.lesson

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface

class LessonTextBlock(text: Int) : TextBlock(text, TextStyle(Typeface.SLAB, R.color.content_text_black, 16 to 26))
