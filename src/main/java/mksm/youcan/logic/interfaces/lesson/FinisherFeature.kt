/*
 * Sealed Parcelable base; each concrete subclass must supply its own parcel code.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

sealed class FinisherFeature : Parcelable
