/*
 * Contract for a parcelable exercise kind that builds or parses its info.
 */
package mksm.youcan.logic.interfaces.exercise

import android.os.Parcelable

interface ExerciseType : Parcelable {

    fun getName(): String

    fun getExerciseInfo(durationInSeconds: Long?): ExerciseInfo

    fun parse(content: String): ExerciseInfo
}
