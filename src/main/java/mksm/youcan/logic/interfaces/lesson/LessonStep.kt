package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

/**
 * Every step supplies both buttons, and neither is nullable.
 */
interface LessonStep : Parcelable {
    val withProgress: Boolean
    val backButton: LessonStepBackButton
    val nextButton: LessonStepNextButton
}
