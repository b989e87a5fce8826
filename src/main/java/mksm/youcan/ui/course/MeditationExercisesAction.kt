/*
 * Zero-argument click handler that asks the fragment to start meditation exercises with its
 * dialog, tagging the source as course screen.
 */
package mksm.youcan.ui.course

import com.airbnb.epoxy.EpoxyController

internal class MeditationExercisesAction(private val builder: CourseStateEpoxyBuilder, private val controller: EpoxyController, private val state: CourseState) : () -> Unit {

    override fun invoke() {
        builder.fragment.startMeditationExercisesWithDialog("course screen")
    }
}
