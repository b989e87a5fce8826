/*
 * Holds one user-configurable entry of a morning routine: which exercise it is, whether it is
 * switched on and how long it runs. The title, exercise and initial values come in through the
 * constructor, while enabled and timingSeconds can be changed afterwards. Three lazy properties
 * derive more data from the exercise the first time they are read. Two are membership checks
 * against sets of exercises, and the third is the LessonStep that shows the exercise in a lesson.
 * Because these are cached, they reflect the field values at first read, not later edits.
 */
package mksm.youcan.logic.morning

import mksm.youcan.R
import mksm.youcan.logic.interfaces.exercise.MorningExercises
import mksm.youcan.logic.interfaces.lesson.ExercisesGrats
import mksm.youcan.logic.interfaces.lesson.LessonStep
import mksm.youcan.logic.interfaces.lesson.LessonTitleBlock
import mksm.youcan.logic.interfaces.lesson.PictoImage
import mksm.youcan.logic.interfaces.lesson.SkipableCheckBoxBlock
import mksm.youcan.logic.interfaces.lesson.TextLessonStep

data class ExerciseConstructorModel(
        val title : Int,
        var enabled : Boolean,
        var timingSeconds : Long,
        val morningExercise: MorningExercises
) {
    /**
     * This is looked up once, and it depends only on morningExercise, which is a val, so the
     * cached result cannot go stale.
     */
    val timeCanBeChanged by lazy { timeCanBeChangedSet.contains(morningExercise) }
    val timeShown by lazy { timeShownSet.contains(morningExercise) }
    /**
     * The step is built once, from timingSeconds as it stands at first read. Changing
     * timingSeconds later leaves the cached step unchanged, whereas copy() yields a new instance
     * that builds its own. Lazy body properties are not part of equals, hashCode or copy.
     */
    val lessonSteps: LessonStep by lazy {
        // Used as an expression without an else branch, this when must name every MorningExercises
        // value, so a new exercise fails to compile until it gets a branch here.
        when(morningExercise) {
            // Plain exercises share one layout: a pictogram, the exercise title and a skippable
            // check box whose exercise info comes from getExerciseInfo(null).
            MorningExercises.CLOTHES ->
                TextLessonStep(listOf(
                        PictoImage(R.drawable.clothes_picto),
                        LessonTitleBlock(morningExercise.title),
                        SkipableCheckBoxBlock(R.string.morning_9_6_check,
                                exerciseInfo = morningExercise.getExerciseInfo(null))
                ))
            MorningExercises.WATER ->
                TextLessonStep(listOf(
                        PictoImage(R.drawable.water_picto),
                        LessonTitleBlock(morningExercise.title),
                        SkipableCheckBoxBlock(R.string.morning_10_3_check,
                                exerciseInfo = morningExercise.getExerciseInfo(null))
                ))
            MorningExercises.WINDOW ->
                TextLessonStep(listOf(
                        PictoImage(R.drawable.window_picto),
                        LessonTitleBlock(morningExercise.title),
                        SkipableCheckBoxBlock(R.string.morning_10_4_check,
                                exerciseInfo = morningExercise.getExerciseInfo(null))
                ))
            // Instead of a check box, the workout gets a button built by workoutButton from its
            // integer arguments in the listed order, a grats screen with a downloadable image, and
            // a button label.
            MorningExercises.WORKOUT -> TextLessonStep(listOf(PictoImage(R.drawable.workout_picto),
                    LessonTitleBlock(morningExercise.title),
                    workoutButton(
                            50, 20, 20, 20, 30, 50, 20, 20, 50,
                            25, 50, 15, 25, 15,
                            ExercisesGrats(
                                    downloadableImage("_10_workout_grats"),
                                    R.string.morning_10_workout_grats_title,
                                    R.string.morning_10_workout_grats_desc),
                            R.string.morning_10_13_button)
            ))
            MorningExercises.SHOWER ->
                TextLessonStep(listOf(
                        PictoImage(R.drawable.shower_picto),
                        LessonTitleBlock(morningExercise.title),
                        SkipableCheckBoxBlock(R.string.morning_10_14_check,
                                exerciseInfo = morningExercise.getExerciseInfo(null))
                ))
            // Teeth cleaning uses teethButton in place of the check box.
            MorningExercises.CLEAN_TEETH ->
                TextLessonStep(listOf(
                        PictoImage(R.drawable.tooth_picto),
                        LessonTitleBlock(morningExercise.title),
                        teethButton(R.string.morning_10_8_button)
                ))
            MorningExercises.WASH_FACE ->
                TextLessonStep(listOf(
                        PictoImage(R.drawable.wash_face_picto),
                        LessonTitleBlock(morningExercise.title),
                        SkipableCheckBoxBlock(R.string.morning_10_7_check,
                                exerciseInfo = morningExercise.getExerciseInfo(null))
                ))
            // Timed exercises go to their builders with the current timingSeconds and false, so
            // only these branches depend on the configured time.
            MorningExercises.EARS_MASSAGE -> earsMassage(timingSeconds, false)
            MorningExercises.AIR_BATH -> airBath(timingSeconds, false)
            MorningExercises.BREAKFAST ->
                TextLessonStep(listOf(
                        PictoImage(R.drawable.breakfast_picto),
                        LessonTitleBlock(morningExercise.title),
                        SkipableCheckBoxBlock(R.string.i_will_breakfast,
                                exerciseInfo = morningExercise.getExerciseInfo(null))
                ))
            MorningExercises.MEDITATION -> meditation(timingSeconds, false)
            MorningExercises.READING -> reading(timingSeconds, false)
            // The diary builder also takes a theme-choice string ahead of the time.
            MorningExercises.DIARY -> diary(R.string.today_you_can_choose_theme,
                    timingSeconds, false)
        }
    }
}
