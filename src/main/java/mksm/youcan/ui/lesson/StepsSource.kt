/*
 * Parcelable contract for anything that supplies a lesson's ordered list of steps.
 */
package mksm.youcan.ui.lesson

import android.os.Parcelable
import mksm.youcan.logic.interfaces.lesson.LessonStep

interface StepsSource : Parcelable {
    val steps: List<LessonStep>
}
