/*
 * Sealed, Parcelable base type for the today course state hierarchy.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcelable

sealed class TodayCourseState : Parcelable
