/*
 * Passes icon-text rows through with slab, content_text_black styling and the 16-to-22 pair.
 */
package mksm.youcan.logic.interfaces.lesson

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface

class LessonTextWithIcon(content: List<TextWithIcon>)
    : TextWithIconBlock(content, TextStyle(Typeface.SLAB, R.color.content_text_black, 16 to 22))
