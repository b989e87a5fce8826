/*
 * Marker type for a step's next button; implementations must be Parcelable.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

interface LessonStepNextButton: Parcelable
