/*
 * Stores the list of independent morning exercises as one JSON array string in SharedPreferences
 * under a single key, and returns a built-in default list when nothing has been saved yet. getAll
 * and saveAll use the same list serializer, so what saveAll writes is what getAll decodes.
 */
package mksm.youcan.logic.morning

import android.content.SharedPreferences
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import mksm.youcan.logic.interfaces.exercise.MorningExercises

private const val MORNING_INDEPENDENT_EXERCISES = "morning_independent_exercises"

class IndependentMorningExercisesRepo(private val prefs: SharedPreferences) {

    /**
     * Entries hold enum ordinals, so stored data is tied to the order of MorningExercises;
     * durations are in seconds, e.g. 2 * 60 + 15 gives 135 for teeth cleaning.
     */
    private fun getDefaultList(): List<IndependentMorningExercise> {
        return listOf(
                IndependentMorningExercise(MorningExercises.EARS_MASSAGE.ordinal, seconds = 30),
                IndependentMorningExercise(MorningExercises.WATER.ordinal, seconds = 30),
                IndependentMorningExercise(MorningExercises.WINDOW.ordinal, seconds = 30),
                IndependentMorningExercise(MorningExercises.AIR_BATH.ordinal, seconds = 90),
                IndependentMorningExercise(MorningExercises.CLOTHES.ordinal, seconds = 30),
                IndependentMorningExercise(MorningExercises.WASH_FACE.ordinal, seconds = 3 * 60),
                IndependentMorningExercise(MorningExercises.CLEAN_TEETH.ordinal, seconds = 2 * 60 + 15),
                IndependentMorningExercise(MorningExercises.MEDITATION.ordinal, seconds = 5 * 60),
                IndependentMorningExercise(MorningExercises.READING.ordinal, seconds = 10 * 60),
                IndependentMorningExercise(MorningExercises.DIARY.ordinal, seconds = 5 * 60),
                IndependentMorningExercise(MorningExercises.WORKOUT.ordinal, seconds = 10 * 60),
                IndependentMorningExercise(MorningExercises.SHOWER.ordinal, seconds = 5 * 60),
                IndependentMorningExercise(MorningExercises.BREAKFAST.ordinal, seconds = 10 * 60)
        )
    }

    /**
     * A missing key yields null and falls back to a fresh default list, which is not written back;
     * a stored string that fails to decode is not caught here.
     */
    fun getAll(): List<IndependentMorningExercise> {
        return prefs.getString(MORNING_INDEPENDENT_EXERCISES, null)
                ?.let<String, List<IndependentMorningExercise>> { Json.Default.decodeFromString(ListSerializer(IndependentMorningExercise.serializer()), it) }
                ?: getDefaultList()
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background,
     * replacing the whole stored list.
     */
    fun saveAll(exercises: List<IndependentMorningExercise>) {
        prefs.edit().putString(MORNING_INDEPENDENT_EXERCISES, Json.encodeToString(ListSerializer(IndependentMorningExercise.serializer()), exercises)).apply()
    }
}
