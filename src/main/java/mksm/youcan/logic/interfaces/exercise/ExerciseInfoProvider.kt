/*
 * Rebuilds exercise info from a stored type id and content string.
 */
package mksm.youcan.logic.interfaces.exercise

interface ExerciseInfoProvider {

    fun getExerciseInfo(id: Int, content: String): ExerciseInfo
}
