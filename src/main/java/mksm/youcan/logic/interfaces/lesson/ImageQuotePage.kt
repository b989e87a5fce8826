/*
 * Parcelized prelesson page that holds text and author Ints plus a background ImageSource.
 */
package mksm.youcan.logic.interfaces.lesson

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageQuotePage(
    val text: Int,
    val author: Int,
    val bg: ImageSource
) : PrelessonPage
