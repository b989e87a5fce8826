/*
 * Parcelable argument pairing an image quote page with the lesson argument.
 */
package mksm.youcan.ui.lesson

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import mksm.youcan.logic.interfaces.lesson.ImageQuotePage

@Parcelize
data class QuoteArgument(val imageQuoteScreen: ImageQuotePage, val lessonArg: LessonArg) : Parcelable
