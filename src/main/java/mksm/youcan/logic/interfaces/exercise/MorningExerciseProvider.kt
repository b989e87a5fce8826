/*
 * Treats ids as MorningExercises ordinals; an out-of-range id throws.
 */
package mksm.youcan.logic.interfaces.exercise

class MorningExerciseProvider : ExerciseInfoProvider {

    override fun getExerciseInfo(id: Int, content: String): ExerciseInfo {
        return MorningExercises.values()[id].parse(content)
    }
}
