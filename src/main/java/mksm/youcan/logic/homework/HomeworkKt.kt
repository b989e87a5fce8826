/*
 * Holds the default evening routine with three parts whose ids 5002 to 5004 differ from the
 * ritual's default id 5001.
 */
@file:JvmName("HomeworkKt")

package mksm.youcan.logic.homework

import mksm.youcan.R

val defaultEveningRitual = EveningRitual(
    listOf(
        EveningRitualPart(R.string.evening_window, 5002, "window"),
        EveningRitualPart(R.string.evening_water, 5003, "water"),
        EveningRitualPart(R.string.evening_jalousie, 5004, "jalousie")
    )
)
