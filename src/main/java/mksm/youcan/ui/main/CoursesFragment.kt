package mksm.youcan.ui.main

/**
 * File-private, so visible only within CoursesFragment.kt.
 */
private const val BUTTON_TEXT = "Buttons text"
