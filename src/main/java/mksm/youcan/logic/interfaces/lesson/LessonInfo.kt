/*
 * Read-only, parcelable description of a lesson. It combines ordered steps, an optional finisher
 * and prelesson page, purchase and loading flags, features and homeworks. desc builds display text
 * from a Context.
 */
package mksm.youcan.logic.interfaces.lesson

import android.content.Context
import android.os.Parcelable
import mksm.youcan.logic.homework.Homework
import mksm.youcan.logic.interfaces.HasId
import mksm.youcan.logic.interfaces.course.CourseFeature

interface LessonInfo: HasId, Parcelable {
    val title: Int
    val lessonSteps: List<LessonStep>
    val lessonFinisher: GratsInfo?
    val image: ImageSource
    val number: Int
    val features: List<CourseFeature>
    val lessonAvailability: LessonAvailability
    val needsPurchase: Boolean
    val needsLoading: Boolean
    val isReal: Boolean
    val prelessonPage: PrelessonPage?
    val minutesCount: Int?
    val homeworks: List<Homework>
    fun desc(context: Context): String
}
