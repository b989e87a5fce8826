/*
 * Describes a meditation lesson step that cannot be skipped and whose finish goes through a
 * feedback dialog. Pressing finish shows a bottom dialog built from feedbackDialog. Its button
 * records the lesson as finished through the course interactor, opens the feedback screen and then
 * calls onFinished. When the procedure runs out on its own, the lesson is recorded first and the
 * same dialog follows. Parcel writes and the CREATOR reads must keep the same field order.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import mksm.youcan.R
import mksm.youcan.navigation.FeedbacksScreen
import mksm.youcan.navigation.TargetedScreen
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.ui.lesson.LessonFragment
import mksm.youcan.ui.util.buildBottomDialog

data class MeditationLessonStep(
        override val procedure: Procedure,
        override val background: ImageSource,
        @StringRes
        override val name: Int,
        val feedbackDialog: FeedbackDialog,
        @StringRes
        val musicAuthor: Int? = null,
        override val backButton: LessonStepBackButton? = meditationBackListener,
        override val nextButton: RightNextButton = RightNextButton
) : ProcedureLessonStep() {
    /**
     * Pairs the music_author label with the author's string resource, for example musicAuthor = X
     * gives (R.string.music_author, X); it stays null when no author is set.
     */
    override val additionalInfo: Pair<Int, Int>? = musicAuthor?.let { R.string.music_author to it }

    override val canBeFinishedSeconds: Int = 30

    override val type = R.string.meditation

    override val canBeSkiped = false

    /**
     * Does nothing when lessonArg has no lessonInfo; otherwise it forwards the course info, lesson
     * info, repeat flag, start time and event params to the interactor.
     */
    private fun finishLesson(lessonArg: LessonArg) {
        lessonArg.lessonInfo?.let {
            BaseApp.locator.courseInteractor.finishLesson(
                    lessonArg.courseInfo,
                    it,
                    lessonArg.repeatLesson,
                    lessonArg.startMillis,
                    lessonArg.eventParams
            )
        }
    }

    /**
     * The dialog is tagged "FEEDBACK"; finishing, navigating with 500 and onFinished run only
     * inside the dialog button's action, in that order, and currentSecond is not used.
     */
    override fun onFinishPressed(context: Context, lessonFragment: LessonFragment, lessonArg: LessonArg, currentSecond: Long, onFinished: () -> Unit) {
        BaseApp.locator.dialogShower.showBottomDialog("FEEDBACK", context.buildBottomDialog(
                context.getString(feedbackDialog.dialogTitle),
                context.getString(feedbackDialog.dialogText),
                context.getString(feedbackDialog.dialogButtonText)
        ) {
            finishLesson(lessonArg)
            lessonFragment.navigateTo(TargetedScreen(FeedbacksScreen(lessonArg), lessonFragment, 500, null))
            onFinished()
        })
    }

    /**
     * Records completion before any dialog appears, so the finish is stored even if the dialog
     * action never runs; the dialog action then calls finishLesson again.
     */
    override fun onProcedureFinished(context: Context, lessonFragment: LessonFragment, lessonArg: LessonArg, currentSecond: Long, onFinished: () -> Unit) {
        finishLesson(lessonArg)
        onFinishPressed(context, lessonFragment, lessonArg, currentSecond, onFinished)
    }

    /**
     * Order: procedure, background, name, the feedback dialog's own fields, then a 1/0 presence
     * flag for musicAuthor and for backButton, each followed by its value when present, then a
     * flag for nextButton with no payload.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(procedure, flags)
        parcel.writeParcelable(background, flags)
        parcel.writeInt(name)
        // Written inline without a class header, so the reader must call FeedbackDialog.CREATOR
        // directly at this same position.
        feedbackDialog.writeToParcel(parcel, 0)
        // For example, a null author writes just 0, while author X writes 1 then X.
        musicAuthor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        backButton?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        nextButton?.let {
            parcel.writeInt(1)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MeditationLessonStep> {
            // Arguments are evaluated left to right, so each read follows the write order;
            // nextButton is non-nullable, so writeToParcel always writes 1 for it and the final !!
            // receives RightNextButton.
            override fun createFromParcel(parcel: Parcel): MeditationLessonStep {
                return MeditationLessonStep(
                        parcel.readParcelable(MeditationLessonStep::class.java.classLoader),
                        parcel.readParcelable(MeditationLessonStep::class.java.classLoader),
                        parcel.readInt(),
                        FeedbackDialog.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) LessonStepBackButton.CREATOR.createFromParcel(parcel) else null,
                        (if (parcel.readInt() != 0) RightNextButton else null)!!
                )
            }

            override fun newArray(size: Int): Array<MeditationLessonStep?> {
                return arrayOfNulls(size)
            }
        }
    }
}
