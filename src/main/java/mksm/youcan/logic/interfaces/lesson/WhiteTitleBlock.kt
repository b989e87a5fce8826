/*
 * Slab title in content_title_white, with both values of the size pair set to 24.
 */
package mksm.youcan.logic.interfaces.lesson

import mksm.youcan.R
import mksm.youcan.ui.util.Typeface

class WhiteTitleBlock(text: Int) : TextBlock(text, TextStyle(Typeface.SLAB, R.color.content_title_white, 24 to 24))
