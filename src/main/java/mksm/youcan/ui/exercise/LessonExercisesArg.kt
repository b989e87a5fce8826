/*
 * Packs an exercise pack, an optional exercise type and a lesson argument into one Parcelable
 * navigation argument. writeToParcel and createFromParcel must keep the same order: pack, then
 * type, then the lesson argument's own fields, which are read back through creatorOf.
 */
package mksm.youcan.ui.exercise

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.interfaces.exercise.ExerciseType
import mksm.youcan.logic.interfaces.lesson.ExercisePack
import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.navigation.creatorOf

data class LessonExercisesArg(
    val exercisePack: ExercisePack,
    val exerciseType: ExerciseType?,
    val lessonArg: LessonArg
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(exercisePack, flags)
        parcel.writeParcelable(exerciseType, flags)
        lessonArg.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LessonExercisesArg> {
        override fun createFromParcel(parcel: Parcel): LessonExercisesArg {
            // The pack is unwrapped with !! because it is always written non-null, while the type
            // may come back null because the field is nullable.
            return LessonExercisesArg(
                parcel.readParcelable(LessonExercisesArg::class.java.classLoader)!!,
                parcel.readParcelable(LessonExercisesArg::class.java.classLoader),
                creatorOf<LessonArg>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LessonExercisesArg?> {
            return arrayOfNulls(size)
        }
    }
}
