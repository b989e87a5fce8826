/*
 * Sealed Parcelable base for next-button dialog types, without members.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

sealed class NextButtonDialog(): Parcelable
