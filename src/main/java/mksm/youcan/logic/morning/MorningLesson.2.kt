package mksm.youcan.logic.morning

import java.util.concurrent.TimeUnit

import mksm.youcan.R
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.exercise.MorningExercises
import mksm.youcan.logic.interfaces.lesson.DownloadableImage
import mksm.youcan.logic.interfaces.lesson.Exercise
import mksm.youcan.logic.interfaces.lesson.ExercisePack
import mksm.youcan.logic.interfaces.lesson.ExerciseProcedureStep
import mksm.youcan.logic.interfaces.lesson.ExercisesButton
import mksm.youcan.logic.interfaces.lesson.ExercisesGrats
import mksm.youcan.logic.interfaces.lesson.ImagePrefix
import mksm.youcan.logic.interfaces.lesson.SimpleExercisePart

/**
 * Builds the air bath step. Unlike diary, meditation and reading, its duration has no default and
 * must come from the caller. startNow defaults to true for every step builder here.
 */
fun airBath(seconds: Long, startNow: Boolean = true) = ExerciseProcedureStep(
    imageSource = downloadableImage("airbath_background"),
    titleRes = R.string.air_bath,
    seconds = seconds,
    exerciseType = MorningExercises.AIR_BATH,
    pictoRes = R.drawable.air_bath_picto,
    pictoSize = 10,
    startNow = startNow
)

/**
 * Builds the diary step, the only builder that sets diaryTheme. The default duration is
 * TimeUnit.MINUTES.toSeconds(5) = 300 seconds.
 */
fun diary(
    theme: Int,
    seconds: Long = TimeUnit.MINUTES.toSeconds(5),
    startNow: Boolean = true
) = ExerciseProcedureStep(
    imageSource = downloadableImage("diary_background"),
    titleRes = R.string.diary,
    seconds = seconds,
    exerciseType = MorningExercises.DIARY,
    pictoRes = R.drawable.diary_picto,
    pictoSize = 60,
    diaryTheme = theme,
    startNow = startNow
)

/**
 * Builds the ears massage step. As with airBath, the caller must supply the duration.
 */
fun earsMassage(seconds: Long, startNow: Boolean = true) = ExerciseProcedureStep(
    imageSource = downloadableImage("ears_background"),
    titleRes = R.string.ears_massage,
    seconds = seconds,
    exerciseType = MorningExercises.EARS_MASSAGE,
    pictoRes = R.drawable.ears_picto,
    pictoSize = 1,
    startNow = startNow
)

/**
 * Builds the meditation step. The default duration is 300 seconds.
 */
fun meditation(
    seconds: Long = TimeUnit.MINUTES.toSeconds(5),
    startNow: Boolean = true
) = ExerciseProcedureStep(
    imageSource = downloadableImage("meditation_background"),
    titleRes = R.string.meditation,
    seconds = seconds,
    exerciseType = MorningExercises.MEDITATION,
    pictoRes = R.drawable.meditation_picto,
    pictoSize = 30,
    startNow = startNow
)

/**
 * Builds the reading step. The default duration is TimeUnit.MINUTES.toSeconds(10) = 600 seconds.
 */
fun reading(
    seconds: Long = TimeUnit.MINUTES.toSeconds(10),
    startNow: Boolean = true
) = ExerciseProcedureStep(
    imageSource = downloadableImage("reading_background"),
    titleRes = R.string.reading,
    seconds = seconds,
    exerciseType = MorningExercises.READING,
    pictoRes = R.drawable.reading_picto,
    pictoSize = 60,
    startNow = startNow
)

/**
 * Builds the teeth cleaning button, tagged MorningExercises.CLEAN_TEETH. Only the title varies
 * between calls; the exercise list is fixed.
 */
