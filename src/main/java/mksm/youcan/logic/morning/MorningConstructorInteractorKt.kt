@file:JvmName("MorningConstructorInteractorKt")

package mksm.youcan.logic.morning

import mksm.youcan.logic.interfaces.exercise.MorningExercises

/**
 * Коллекция упражнений, для которых возможен пользовательский выбор длительности.
 */
val timeCanBeChangedSet = setOf(
        MorningExercises.DIARY, MorningExercises.READING, MorningExercises.MEDITATION, MorningExercises.AIR_BATH, MorningExercises.EARS_MASSAGE
)

/**
 * Коллекция упражнений, для которых отдельно указывается длительность.
 */
val timeShownSet = timeCanBeChangedSet + setOf(
        MorningExercises.WORKOUT, MorningExercises.CLEAN_TEETH
)
