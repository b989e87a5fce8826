/*
 * Passes the point list straight through with slab, content_text_black, 16-to-22 styling.
 */
package mksm.youcan.logic.interfaces.lesson

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface

class LessonNumberedPointBlock(points: List<Int>)
    : NumberedPointsBlock(points, TextStyle(Typeface.SLAB, R.color.content_text_black, 16 to 22))
