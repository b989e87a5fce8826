/*
 * Lists six fixed meditation lengths as buttons. Tapping one builds a timed meditation lesson,
 * using the sound named in the fragment argument or silence if there is none, logs a lesson-start
 * event and opens the lesson screen. The same analytics property map is sent at start and also
 * handed to the lesson argument. When the argument carries intro dialog info whose preference flag
 * is still unset, the lesson opens only through that dialog's button, which also sets the flag.
 */
package mksm.youcan.ui.meditation_exercises

import com.airbnb.mvrx.args
import java.io.Serializable
import java.util.concurrent.TimeUnit

import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.lesson.TimedMeditation
import mksm.youcan.logic.interfaces.practice.MeditationPracticeInfo
import mksm.youcan.logic.interfaces.practice.SilenceMeditationPractice
import mksm.youcan.logic.interfaces.practice.SoundMeditation
import mksm.youcan.logic.interfaces.practice.SoundMeditationPractice
import mksm.youcan.navigation.GratsScreen
import mksm.youcan.navigation.LessonScreen
import mksm.youcan.navigation.MainScreen
import mksm.youcan.navigation.ReplaceScreen
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseApp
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
import mksm.youcan.ui.views.SimpleColorButtonModel_
import mksm.youcan.ui.views.SpaceViewModel_

class MeditationExerciseLengthFragment : BaseEpoxyFragment(), ArgumentedFragment<MeditationLengthArgument> {
    override val arg: MeditationLengthArgument by args()
    override val backgroundType = ColorBackground(R.color.black_background)

    override fun epoxyController(): MvRxEpoxyController = simpleController {
        SpaceViewModel_()
                .id("top_space")
                .heightInDp(100)
                .addTo(this)
        // Each length adds a spacer, a button and another spacer. The spacer ids embed the minutes
        // so every model id stays unique, and the button id is the minutes value itself.
        for (minutes in listOf(5, 7, 10, 12, 15, 20)) {
            SpaceViewModel_()
                    .id("topPadding$minutes")
                    .heightInDp(8)
                    .addTo(this)
            SimpleColorButtonModel_()
                    .id(minutes)
                    .color(R.color.white_10)
                    .textQuantityRes(R.plurals.minutes_with_value, minutes, minutes)
                    .listener {
                        // For example, 10 minutes becomes 600000 ms here.
                        val timeMs = TimeUnit.MINUTES.toMillis(minutes.toLong())

                        val soundId = arg.soundId
                        // A missing sound id means a silent meditation: sound stays null, and so
                        // does the raw resource passed to TimedMeditation.
                        val sound = if (soundId != null) SoundMeditation.getById(soundId) else null
                        val soundRawId = sound?.sound

                        val source = TimedMeditation(timeMs, soundRawId)
                        // Sound practice is keyed by minutes and silence practice by seconds, so
                        // 10 minutes of silence gives SilenceMeditationPractice(600).
                        val practiceInfo: MeditationPracticeInfo = if (sound != null) {
                            SoundMeditationPractice(minutes, sound.id)
                        } else {
                            SilenceMeditationPractice(TimeUnit.MINUTES.toSeconds(minutes.toLong()).toInt())
                        }
                        val soundName = sound?.name ?: "Silence"

                        // The same map is tracked now and passed as eventParams below, so both
                        // carry identical Type, Name, Minutes and Course name values.
                        val customProperties = mutableMapOf<String, Serializable>(
                                "Type" to (if (sound != null) "Sound" else "Silence"),
                                "Name" to soundName,
                                "Minutes" to minutes,
                                "Course name" to CourseType.MEDITATION.stringId
                        )
                        Analytics.track(AppEvents.LESSON_START, customProperties)

                        val lessonInfo = practiceInfo.createLessonInfo()
                        // When the lesson finishes it is routed through ReplaceScreen to a
                        // GratsScreen, which carries the lesson finisher and a list holding
                        // MainScreen on the TODAY tab.
                        val lessonArg = LessonArg(
                                LessonStepsSource(lessonInfo),
                                ReplaceScreen(GratsScreen(GratsArgument(lessonInfo.lessonFinisher, CourseType.MEDITATION,
                                        listOf(MainScreen(MainTab.TODAY))))),
                                lessonInfo,
                                CourseType.MEDITATION,
                                false,
                                eventParams = customProperties
                        )
                        // The intro dialog is shown only until its button has been pressed once
                        val dialogInfo = arg.soundExerciseDialogInfo?.takeIf { !BaseApp.locator.prefs.getBoolean(it.prefString, false) }
                        if (dialogInfo != null) {
                            // The shown event fires on every display for as long as the flag stays
                            // unset.
                            Analytics.track(dialogInfo.onShown)
                            showDialog(DialogInfo(
                                    tag = dialogInfo.tag,
                                    title = getString(dialogInfo.title),
                                    desc = getString(dialogInfo.desc),
                                    buttons = listOf(DialogButtonInfo(getString(dialogInfo.button)) {
                                        Analytics.track(dialogInfo.onPressed)
                                        // Only this button press sets the flag, and the same press
                                        // starts the lesson. The lambda's final expression,
                                        // DialogReaction.AGREES, is its result.
                                        BaseApp.locator.prefs.edit().putBoolean(dialogInfo.prefString, true).apply()
                                        navigateTo(LessonScreen(lessonArg))
                                        DialogReaction.AGREES
                                    })
                            ))
                        } else {
                            // Without dialog info, or once its flag is set, the lesson opens
                            // directly.
                            navigateTo(LessonScreen(lessonArg))
                        }
                    }.addTo(this)
            SpaceViewModel_()
                    .id("botPadding$minutes")
                    .heightInDp(8)
                    .addTo(this)
        }
        // Bottom spacer matching the 100 dp top spacer.
        SpaceViewModel_()
                .id("botton_space")
                .heightInDp(100)
                .addTo(this)
    }

    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout, darkScreenBackButton)
}
