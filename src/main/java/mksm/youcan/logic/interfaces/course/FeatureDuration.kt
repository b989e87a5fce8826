package mksm.youcan.logic.interfaces.course

/**
 * How long a lesson's feature stays available after the lesson is finished.
 */
enum class FeatureDuration {
    ALWAYS, TODAY_ONLY, BEFORE_NEXT_LESSON
}
