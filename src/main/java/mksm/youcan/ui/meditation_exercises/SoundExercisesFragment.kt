/*
 * Builds a two-column grid of meditation cards from the activity-scoped exercises view model: one
 * silence card, then one card per SoundMeditation value. On each render the controller checks
 * whether SilenceMeditationsFeature is in the state's features. That one flag decides, for every
 * card, whether it shows its image and opens the length screen, or is drawn blocked and shows an
 * unavailable dialog. The grid layout and side padding are set on the recycler view once the view
 * exists.
 */
package mksm.youcan.ui.meditation_exercises

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.activityViewModel
import mksm.youcan.R
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.course.SilenceMeditationsFeature
import mksm.youcan.logic.interfaces.practice.SoundMeditation
import mksm.youcan.navigation.MeditationExercisesLengthScreen
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.dialogs.DialogButtonInfo
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.dialogs.DialogReaction
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.toImageSource
import mksm.youcan.ui.util.toPixels
import mksm.youcan.ui.views.BlockedState
import mksm.youcan.ui.views.EmptyState
import mksm.youcan.ui.views.exerciseCard

class SoundExercisesFragment : BaseEpoxyFragment(), ArgumentlessFragment {

    /**
     * activityViewModel scopes the model to the host activity, so fragments in the same activity
     * get the same instance and state.
     */
    private val exercisesViewModel: ExercisesViewModel by activityViewModel()

    override val backgroundType = transparentBackground

    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout)

    /**
     * The controller is rebuilt from the latest state, so unlocking the feature redraws every card
     * as available.
     */
    override fun epoxyController() = simpleController(exercisesViewModel) { state ->
        val silenceMeditationUnlocked = SilenceMeditationsFeature in state.features

        exerciseCard {
            id("silence")
            title(R.string.silence)
            state(if (silenceMeditationUnlocked) EmptyState else BlockedState)
            // A locked card gets no image; the blocked state is all it shows.
            image(if (silenceMeditationUnlocked) R.drawable.silence_card.toImageSource() else null)
            listener {
                if (silenceMeditationUnlocked) {
                    // Silence passes a null soundId and is the only entry that passes dialog info,
                    // with its own analytics events and preference string.
                    navigateTo(MeditationExercisesLengthScreen(
                        MeditationLengthArgument(
                            soundId = null,
                            title = R.string.silence,
                            soundExerciseDialogInfo = SoundExerciseDialogInfo(
                                "tag",
                                title = R.string.silence_meditation_dialog_sound_title,
                                desc = R.string.silence_meditation_dialog_sound_desc,
                                button = R.string.to_start,
                                onShown = AppEvents.SILENCE_GONG_DIALOG_SHOWN,
                                onPressed = AppEvents.SILENCE_GONG_DIALOG_OK,
                                prefString = "silence meditation fragment dialog shown"
                            )
                        )
                    ))
                } else {
                    // With one button that returns AGREES, this dialog only tells the user why the
                    // card is locked.
                    showDialog(DialogInfo(
                        "SILENCE UNAVAILABLE",
                        title = getString(R.string.silence_unavailable_title),
                        desc = getString(R.string.silence_unavailable_desc),
                        buttons = listOf(
                            DialogButtonInfo(buttonText = getString(R.string.good)) {
                                DialogReaction.AGREES
                            }
                        )
                    ))
                }
            }
        }
        // Card ids come from enum names, so each sound card keeps the same id across renders for
        // Epoxy diffing.
        SoundMeditation.values().forEach {
            exerciseCard {
                id(it.name)
                title(it.title)
                // Sound cards are gated by the silence feature flag too, so they lock and unlock
                // together with the silence card.
                state(if (silenceMeditationUnlocked) EmptyState else BlockedState)
                image(if (silenceMeditationUnlocked) it.card.toImageSource() else null)
                listener {
                    if (silenceMeditationUnlocked) {
                        // Sound entries pass their own id and title and no dialog info.
                        navigateTo(MeditationExercisesLengthScreen(
                            MeditationLengthArgument(
                                soundId = it.id, title = it.title, soundExerciseDialogInfo = null
                            )
                        ))
                    } else {
                        // This reuses the silence dialog's title but uses a sound-specific
                        // description and a different tag.
                        showDialog(DialogInfo(
                            "SOUND UNAVAILABLE",
                            title = getString(R.string.silence_unavailable_title),
                            desc = getString(R.string.sound_unavailable_desc),
                            buttons = listOf(
                                DialogButtonInfo(buttonText = getString(R.string.good)) {
                                    DialogReaction.AGREES
                                }
                            )
                        ))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two-column grid puts cards in pairs, so the silence card and the first sound share
        // the top row.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The 16 units are converted to pixels through baseActivity and applied only on the left
        // and right.
        recyclerView.setPadding(16.toPixels(baseActivity), 0, 16.toPixels(baseActivity), 0)
    }
}
