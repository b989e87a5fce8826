/*
 * Parcelable bundle of text formatting: typeface, colour resource, a pair of sizes, and style,
 * alignment and gravity that default to normal, text-start and start.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import kotlinx.android.parcel.Parcelize

import mksm.youcan.ui.util.Typeface

/**
 * Parcelize writes and reads only the constructor properties, so each of them must itself be
 * parcelable.
 */
@Parcelize
data class TextStyle(
    val typeface: Typeface,
    @ColorRes
    val textColor: Int,
    val sizes: Pair<Int, Int>,
    val textStyle: Int = android.graphics.Typeface.NORMAL,
    val alignment: Int = View.TEXT_ALIGNMENT_TEXT_START,
    val gravity: Int = Gravity.START

): Parcelable
