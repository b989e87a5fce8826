/*
 * Describes a timed procedure step in a lesson, built from a string resource and a duration in
 * seconds. The constructor fields feed a BeautyProcedure, and pressing finish runs the callback
 * and then moves the lesson fragment to its next slide. Only the two constructor fields go into a
 * Parcel.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import mksm.youcan.R
import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.ui.util.toImageSource

data class BeautyTimer(
    @StringRes override val name: Int,
    val durationInSeconds: Long
) : ProcedureLessonStep()
{
    override val background = R.drawable.paris_timer_bg.toImageSource()
    /**
     * The procedure is derived from the constructor fields, so after unparcelling it is rebuilt
     * rather than restored.
     */
    override val procedure = BeautyProcedure(durationInSeconds, name)
    override val backButton = procedureBackButton
    override val nextButton = RightNextButton
    override val canBeFinishedSeconds = 60

    /**
     * When the procedure ends on its own, nothing runs here: there is no callback and no slide
     * change.
     */
    override fun onProcedureFinished(
        context: Context,
        lessonFragment: LessonFragment,
        lessonArg: LessonArg,
        currentSecond: Long,
        onFinished: () -> Unit
    ) {}

    override fun onFinishPressed(
        context: Context,
        lessonFragment: LessonFragment,
        lessonArg: LessonArg,
        currentSecond: Long,
        onFinished: () -> Unit
    )
    {
        // The callback runs first, and the lesson then advances one slide.
        onFinished()
        lessonFragment.nextSlide()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // The order is int then long, and createFromParcel reads in that same positional order, so
        // the two must change together.
        parcel.writeInt(name)
        parcel.writeLong(durationInSeconds)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BeautyTimer> {

        override fun createFromParcel(parcel: Parcel) =
            BeautyTimer(
                parcel.readInt(),
                parcel.readLong()
            )

        override fun newArray(size: Int) = arrayOfNulls<BeautyTimer>(size)
    }
}
