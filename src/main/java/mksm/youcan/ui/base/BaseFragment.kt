/*
 * Wraps every screen in a shared frame. It inflates a common base layout, then in onViewCreated
 * places the subclass layout from provideFragmentInfo into the content container. It also
 * configures the floating and action buttons, the progress line, an optional collapsing header and
 * an optional meditation banner. Rx subscriptions are bound either to the fragment lifetime
 * through beforeDestroy (disposed in onDestroy) or to the view lifetime through beforeViewDestroy
 * (disposed in onDestroyView). Results arriving with the START_LESSON or SKIP_LESSON request codes
 * start or skip a lesson, using intent extras keyed by the companion constants.
 */
package mksm.youcan.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.airbnb.mvrx.BaseMvRxFragment
import com.google.android.material.appbar.AppBarLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.base_fragment.view.*

import kotlin.math.abs

import mksm.youcan.R
import mksm.youcan.navigation.LessonScreen
import mksm.youcan.ui.course.skipLesson
import mksm.youcan.ui.course.startLesson
import mksm.youcan.ui.dialogs.DialogInfo
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.FloatingButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.onUiThread
import mksm.youcan.ui.util.toDoubleSign
import mksm.youcan.ui.util.toPixels

import ru.terrakok.cicerone.android.support.SupportAppScreen

abstract class BaseFragment : BaseMvRxFragment() {

    /**
     * Assigned in onAttach by casting the context, so a host that is not a BaseActivity throws
     * ClassCastException, and reading this before attach throws.
     */
    lateinit var baseActivity: BaseActivity

    /**
     * Holds subscriptions registered through beforeDestroy; it is created in onCreate and disposed
     * in onDestroy.
     */
    private lateinit var fragmentDisposable: CompositeDisposable
    /**
     * Recreated in every onCreateView because onDestroyView disposes it, and a disposed
     * CompositeDisposable immediately disposes anything added later.
     */
    private lateinit var viewDisposable: CompositeDisposable

    /**
     * When null, the progress line is hidden in onViewCreated; otherwise this value becomes the
     * line's size.
     */
    protected open val progressOverall: Int? = null
    /**
     * The setter writes straight into the progress line, so assigning it while no view exists
     * makes requireView throw.
     */
    protected var currentProgress: Int = 0
        set(value) {
            field = value
            requireView().baseProgressLine.current = value
        }

    abstract fun provideFragmentInfo(): FragmentInfo

    protected open fun provideHeader(): View? = null

    /**
     * Lazy, so provideFragmentInfo runs once and the same info is reused when the view is
     * recreated.
     */
    protected val fragmentInfo by lazy { provideFragmentInfo() }

