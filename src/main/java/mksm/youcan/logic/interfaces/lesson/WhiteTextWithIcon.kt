/*
 * White version of LessonTextWithIcon: same 16-to-22 pair, but medium type and content_text_white.
 */
package mksm.youcan.logic.interfaces.lesson

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface

class WhiteTextWithIcon(content: List<TextWithIcon>)
    : TextWithIconBlock(content, TextStyle(Typeface.MEDIUM, R.color.content_text_white, 16 to 22))
