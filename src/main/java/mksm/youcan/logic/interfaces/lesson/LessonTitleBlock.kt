/*
 * Title text in slab type, content_title_black color and the 20-to-24 pair.
 */
package mksm.youcan.logic.interfaces.lesson

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface

class LessonTitleBlock(text: Int) : TextBlock(text, TextStyle(Typeface.SLAB, R.color.content_title_black, 20 to 24))