    /**
     * Reads baseActivity on first access, so it must not be touched before onAttach.
     */
    val appContext by lazy { AppContext(BaseApp.locator.router, baseActivity, BaseApp.locator.dialogShower) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = (context as BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentDisposable = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDisposable = CompositeDisposable()
        // Only the shared frame is inflated here; the screen's own layout is added in
        // onViewCreated.
        return inflater.inflate(R.layout.base_fragment, container, false)
    }

    // Fails early if the base layout lacks one of the expected views
    private fun initViews() {
        requireView().baseCoordinatorLayout.visibility
        requireView().baseAppBarLayout.visibility
        requireView().baseHeaderContainer.visibility
        requireView().baseHeaderDarker.visibility
        requireView().baseHeaderRounder.visibility
        requireView().baseContentContainer.visibility
        requireView().baseNavigationRoot.visibility
        requireView().baseProgressLine.visibility
        requireView().baseLottieView.visibility
        requireView().baseLeftButton.visibility
        requireView().baseRightButton.visibility
        requireView().baseCenterButton.visibility
        requireView().baseActionButton.visibility
        requireView().baseMenuButton.visibility
        requireView().meditationBlock.visibility
        requireView().meditationBlockTime.visibility
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentInfo.run {

            // attachToRoot is true, so the subclass layout becomes a child of the content
            // container before any views are looked up.
            layoutInflater.inflate(layout, requireView().baseContentContainer, true)

            initViews()

            // A null info leaves that view as the layout declares it; only the action button also
            // receives appContext.
            leftButtonInfo?.apply(requireView().baseLeftButton)
            centerButtonInfo?.apply(requireView().baseCenterButton)
            rightButtonInfo?.apply(requireView().baseRightButton)
            actionButtonInfo?.setupButton(requireView().baseActionButton, appContext)
            menuButtonInfo?.apply(requireView().baseMenuButton)
            // The first colour of the pair fills the done part of the line and the second fills
            // the remainder.
            requireView().baseProgressLine.filledColor = progressColors.first
            requireView().baseProgressLine.emptyColor = progressColors.second

            // With a header the app bar is shown and the header added to its container; without
            // one the whole app bar is gone.
            provideHeader()?.let { customHeaderView ->
                requireView().baseAppBarLayout.visibility = View.VISIBLE

                // mutate keeps the alpha change from leaking into other views that share this
                // drawable's state; the darker starts fully transparent.
                val fullScreenDarker = requireView().baseHeaderDarker.background.mutate().apply {
                    alpha = 0
                }

                // Caches the last applied alpha so identical offsets do not reassign the drawable.
                var appBarOffset = 0

                requireView().baseAppBarLayout.addOnOffsetChangedListener(AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> { appLayout, verticalOffset ->
                    if (appLayout.totalScrollRange == 0) {
                        // A header that cannot scroll keeps the darker fully opaque.
                        fullScreenDarker.alpha = 255
                    } else {
                        // Alpha grows with the scroll distance relative to the bar height, e.g.
                        // offset -150 on a 300 px bar gives 0.5 × 255 = 127.
                        val alpha = (abs(verticalOffset).toFloat() / appLayout.measuredHeight * 255).toInt()
                        if (alpha != appBarOffset) {
                            appBarOffset = alpha
                            fullScreenDarker.alpha = appBarOffset
                        }
                    }
                })

                requireView().baseHeaderContainer.addView(customHeaderView)
            } ?: run { requireView().baseAppBarLayout.visibility = View.GONE }

            // Subscribes to procedure progress on the main thread for the lifetime of the view; a
            // null value hides the banner.
            if (hasMeditationBlock) {
                BaseApp.locator.procedureManager
                        .observeProgress()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            requireView().meditationBlock.run {
                                if (it.value == null) visibility = View.GONE else {
                                    visibility = View.VISIBLE
                                    it.value!!.run {
                                        // Remaining time is split into minutes and seconds, e.g.
                                        // 600 overall and 135 current leave 465, shown as 7 and
                                        // 45.
                                        val timeLeft = overallSeconds - currentSeconds
                                        val minutesLeft = timeLeft / 60
                                        val secondsLeft = timeLeft % 60
                                        requireView().meditationBlockTime.text = getString(
                                                R.string.timing,
                                                minutesLeft.toDoubleSign(),
                                                secondsLeft.toDoubleSign())

                                        // The listener is replaced on each emission, so a click
                                        // opens the lesson from the latest progress value.
                                        setOnClickListener { navigateTo(LessonScreen(lessonArg)) }
                                    }
                                }
                            }

                        }.beforeViewDestroy()
            }

            val progressLine = requireView().baseProgressLine
            // The qualifier reads the fragment's own property rather than anything in the
            // FragmentInfo receiver scope.
            this@BaseFragment.progressOverall?.let {
                progressLine.visibility = View.VISIBLE
                progressLine.size = it
            } ?: run { progressLine.visibility = View.GONE }
        }
    }

    fun navigateUp() {
        // The router exit is posted to the UI thread, so this may be called from any thread.
        onUiThread { BaseApp.locator.router.exit() }
    }

