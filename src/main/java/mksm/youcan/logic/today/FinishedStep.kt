/*
 * One finished step: a required title and an optional description.
 */
package mksm.youcan.logic.today

data class FinishedStep(val title: String, val desc: String?)
