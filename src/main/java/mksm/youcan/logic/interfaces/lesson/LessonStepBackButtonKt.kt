/*
 * Shared LessonStepBackButton presets for stages of a lesson. JvmName fixes the Java facade class
 * name, so Java callers reach them through LessonStepBackButtonKt.
 */
@file:JvmName("LessonStepBackButtonKt")

package mksm.youcan.logic.interfaces.lesson

import mksm.youcan.R

/**
 * Only this preset sets withBackButton to true, and only procedureBackButton overrides the default
 * cancel and exit texts.
 */
val firstStepBackListener = LessonStepBackButton(
        true,
        R.string.before_meditation_exit_title,
        R.string.before_meditation_exit_desc
)

val meditationBackListener = LessonStepBackButton(
        false,
        R.string.meditation_exit_title,
        R.string.meditation_exit_desc
)

val afterMeditaionBackListener = LessonStepBackButton(
        false,
        R.string.after_meditation_exit_title,
        R.string.after_meditation_exit_desc
)

val procedureBackButton = LessonStepBackButton(
        false,
        R.string.procedure_exit_title,
        R.string.procedure_exit_desc,
        R.string.procedure_exit_cancel,
        R.string.procedure_exit_ok
)
