/*
 * Drives a course-loading screen through MvRx state. On creation it watches whether the course
 * still needs loading and sets FINISHED whenever it does not. loadFiles starts the download, sets
 * LOADING on subscribe, cycles loading phrases meanwhile and sets ERROR on failure; success is
 * left to that watcher. The dialog methods let the user start or retry loading, or leave through
 * the router. Every subscription is tied to the view model through disposeOnClear.
 */
package mksm.youcan.ui.loading

import android.content.Context

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import mksm.youcan.R
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.loader.CoursesLoader
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.MvRxViewModel
import mksm.youcan.ui.dialogs.DialogButtonInfo
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.dialogs.DialogReaction
import mksm.youcan.ui.dialogs.DialogShower
import mksm.youcan.ui.util.onUiThread

import ru.terrakok.cicerone.Router

class CourseLoaderViewModel(
        initialState: CourseLoaderState,
        val context: Context,
        val coursesLoader: CoursesLoader,
        val courseInfo: CourseInfo,
        val dialogShower: DialogShower,
        val router: Router
) : MvRxViewModel<CourseLoaderState>(initialState) {

    companion object : MvRxViewModelFactory<CourseLoaderViewModel, CourseLoaderState> {
        /**
         * The application is passed as context, as it outlives a rotation; the dialogs are shown
         * with the activity that the fragment hands in. courseInfo comes from the fragment arguments.
         */
        override fun create(viewModelContext: ViewModelContext, state: CourseLoaderState): CourseLoaderViewModel? {
            return CourseLoaderViewModel(
                    state,
                    viewModelContext.app(),
                    BaseApp.locator.courseLoader,
                    viewModelContext.args(),
                    BaseApp.locator.dialogShower,
                    BaseApp.locator.router)
        }
    }

    init {
        // Each false emission sets FINISHED; true emissions change nothing, so the state stays as
        // it is until loading is no longer needed.
        coursesLoader.observeCourseNeedsLoading(courseInfo)
                .subscribe { needsLoading ->
                    if (!needsLoading) {
                        setState { copy(state = FragmentState.FINISHED) }
                    }
                }
                .disposeOnClear()
    }

    /**
     * Can run again from the retry dialog; each call starts a fresh phrase timer and a fresh load,
     * both disposed when the view model is cleared.
     */
    fun loadFiles() {
        val phrases = context.resources.getStringArray(R.array.loading_phrases)

        // Shows the next loading phrase every 5 seconds while files are loading
        val phraseLifetime = Observable.intervalRange(0, phrases.size.toLong(), 0, 5, TimeUnit.SECONDS)
                .subscribe {
                    setState { copy(phrase = phrases[it.toInt()]) }
                }.disposeOnClear()

        // doFinally stops the phrase timer once loading completes, fails or is disposed, so
        // phrases stop changing when the outcome is known.
        coursesLoader.loadFiles(courseInfo)
                .doOnSubscribe { setState { copy(state = FragmentState.LOADING) } }
                .doFinally { phraseLifetime.dispose() }
                .subscribe(Action {
                    // loading success, observeCourseNeedsLoading will complete flow
                }, Consumer {
                    // Any loader error only sets ERROR here; the dialog itself is shown separately
                    // through showErrorDialog with a context passed in.
                    setState { copy(state = FragmentState.ERROR) }
                })
                .disposeOnClear()
    }

    fun showErrorDialog(context: Context) {
        dialogShower.showDialog(
                context,
                DialogInfo(
                        "Cannot load files",
                        context.getString(R.string.cant_load_course_title),
                        context.getString(R.string.cant_load_course_desc),
                        listOf(
                                DialogButtonInfo.negativeButton(context.getString(R.string.cant_load_course_negative)) {
                                    // Giving up, like dismissing the dialog, leaves the screen via
                                    // the router, posted to the UI thread.
                                    onUiThread { router.exit() }
                                    DialogReaction.AGREES
                                },
                                DialogButtonInfo(context.getString(R.string.to_repeat)) {
                                    // Retrying reruns loadFiles, which restarts phrases from the
                                    // first one and sets LOADING again on subscribe.
                                    loadFiles()
                                    DialogReaction.AGREES
                                }
                        ),
                        onIgnores = {
                            onUiThread { router.exit() }
                        }
                )
        )
    }

    fun showWifiDialog(context: Context) {
        dialogShower.showDialog(
                context,
                DialogInfo(
                        "Wifi dialog",
                        context.getString(R.string.wifi_loading_title),
                        context.getString(R.string.wifi_loading_desc, courseInfo.loadingSizeInMb),
                        listOf(
                                DialogButtonInfo.negativeButton(context.getString(R.string.to_postpone)) {
                                    // Postponing starts no download and answers IGNORES instead of
                                    // AGREES.
                                    DialogReaction.IGNORES
                                },
                                DialogButtonInfo(context.getString(R.string.to_download)) {
                                    loadFiles()
                                    DialogReaction.AGREES
                                }
                        ),
                        onIgnores = {
                            router.exit()
                        }
                )
        )
    }
}
