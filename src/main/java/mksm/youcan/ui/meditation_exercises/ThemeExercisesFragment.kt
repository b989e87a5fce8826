/*
 * Shows meditation themes as a two-column grid of cards, one card per theme, built from the state
 * of the activity-scoped exercises view model. When the theme-meditations feature is in that
 * state, each card shows minutes and an image. Tapping an enabled card logs a lesson start and
 * opens a lesson built from the theme's first meditation, with a congratulations screen queued for
 * when it ends. When the feature is missing, cards show a blocked state with no image, and a tap
 * opens an explanatory dialog instead. A fixed spacer follows the last card.
 */
package mksm.youcan.ui.meditation_exercises

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.activityViewModel
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.course.ThemeMeditationsFeature
import mksm.youcan.logic.interfaces.practice.MeditationTheme
import mksm.youcan.logic.interfaces.practice.ThemeMeditation
import mksm.youcan.logic.interfaces.practice.ThemeMeditationPractice
import mksm.youcan.navigation.GratsScreen
import mksm.youcan.navigation.LessonScreen
import mksm.youcan.navigation.MainScreen
import mksm.youcan.navigation.ReplaceScreen
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.dialogs.DialogButtonInfo
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.dialogs.DialogReaction
import mksm.youcan.ui.lesson.GratsArgument
import mksm.youcan.ui.lesson.LessonArg
import mksm.youcan.ui.lesson.LessonStepsSource
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.toImageSource
import mksm.youcan.ui.util.toPixels
import mksm.youcan.ui.views.BlockedState
import mksm.youcan.ui.views.ExerciseCardMinutes
import mksm.youcan.ui.views.ExerciseCardModel_
import mksm.youcan.ui.views.SpaceViewModel_

class ThemeExercisesFragment : BaseEpoxyFragment(), ArgumentlessFragment {

    /**
     * The view model is scoped to the activity, so fragments of the same activity that ask for it
     * share its state.
     */
    private val exercisesViewModel: ExercisesViewModel by activityViewModel()
    override val backgroundType = transparentBackground

    override fun epoxyController(): MvRxEpoxyController = simpleController(exercisesViewModel) { state ->
        val themeMeditations = ThemeMeditation.values().groupBy { it.meditationTheme }
        // This is read once per build, so the card state, the image and the click handling all
        // agree on whether themes are unlocked.
        val isEnabled = ThemeMeditationsFeature in state.features
        MeditationTheme.values().forEach { theme ->
            // Each theme card starts the first meditation of that theme
            val themeMeditation = themeMeditations[theme]!![0]
            ExerciseCardModel_()
                    .id("themeMeditation${theme.ordinal}")
                    .title(theme.title)
                    .let { model ->
                        if (isEnabled) {
                            model.state(ExerciseCardMinutes(themeMeditation.minutes))
                        } else {
                            model.state(BlockedState)
                        }
                    }
                    .let { model ->
                        if (isEnabled) {
                            model.image(theme.card.toImageSource())
                        } else {
                            model.image(null)
                        }
                    }
                    .listener {
                        if (isEnabled) {
                            // The same map is sent with the lesson-start event and passed to the
                            // lesson as its event parameters. "ID" is always "0" for theme
                            // lessons.
                            val analyticsInfo = mutableMapOf(
                                    "Type" to "Theme",
                                    "Name" to getString(theme.title),
                                    "ID" to "0",
                                    "Minutes" to themeMeditation.minutes,
                                    "Course name" to CourseType.MEDITATION.stringId
                            )
                            Analytics.track(AppEvents.LESSON_START, analyticsInfo)

                            // The practice turns the chosen meditation's id into the lesson, and
                            // that one lesson object feeds both the step source and the lesson
                            // argument below.
                            val lesson = ThemeMeditationPractice(themeMeditation.id)
                                    .createLessonInfo()
                            // The after-lesson destination wraps a congratulations screen that
                            // carries the lesson's finisher, the course type and a list holding
                            // the main screen on the Today tab.
                            val afterLesson = ReplaceScreen(GratsScreen(GratsArgument(
                                    lesson.lessonFinisher,
                                    CourseType.MEDITATION,
                                    listOf(MainScreen(MainTab.TODAY))
                            )))
                            navigateTo(LessonScreen(LessonArg(
                                    LessonStepsSource(lesson),
                                    afterLesson,
                                    lesson,
                                    CourseType.MEDITATION,
                                    false,
                                    eventParams = analyticsInfo
                            )))
                        } else {
                            // This replaces navigation while themes are locked. It has a single
                            // button whose reaction is AGREES.
                            showDialog(DialogInfo(
                                    "THEMES UNAVAILABLE",
                                    getString(R.string.themes_unavailable_title),
                                    getString(R.string.themes_unavailable_desc),
                                    listOf(
                                            DialogButtonInfo(
                                                    getString(R.string.good),
                                                    reaction = { DialogReaction.AGREES }
                                            )
                                    )
                            ))
                        }
                    }
                    .addTo(this)
        }

        // Added after the loop, so the 100 dp space always comes after every theme card.
        SpaceViewModel_().apply {
            id("bottom space")
            heightInDp(100)
        }.addTo(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The grid and the horizontal padding are set here after the base setup, which makes the
        // cards sit in two columns with a 16-unit margin on each side, converted to pixels.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.setPadding(16.toPixels(baseActivity), 0, 16.toPixels(baseActivity), 0)
    }

    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout)

}
