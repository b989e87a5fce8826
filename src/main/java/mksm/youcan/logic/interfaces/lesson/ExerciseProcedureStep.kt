/*
 * A lesson step that runs a timed procedure and, when the user presses finish, records the
 * exercise if a type is set and then moves the lesson to the next slide. Its constructor fields
 * are written to a Parcel and read back by CREATOR in one fixed order, so writeToParcel and
 * createFromParcel must always be changed together.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.exercise.ExerciseType
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.ui.lesson.LessonFragment

data class ExerciseProcedureStep(
    override val background: ImageSource,
    override val name: Int,
    val durationInSeconds: Long,
    val exerciseType: ExerciseType?,
    override val pictogram: Int?,
    override val canBeFinishedSeconds: Int = 30,
    override val additionalText: Int? = null,
    override val startImmediately: Boolean = true
) : ProcedureLessonStep() {

    /**
     * Built once from the duration and name at construction, so it reflects the values the step
     * was created or unparcelled with.
     */
    override val procedure = MorningProcedure(durationInSeconds, name)

    override val backButton = procedureBackButton

    override val nextButton = RightNextButton

    override fun onProcedureFinished(
        context: Context,
        lessonFragment: LessonFragment,
        lessonArg: LessonArg,
        currentSecond: Long,
        onFinished: () -> Unit
    ) {
    }

    override fun onFinishPressed(
        context: Context,
        lessonFragment: LessonFragment,
        lessonArg: LessonArg,
        currentSecond: Long,
        onFinished: () -> Unit
    ) {
        // Only a step with an exercise type is recorded; with a null exerciseType the step just
        // advances.
        if (exerciseType != null) {
            // Requires lessonArg.courseInfo to be a CourseType, otherwise the cast throws; the
            // recorded exercise info comes from the full durationInSeconds, not from
            // currentSecond.
            BaseApp.locator.exerciseInteractor.addExercise(
                lessonArg.courseInfo as CourseType,
                lessonArg.lessonInfo,
                exerciseType.getExerciseInfo(durationInSeconds),
                lessonArg.startMillis,
                true
            )
        }

        // Runs on every finish, whether or not an exercise was recorded, and before nextSlide is
        // called.
        onFinished.invoke()
        lessonFragment.nextSlide()

    }

    override fun describeContents() = 0

    /**
     * Field order here must match the argument order in createFromParcel; startImmediately is
     * stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(background, flags)
            writeInt(name)
            writeLong(durationInSeconds)
            writeParcelable(exerciseType, flags)
            // флаг наличия значения, затем само значение
            if (pictogram != null) {
                writeInt(1)
                writeInt(pictogram)
            } else {
                writeInt(0)
            }
            writeInt(canBeFinishedSeconds)
            if (additionalText != null) {
                writeInt(1)
                writeInt(additionalText)
            } else {
                writeInt(0)
            }
            writeInt(if (startImmediately) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExerciseProcedureStep> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads in the order writeToParcel wrote: for example a null pictogram was written as
            // a single 0, so the check yields null and the next readInt returns
            // canBeFinishedSeconds.
            ExerciseProcedureStep(
                readParcelable<ImageSource>(ExerciseProcedureStep::class.java.classLoader),
                readInt(),
                readLong(),
                readParcelable<ExerciseType?>(ExerciseProcedureStep::class.java.classLoader),
                if (readInt() != 0) readInt() else null,
                readInt(),
                if (readInt() != 0) readInt() else null,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ExerciseProcedureStep?> {
            return arrayOfNulls(size)
        }
    }

}
