/*
 * Content block holding a list of TextWithIcon entries that share one TextStyle; it is open, so it
 * can be subclassed.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class TextWithIconBlock(
    val content: List<TextWithIcon>,
    val textStyle: TextStyle
): ContentBlock(), Parcelable