fun teethButton(title: Int): ExercisesButton {
    // Holds three exercises in order: top row, bottom row, then gums and tongue. The three parts
    // of each row share one image and differ only in their first string (outer, inner, chewing).
    // Every part gets the same value 20, and no exercise starts immediately.
    val exercises = listOf(
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_top_row", ImagePrefix.TEETH),
                    R.string.teeth_outer, R.string.teeth_top_row, R.string.teeth_info, 20
                ),
                SimpleExercisePart(
                    downloadableImage("_top_row", ImagePrefix.TEETH),
                    R.string.teeth_inner, R.string.teeth_top_row, R.string.teeth_info, 20
                ),
                SimpleExercisePart(
                    downloadableImage("_top_row", ImagePrefix.TEETH),
                    R.string.teeth_chewing, R.string.teeth_top_row, R.string.teeth_info, 20
                )
            ),
            startNow = false
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_bottom_row", ImagePrefix.TEETH),
                    R.string.teeth_outer, R.string.teeth_bottom_row, R.string.teeth_info, 20
                ),
                SimpleExercisePart(
                    downloadableImage("_bottom_row", ImagePrefix.TEETH),
                    R.string.teeth_inner, R.string.teeth_bottom_row, R.string.teeth_info, 20
                ),
                SimpleExercisePart(
                    downloadableImage("_bottom_row", ImagePrefix.TEETH),
                    R.string.teeth_chewing, R.string.teeth_bottom_row, R.string.teeth_info, 20
                )
            ),
            startNow = false
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_tongue", ImagePrefix.TEETH),
                    R.string.gums_and_tongue, R.string.other, R.string.gums_info, 20
                )
            ),
            startNow = false
        )
    )

    // Unlike workoutButton, this pack carries no ExercisesGrats and passes false as its last flag.
    return ExercisesButton(
        title,
        ExercisePack(exercises, null, false),
        MorningExercises.CLEAN_TEETH
    )
}

/**
 * Builds the workout button. ex1..ex14 map one to one onto the fourteen exercises in order, and
 * each value is shared by every part of its exercise. initial sets both startNow and needImage on
 * all exercises at once, so one button cannot mix the two.
 */
