package mksm.youcan.logic.interfaces.lesson

import android.os.Parcelable

/**
 * Sets the contract for one parcelable exercise step. Its seconds feed Exercise's total length and
 * time borders.
 */
interface ExercisePart : Parcelable {
    val seconds: Int
    val image: ImageSource
    val groupName: Int
    val title: Int
    val additionalInfo: Int?
    val finishVibrationPattern: List<Long>?
}
