/*
 * Shows one text step of a lesson as an Epoxy list and decides when that step counts as read. The
 * controller rebuilds whenever the alarm, profile or parent lesson-cache state changes, and each
 * rebuild runs checkReadability. Once every ReadStoper block of the step is cached as true, that
 * check either marks the step read at once or arms the scroll listeners. setupScrollListeners
 * waits until the parent reports this position as current and unread, then tracks the app bar
 * collapsing and the list reaching its bottom, which calls markRead. onPause removes the listeners
 * and the pending wait, and onResume arms them again only for an unread step with no read
 * stoppers.
 */
package mksm.youcan.ui.lesson

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.appbar.AppBarLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.interfaces.lesson.ContentBlock
import mksm.youcan.logic.interfaces.lesson.ExercisesButton
import mksm.youcan.logic.interfaces.lesson.ReadStoper
import mksm.youcan.logic.interfaces.lesson.SkipableCheckBoxBlock
import mksm.youcan.logic.interfaces.lesson.TextLessonStep
import mksm.youcan.logic.interfaces.lesson.setupImageSource
import mksm.youcan.navigation.TargetedScreen
import mksm.youcan.navigation.WorkoutExercisesScreen
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.course.AlarmState
import mksm.youcan.ui.course.AlarmViewModel
import mksm.youcan.ui.exercise.LessonExercisesArg
import mksm.youcan.ui.settings.ProfileState
import mksm.youcan.ui.settings.ProfileViewModel
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.onUiThread
import mksm.youcan.ui.util.setupCommonBlocks
import mksm.youcan.ui.views.SpaceViewModel_