fun workoutButton(
    ex1: Int,
    ex2: Int,
    ex3: Int,
    ex4: Int,
    ex5: Int,
    ex6: Int,
    ex7: Int,
    ex8: Int,
    ex9: Int,
    ex10: Int,
    ex11: Int,
    ex12: Int,
    ex13: Int,
    ex14: Int,
    exercisesGrats: ExercisesGrats,
    title: Int,
    initial: Boolean = false
): ExercisesButton {
    // Every entry is a constructor call, so none is null and all fourteen stay, in order.
    // Exercises 10 and 13 reuse one gif, with the second part mirrored. Exercise 14 plays its two
    // gifs plain, then both mirrored. In exercise 12 the titles alternate 12_1 and 12_2 across
    // four distinct gifs. Workout remote paths include the .gif extension, unlike the other images
    // in this file.
    val exercises = listOfNotNull(
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_1_title,
                    R.string.workout_1_group,
                    R.string.workout_1_info,
                    ex1
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_2_title,
                    R.string.workout_2_group,
                    R.string.workout_2_info,
                    ex2
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_3.gif", ImagePrefix.WORKOUT),
                    R.string.workout_3_title,
                    R.string.workout_3_group,
                    R.string.workout_3_info,
                    ex3
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_4.gif", ImagePrefix.WORKOUT),
                    R.string.workout_4_title,
                    R.string.workout_4_group,
                    R.string.workout_4_info,
                    ex4
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_5_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_5_1_title,
                    R.string.workout_5_group,
                    R.string.workout_5_info,
                    ex5
                ),
                SimpleExercisePart(
                    downloadableImage("_5_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_5_2_title,
                    R.string.workout_5_group,
                    R.string.workout_5_info,
                    ex5
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_6.gif", ImagePrefix.WORKOUT),
                    R.string.workout_6_title,
                    R.string.workout_6_group,
                    R.string.workout_6_info,
                    ex6
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_7.gif", ImagePrefix.WORKOUT),
                    R.string.workout_7_title,
                    R.string.workout_7_group,
                    R.string.workout_7_info,
                    ex7
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_8_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_8_1_title,
                    R.string.workout_8_group,
                    R.string.workout_8_info,
                    ex8
                ),
                SimpleExercisePart(
                    downloadableImage("_8_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_8_2_title,
                    R.string.workout_8_group,
                    R.string.workout_8_info,
                    ex8
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_9.gif", ImagePrefix.WORKOUT),
                    R.string.workout_9_title,
                    R.string.workout_9_group,
                    R.string.workout_9_info,
                    ex9
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_10.gif", ImagePrefix.WORKOUT),
                    R.string.workout_10_1_title,
                    R.string.workout_10_group,
                    R.string.workout_10_info,
                    ex10
                ),
                SimpleExercisePart(
                    downloadableImage("_10.gif", ImagePrefix.WORKOUT, mirrored = true),
                    R.string.workout_10_2_title,
                    R.string.workout_10_group,
                    R.string.workout_10_info,
                    ex10
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_11.gif", ImagePrefix.WORKOUT),
                    R.string.workout_11_title,
                    R.string.workout_11_group,
                    R.string.workout_11_info,
                    ex11
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_12_1_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_12_1_title,
                    R.string.workout_12_group,
                    R.string.workout_12_info,
                    ex12
                ),
                SimpleExercisePart(
                    downloadableImage("_12_1_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_12_2_title,
                    R.string.workout_12_group,
                    R.string.workout_12_info,
                    ex12
                ),
                SimpleExercisePart(
                    downloadableImage("_12_2_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_12_1_title,
                    R.string.workout_12_group,
                    R.string.workout_12_info,
                    ex12
                ),
                SimpleExercisePart(
                    downloadableImage("_12_2_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_12_2_title,
                    R.string.workout_12_group,
                    R.string.workout_12_info,
                    ex12
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_13.gif", ImagePrefix.WORKOUT),
                    R.string.workout_13_1_title,
                    R.string.workout_13_group,
                    R.string.workout_13_info,
                    ex13
                ),
                SimpleExercisePart(
                    downloadableImage("_13.gif", ImagePrefix.WORKOUT, mirrored = true),
                    R.string.workout_13_2_title,
                    R.string.workout_13_group,
                    R.string.workout_13_info,
                    ex13
                )
            ),
            startNow = initial,
            needImage = initial
        ),
        Exercise(
            listOf(
                SimpleExercisePart(
                    downloadableImage("_14_1.gif", ImagePrefix.WORKOUT),
                    R.string.workout_14_1_title,
                    R.string.workout_14_group,
                    R.string.workout_14_info,
                    ex14
                ),
                SimpleExercisePart(
                    downloadableImage("_14_2.gif", ImagePrefix.WORKOUT),
                    R.string.workout_14_2_title,
                    R.string.workout_14_group,
                    R.string.workout_14_info,
                    ex14
                ),
                SimpleExercisePart(
                    downloadableImage("_14_1.gif", ImagePrefix.WORKOUT, mirrored = true),
                    R.string.workout_14_1_title,
                    R.string.workout_14_group,
                    R.string.workout_14_info,
                    ex14
                ),
                SimpleExercisePart(
                    downloadableImage("_14_2.gif", ImagePrefix.WORKOUT, mirrored = true),
                    R.string.workout_14_2_title,
                    R.string.workout_14_group,
                    R.string.workout_14_info,
                    ex14
                )
            ),
            startNow = initial,
            needImage = initial
        )
    )

    // This pack takes the caller's ExercisesGrats and passes true as its last flag, the opposite
    // of the teeth pack.
    return ExercisesButton(
        title,
        ExercisePack(exercises, exercisesGrats, true),
        MorningExercises.WORKOUT
    )
}

/**
 * Every image built here belongs to CourseType.MORNING. prefix defaults to ImagePrefix.MORNING and
 * may be passed as null. mirrored defaults to false; in this file it is set only for the mirrored
 * workout parts.
 */
fun downloadableImage(
    remotePath: String,
    prefix: ImagePrefix? = ImagePrefix.MORNING,
    mirrored: Boolean = false
) = DownloadableImage(prefix, remotePath, CourseType.MORNING, mirrored)