    /**
     * Exits first, then hands RESULT_OK and targetData to the target fragment with the request
     * code it was registered under.
     */
    fun navigateUpWithSuccess() {
        onUiThread {
            appContext.router
                    .apply { exit() }
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, targetData)
        }
    }

    /**
     * The back and close buttons below differ only in icon and circle background; each one calls
     * navigateUp.
     */
    protected val defaultBackButton by lazy {
        FloatingButtonInfo(R.drawable.back_arrow_ic, R.drawable.circle_light_gray) { navigateUp() }
    }

    protected val darkScreenBackButton by lazy {
        FloatingButtonInfo(R.drawable.back_arrow_light, R.drawable.circle_white_10) { navigateUp() }
    }

    protected val defaultCloseButton by lazy {
        FloatingButtonInfo(R.drawable.close_black, R.drawable.circle_light_gray) { navigateUp() }
    }

    fun navigateTo(screen: SupportAppScreen) = BaseApp.locator.router.navigateTo(screen)

    /**
     * Returns the same disposable, so the call can end a subscribe chain.
     */
    protected fun Disposable.beforeDestroy() = this.apply { fragmentDisposable.add(this) }

    fun Disposable.beforeViewDestroy() = this.apply { viewDisposable.add(this) }

    override fun onDestroy() {
        super.onDestroy()
        fragmentDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposable.dispose()
    }

    /**
     * Null when the argument is missing or is not an Intent; it is sent back as result data by
     * navigateUpWithSuccess.
     */
    val targetData by lazy { arguments?.get("target_data") as? Intent }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Sets the class loader so that parcelable extras of the app's own classes can be read
        // back from the intent.
        data?.setExtrasClassLoader(javaClass.classLoader)
        // Results other than RESULT_OK, and request codes not listed, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Missing extras arrive as null strings or parcelables, false for repeat and 0 for
                // the initial step.
                BaseFragment.START_LESSON -> data?.run {
                    this@BaseFragment.startLesson(
                            type = getStringExtra(BaseFragment.LESSON_TYPE),
                            courseInfo = getParcelableExtra(BaseFragment.COURSE_INFO),
                            lessonInfo = getParcelableExtra(BaseFragment.LESSON_INFO),
                            clickSource = getStringExtra(BaseFragment.CLICK_SOURCE),
                            repeat = getBooleanExtra(BaseFragment.REPEAT_LESSON, false),
                            initialStep = getIntExtra(BaseFragment.INITIAL_STEP, 0)
                    )
                }
                BaseFragment.SKIP_LESSON -> data?.run {
                    this@BaseFragment.skipLesson(
                            clickSource = getStringExtra(BaseFragment.CLICK_SOURCE),
                            lessonInfo = getParcelableExtra(BaseFragment.LESSON_INFO),
                            courseInfo = getParcelableExtra(BaseFragment.COURSE_INFO))
                }
            }
        }
    }

    fun setHeaderRounder(sizeInDp: Int, @DrawableRes background: Int) {
        // Converts dp to pixels with the activity and reassigns the layout params so the new
        // height takes effect.
        requireView().baseHeaderRounder.layoutParams = requireView().baseHeaderRounder.layoutParams.apply {
            height = sizeInDp.toPixels(baseActivity)
        }
        requireView().baseHeaderRounder.setBackgroundResource(background)
    }

    /**
     * Для установки основной кнопки (baseActionButton).
     * Настраивается в каждом фрагменте в [provideFragmentInfo] через параметр actionButtonInfo, а если надо изменить во время исполнения фрагмента,
     * используем эту функцию.
     *
     * @param info если null, то кнопка будет убрана
     */
    fun setupActionButton(info: ButtonInfo?) {
        // The button is configured on the UI thread; a null info hides it.
        requireView().baseActionButton?.let { button ->
            onUiThread {
                info?.setupButton(button, appContext) ?: run {
                    button.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Maps the position to its floating button; a null info hides that button instead of
     * configuring it.
     */
    protected fun setupButton(type: FloatingButtonType, info: FloatingButtonInfo?) {
        val button = when (type) {
            FloatingButtonType.LEFT -> requireView().baseLeftButton
            FloatingButtonType.CENTER -> requireView().baseCenterButton
            FloatingButtonType.RIGHT -> requireView().baseRightButton
        }

        onUiThread {
            info?.apply(button) ?: run {
                button.visibility = View.GONE
            }
        }
    }

    fun showButtonsWithSlide(action: () -> Unit) {
        // The transition must begin before action runs, so the visibility changes made inside it
        // animate as a slide.
        TransitionManager.beginDelayedTransition(requireView().baseNavigationRoot, Slide())
        action()
    }

    @Suppress("unused")
    fun showDialog(dialogInfo: DialogInfo, onDismissListener: (() -> Unit)? = null) {
        BaseApp.locator.dialogShower.showDialog(baseActivity, dialogInfo, onDismissListener)
    }

    /**
     * Request codes and intent extra keys shared by the lesson start and skip flows in
     * onActivityResult.
     */
    companion object {
        const val CLICK_SOURCE = "click_source"
        const val START_LESSON = 201
        const val SKIP_LESSON = 202
        const val LESSON_TYPE = "lesson_type"
        const val LESSON_INFO = "lesson_info"
        const val COURSE_INFO = "course_info"
        const val REPEAT_LESSON = "repeat_lesson"
        const val INITIAL_STEP = "initial_step"
    }
}
