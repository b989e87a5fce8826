/*
 * Loads the saved exercises once at construction, keeps UI models built from them, and turns the
 * enabled ones into an additional morning lesson. saveExercises replaces both lists, persists them
 * and then asks the courses interactor to update.
 */
package mksm.youcan.logic.morning

import java.util.concurrent.TimeUnit

import mksm.youcan.logic.interfaces.CoursesInteractor
import mksm.youcan.logic.interfaces.course.AdditionalLessonProvider
import mksm.youcan.logic.interfaces.lesson.LessonInfo

/**
 * Интерактор, отвечающий за логику настройки конструктора утренних упражнений:
 * получение и сохранение введённых пользователем из [ExerciseConstructorModel]
 * и формирование на их основе дополнительного урока типа [AdditionalMorningLesson].
 */
class MorningConstructorInteractor(private val morningExercisesRepo: IndependentMorningExercisesRepo,
                                   private val coursesInteractor: CoursesInteractor
) : AdditionalLessonProvider {

    /**
     * Both lists change together only through init and setExercises, so the models always mirror
     * the stored entries.
     */
    private var exercises: List<IndependentMorningExercise>
    private var _exerciseModels: List<ExerciseConstructorModel>

    init {
        exercises = morningExercisesRepo.getAll()
        _exerciseModels = exercises.map { daoToModel(it) }
    }

    private fun daoToModel(dao: IndependentMorningExercise): ExerciseConstructorModel {
        return ExerciseConstructorModel(dao.morningExercise.title, dao.enabled, dao.seconds, dao.morningExercise)
    }

    private fun setExercises(value: List<IndependentMorningExercise>) {
        exercises = value
        _exerciseModels = exercises.map { daoToModel(it) }
    }

    val exerciseModels: List<ExerciseConstructorModel> get() = _exerciseModels

    override fun provideAdditionalLesson(): LessonInfo {
        // Only enabled exercises count; their total seconds are truncated to whole minutes, e.g.
        // 30 + 90 + 45 = 165 seconds gives 2.
        val actualExercises = exerciseModels.filter { it.enabled }
        return AdditionalMorningLesson(actualExercises.map { it.lessonSteps },
                TimeUnit.SECONDS.toMinutes(actualExercises.sumBy { it.timingSeconds.toInt() }.toLong()).toInt())
    }

    fun saveExercises(exercises: List<ExerciseConstructorModel>) {
        setExercises(exercises.map {
            IndependentMorningExercise(
                    it.morningExercise.ordinal,
                    it.enabled,
                    it.timingSeconds
            )
        })
        // updateCourses runs last, after memory and storage both hold the new list.
        morningExercisesRepo.saveAll(this.exercises)
        coursesInteractor.updateCourses()
    }
}