class TextLessonStepFragment : BaseEpoxyFragment(), LessonStepFragment,
        ArgumentedFragment<LessonStepArgument> {

    override val arg: LessonStepArgument by args()

    /**
     * The fragment must be a child of a LessonFragment, because this unchecked cast throws on
     * first access otherwise.
     */
    override val lessonFragment: LessonFragment by lazy {
        parentFragment as LessonFragment
    }

    override val position: Int by lazy {
        arg.position
    }

    override val lessonStep: TextLessonStep by lazy {
        arg.textLessonStep
    }


    val alarmViewModel: AlarmViewModel by fragmentViewModel()

    val profileViewModel: ProfileViewModel by activityViewModel()

    /**
     * Detaching both listeners and disposing the pending wait keeps a paused step from being
     * marked read by scroll or offset events.
     */
    override fun onPause() {
        super.onPause()
        removeListeners()
        pauseDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()

        // Steps that have read stoppers are armed from checkReadability instead, and only after
        // all stoppers are cached as true.
        if (!lessonFragment.isStepRead(arg.position)
                && readStopers.isEmpty())
            setupScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arg.textLessonStep.headerRounder?.let { setHeaderRounder(it.sizeInDp, it.background) }
        // Every change to the shared lesson cache forces a rebuild, and each rebuild runs
        // checkReadability again.
        lessonFragment.lessonCacheViewModel.subscribe(this) { invalidate() }
        arg.textLessonStep.backgroundColor?.let {
            recyclerView.setBackgroundColor(baseActivity.getColorInt(it))
        }
    }

    override fun provideFragmentInfo(): FragmentInfo = FragmentInfo(epoxyLayout)

    /**
     * A step without a header image returns an empty View, so the caller always gets a non-null
     * header.
     */
    override fun provideHeader(): View =
            arg.textLessonStep.header?.let { header ->
                val viewGroup = layoutInflater.inflate(R.layout.lesson_header, null)
                val imageView = viewGroup.findViewById<ImageView>(R.id.lesson_header_image)
                imageView.setupImageSource(header)
                viewGroup
            } ?: View(baseActivity)

    /**
     * The cache is keyed first by step position, then by each stopper's hashCode as a Long. For
     * example, with two stoppers where one is true and the other is absent, all() is false and
     * nothing happens. With both true, the step is read at once if any stopper has showOnChange,
     * and otherwise the user must still scroll to the bottom.
     */
    private fun checkReadability(cache: LessonCacheState) {
        onUiThread {
            Log.e("LESSON", "arrow started")

            if (!lessonFragment.isStepRead(arg.position)) {
                Log.e("LESSON", "arrow next step")
                val blocked = cache.cache[position] ?: mapOf()
                // Once every read stopper is passed, either mark the step read or wait for a scroll to the bottom
                if (readStopers.all { blocked[it.hashCode().toLong()] == true }) {
                    if (readStopers.any { it.showOnChange })
                        markRead()
                    else
                        setupScrollListeners()
                }
            }
        }
    }

    fun markBlockRead(readStoper: ReadStoper) {
        // The key must match the lookup in checkReadability, which also uses hashCode().toLong().
        putCache(readStoper.hashCode().toLong(), true)
    }

    private var pauseDisposable: Disposable? = null

    val listener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // canScrollVertically(1) is false once no content remains below, so settling at the
            // end of the list counts as reaching the bottom.
            if (!recyclerView.canScrollVertically(1))
                scrolledToBottom()
        }
    }

    private fun removeListeners() {
        recyclerView.removeOnScrollListener(listener)
        view!!.findViewById<AppBarLayout>(R.id.baseAppBarLayout).removeOnOffsetChangedListener(appBarListener)
    }

    private fun scrolledToBottom() {
        // Removing the listeners first means later scroll or offset events cannot call markRead a
        // second time.
        removeListeners()
        markRead()
    }

    private val appBarListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val scroll = abs(verticalOffset)
        // The app bar is fully collapsed when the absolute offset reaches totalScrollRange, and
        // only then does the list itself scroll. Removing the scroll listener before adding it
        // prevents a double registration across repeated offset callbacks.
        if (scroll >= appBarLayout.totalScrollRange) {
            if (recyclerView.canScrollVertically(1)) {
                recyclerView.removeOnScrollListener(listener)
                recyclerView.addOnScrollListener(listener)
            } else scrolledToBottom()
        } else {
            // When the app bar expands again, reaching the list bottom no longer counts until it
            // collapses.
            recyclerView.removeOnScrollListener(listener)
        }
    }

    /**
     * Blocks hidden inside other blocks are searched along with each block itself, so nested
     * stoppers also gate reading.
     */
    private val readStopers: List<ReadStoper> by lazy {
        arg.textLessonStep.blocks
                .flatMap {
                    it.hiddenBlocks + it
                }
                .filterIsInstance<ReadStoper>()
    }

    fun setupLessonStepBlocks(controller: EpoxyController,
                              alarmState: AlarmState,
                              profileState: ProfileState,
                              lessonCacheState: LessonCacheState,
                              contentBlocks: List<ContentBlock>,
                              viewSpace: Boolean) {

        val cache = lessonCacheState.cache
        // Only this position's part of the cache is passed to the block actions, and it falls back
        // to an empty map.
        val blocks = cache[position] ?: mapOf()

        controller.setupCommonBlocks(baseActivity,
                contentBlocks,
                LessonStepBlocksAction(this, alarmState, profileState, blocks, lessonCacheState))
        // The spacer adds 100 dp after the last block.
        if (viewSpace) SpaceViewModel_().heightInDp(100).id("отступ").addTo(controller)
    }

    /**
     * The block must be both a SkipableCheckBoxBlock and a ReadStoper, because the casts throw
     * when the lambda runs otherwise. The cache update from markBlockRead triggers a rebuild, and
     * that rebuild reruns checkReadability.
     */
    fun skipViewListener(block: ContentBlock): () -> Unit = {
        putCache((block as SkipableCheckBoxBlock).id, false)
        markBlockRead(block as ReadStoper)
        Analytics.track(
            AppEvents.SCREEN_SKIP,
            arg.lessonArg.eventParams + ("Slide number" to arg.position) + ("Text" to getString(block.skipText))
        )
    }

    /**
     * The screen returns its result to lessonFragment with EXERCISES_FINISHED, and the intent
     * carries the position and step so the parent can tell which step finished.
     */
    fun exercisesButtonListener(block: ContentBlock): () -> Unit = {
        navigateTo(TargetedScreen(
            WorkoutExercisesScreen(LessonExercisesArg((block as ExercisesButton).exercisePack, block.exerciseType, arg.lessonArg)),
            lessonFragment,
            LessonFragment.EXERCISES_FINISHED,
            Intent().putExtra(LessonFragment.EXERCISES_POSITION, position).putExtra(LessonFragment.EXERCISES_LESSON_STEP, lessonStep)
        ))
    }

    private fun setupScrollListeners() {
        // Disposing the previous subscription stops repeated calls from stacking waits.
        pauseDisposable?.dispose()
        pauseDisposable = lessonFragment.currentItemObservable
                .distinctUntilChanged()
                .filter {
                    it.position == arg.position && !it.read
                }
                .delay(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    // The delayed emission can arrive after a pause, so it acts only while the
                    // fragment is resumed.
                    if (isResumed) {
                        // The collapse amount is read from the AppBarLayout.Behavior offset, and
                        // it defaults to 0 when no such behavior is set.
                        val scroll = (view!!.findViewById<AppBarLayout>(R.id.baseAppBarLayout)
                                .layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
                                ?.let { (it as? AppBarLayout.Behavior)?.topAndBottomOffset }?.let { abs(it) }
                                ?: 0

                        // An app bar that cannot collapse (range 0) or is already collapsed lets
                        // the list be watched directly. Otherwise appBarListener waits for the
                        // collapse.
                        if (view!!.findViewById<AppBarLayout>(R.id.baseAppBarLayout).totalScrollRange == 0 || scroll >= view!!.findViewById<AppBarLayout>(R.id.baseAppBarLayout).totalScrollRange) {
                            if (recyclerView.canScrollVertically(1))
                                recyclerView.addOnScrollListener(listener)
                            else scrolledToBottom()
                        } else {
                            view!!.findViewById<AppBarLayout>(R.id.baseAppBarLayout).addOnOffsetChangedListener(appBarListener)
                        }
                    }
                }

    }

    override fun epoxyController(): MvRxEpoxyController =
            simpleController(alarmViewModel, profileViewModel, lessonFragment.lessonCacheViewModel) { alarmState, profileState, lessonCacheState ->
                checkReadability(lessonCacheState)
                setupLessonStepBlocks(this, alarmState, profileState, lessonCacheState, arg.textLessonStep.blocks, true)

            }
}
