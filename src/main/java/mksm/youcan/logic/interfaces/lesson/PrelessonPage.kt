/*
 * Marker interface requiring every prelesson page to be Parcelable.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

interface PrelessonPage : Parcelable
