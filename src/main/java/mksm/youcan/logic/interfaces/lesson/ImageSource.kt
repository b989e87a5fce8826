/*
 * Sealed parcelable base for image kinds, each of which says whether it is mirrored.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

sealed class ImageSource : Parcelable {
    abstract val mirrored: Boolean
}
