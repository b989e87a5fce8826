package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

/**
 * Every step supplies both buttons; backButton may be null.
 */
interface LessonStep : Parcelable {
    val withProgress: Boolean
    val backButton: LessonStepBackButton?
    val nextButton: LessonStepNextButton
}
