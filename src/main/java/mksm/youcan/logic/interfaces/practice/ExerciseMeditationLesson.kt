/*
 * Wraps a meditation procedure as a single-step lesson, so a practice can run through the normal
 * lesson flow. The one step is a MeditationLessonStep built from the procedure, background, title
 * and sound author, with fixed feedback and back-button strings, and the finisher lists
 * MeditationFeature. The other lesson fields are fixed: no features or homeworks, no prelesson
 * page, always available, no loading or purchase.
 */
package mksm.youcan.logic.interfaces.practice

import android.content.Context
import kotlinx.android.parcel.Parcelize
import mksm.youcan.R
import mksm.youcan.logic.homework.Homework
import mksm.youcan.logic.interfaces.course.CourseFeature
import mksm.youcan.logic.interfaces.lesson.Always
import mksm.youcan.logic.interfaces.lesson.FeedbackDialog
import mksm.youcan.logic.interfaces.lesson.GratsInfo
import mksm.youcan.logic.interfaces.lesson.ImageSource
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.lesson.LessonStepBackButton
import mksm.youcan.logic.interfaces.lesson.MeditationFeature
import mksm.youcan.logic.interfaces.lesson.MeditationLessonStep
import mksm.youcan.logic.interfaces.lesson.Procedure

@Parcelize
data class ExerciseMeditationLesson(val procedure: Procedure, val practiceInfo: PracticeInfo, val background: ImageSource, override val title: Int, val soundAuthor: Int?) : LessonInfo {
    override val minutesCount: Int? = 0
    override val features: List<CourseFeature> = emptyList()
    override val needsLoading = false
    override val needsPurchase = false
    override val number = 0
    /**
     * Set from the clock when each instance is built; as a body property it is left out of data
     * class equality and of the Parcelize output, so an unparceled copy gets a new id.
     */
    override val id: Long = System.currentTimeMillis()
    override fun desc(context: Context): String = ""
    override val homeworks: List<Homework> = emptyList()
    override val prelessonPage: Nothing? = null
    override val lessonAvailability: Always = Always
    override val isReal: Boolean = true
    override val lessonSteps: List<MeditationLessonStep> = listOf(MeditationLessonStep(procedure, background, title, FeedbackDialog(R.string.silence_meditations_feedback_title, R.string.silence_meditations_feedback_desc, R.string.silence_meditations_feedback_button), soundAuthor, LessonStepBackButton(false, R.string.silence_meditations_back_title, R.string.silence_meditations_back_desc)))
    /**
     * The lesson image reuses the step background.
     */
    override val image: ImageSource = background
    override val lessonFinisher: GratsInfo = GratsInfo(R.string.silence_meditations_finisher_title, R.string.silence_meditations_finisher_desc, listOf(MeditationFeature))
}
