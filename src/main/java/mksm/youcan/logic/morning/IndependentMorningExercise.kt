package mksm.youcan.logic.morning

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import mksm.youcan.logic.interfaces.exercise.MorningExercises

/**
 * Класс, представляющий собой сохранённое значение информации об утренней активности.
 * Сохраняется в SharedPrefs в виде json-строки.
 * Представление в логике пользователя и UI представлено в гидрированной модели @see [ExerciseConstructorModel].
 */
@Serializable
data class IndependentMorningExercise(
        private val exerciseTypeId: Int,
        val enabled: Boolean = true,
        val seconds: Long = 0
) {
    /**
     * Not serialized and resolved on first access: exerciseTypeId is an ordinal into
     * MorningExercises, so reordering that enum remaps saved data, and an id outside its range
     * throws here.
     */
    @Transient
    val morningExercise: MorningExercises by lazy { MorningExercises.values()[exerciseTypeId] }
}
