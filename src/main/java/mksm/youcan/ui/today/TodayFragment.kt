/*
 * Renders the today screen as an Epoxy list built from the state of the activity-scoped
 * TodayViewModel. Each time the state changes, the controller builds a date title, the overall
 * blocks, the per-course blocks and a bottom spacer, in that order. Every block type is matched in
 * a `when` and turned into one or more Epoxy models. Click listeners either navigate, call helpers
 * from ui.course, or call back into the view model to mark homework done, report a shown warning
 * or start a purchase. Model ids are how Epoxy matches rows between rebuilds, so they are derived
 * from stable block data wherever possible.
 */
package mksm.youcan.ui.today

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.activityViewModel

import java.util.Locale

import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.WarningManager
import mksm.youcan.logic.homework.AlarmHomework
import mksm.youcan.logic.homework.ComplexHomework
import mksm.youcan.logic.homework.CustomHomework
import mksm.youcan.logic.homework.EveningRitual
import mksm.youcan.logic.homework.SimpleHomework
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.today.AdditionalCardBlock
import mksm.youcan.logic.today.CourseAdditionalCardBlock
import mksm.youcan.logic.today.CourseHeaderBlock
import mksm.youcan.logic.today.CourseSellButton
import mksm.youcan.logic.today.CoursesSellCardBlock
import mksm.youcan.logic.today.FinishedLessonsBlock
import mksm.youcan.logic.today.HomeworkBlock
import mksm.youcan.logic.today.LessonBlock
import mksm.youcan.logic.today.LessonSkippedBlock
import mksm.youcan.logic.today.MeditationExercisesBlock
import mksm.youcan.logic.today.MissedLessonBlock
import mksm.youcan.logic.today.MorningConstructorBlock
import mksm.youcan.logic.today.NotCoursesBlock
import mksm.youcan.logic.today.SkipLessonBlock
import mksm.youcan.logic.today.TodayBlock
import mksm.youcan.logic.today.TodayCourseBlock
import mksm.youcan.logic.today.WarningBlock
import mksm.youcan.navigation.GratsScreen
import mksm.youcan.navigation.HomeworkScreen
import mksm.youcan.navigation.HuaweiScreen
import mksm.youcan.navigation.MorningConstructorScreen
import mksm.youcan.navigation.SaleScreen
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.course.showStartSkippedLessonDialog
import mksm.youcan.ui.course.skipLesson
import mksm.youcan.ui.course.startMeditationExercisesWithDialog
import mksm.youcan.ui.course.startNewLesson
import mksm.youcan.ui.homework.HomeworkArgument
import mksm.youcan.ui.lesson.GratsArgument
import mksm.youcan.ui.main.MainScreenFragment
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.sale.SaleArg
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.getColorInt
import mksm.youcan.ui.util.showCustomToast
import mksm.youcan.ui.views.alarmHomeworkView
import mksm.youcan.ui.views.buttonWithIcon
import mksm.youcan.ui.views.colorCardView
import mksm.youcan.ui.views.coursesSellCard
import mksm.youcan.ui.views.emptyTodayView
import mksm.youcan.ui.views.finishedLessonsView
import mksm.youcan.ui.views.homeworkView
import mksm.youcan.ui.views.lineDivider
import mksm.youcan.ui.views.passedLessonView
import mksm.youcan.ui.views.simpleColorButton
import mksm.youcan.ui.views.spaceView
import mksm.youcan.ui.views.textWithIconsView
import mksm.youcan.ui.views.titleView
import mksm.youcan.ui.views.todayCourseHeader
import mksm.youcan.ui.views.todayLessonCard

import org.threeten.bp.format.DateTimeFormatter

/**
 * A fragment with no arguments whose whole content is the Epoxy list returned by epoxyController.
 * The list is rebuilt from TodayViewModel state, and the layout is handed to the base class
 * through provideFragmentInfo.
 */
class TodayFragment : BaseEpoxyFragment(), ArgumentlessFragment {
    /**
     * activityViewModel scopes the view model to the host activity, so other fragments of the same
     * activity that ask for TodayViewModel share this instance and its state.
     */
    private val todayViewModel: TodayViewModel by activityViewModel()

    /**
     * simpleController re-runs this builder with the latest state on each emission. The emit order
     * fixes the on-screen order: the date first, then overall blocks, then course groups, then the
     * spacer.
     */
    override fun epoxyController() = simpleController(todayViewModel) { todayState ->
        titleView {
            // The pattern gives the day of the month, the full month name and the abbreviated
            // weekday, always in the Russian locale regardless of the device language.
            title(
                todayState.localDate
                    .format(
                        DateTimeFormatter.ofPattern("d MMMM, EE", Locale("ru"))
                    )
            )
            // A fixed id is enough because exactly one date title is emitted per build.
            id("dateView")
        }

        // The overall blocks are not tied to a course, such as the welcome view, warnings, extra
        // cards and the sale card, so they sit above every course group.
        buildTodayBlocks(todayState.overallBlocks)

        // The course groups come from a map keyed by course, and each group is drawn by
        // buildCourseBlocks.
        buildCourseBlocks(todayState.courseBlocks)

        // The 100dp spacer at the end keeps the last card from ending flush with the bottom of the
        // list.
        spaceView {
            id("bottom space")
            heightInDp(100)
        }
    }

    /**
     * epoxyLayout comes from BaseEpoxyFragment and is the only layout information this fragment
     * supplies.
     */
    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout)

    /**
     * Maps each TodayBlock to its views and follows every block, whatever its type, with a 16dp
     * spacer. Only four block types are handled. Any other TodayBlock reaches the else branch,
     * where error() throws IllegalStateException with the class name, so a new overall block type
     * needs its own branch here.
     */
    private fun EpoxyController.buildTodayBlocks(
        blocks: List<TodayBlock>
    ) {
        blocks.forEach { block ->
            when (block) {
                is NotCoursesBlock -> {
                    // Shown when the user has no courses: a greeting line with an icon, with text
                    // size and typeface given as pairs, above an empty-state view.
                    textWithIconsView {
                        id("empty today text")
                        leftIcon(R.drawable.hi)
                        text(R.string.welcome_text)
                        textColor(R.color.one_more_black)
                        textSize(14 to 22)
                        typeface(Typeface.MEDIUM to 0)
                    }
                    emptyTodayView {
                        id("empty today view")
                        // The click switches the parent screen to the courses tab. The cast
                        // requires this fragment to be hosted as a child of MainScreenFragment,
                        // and any other parent throws ClassCastException on click.
                        clickListener {
                            (parentFragment as MainScreenFragment)
                                .showTab(MainTab.COURSES)
                        }
                    }
                }
                is WarningBlock -> {
                    when (block.warning) {
                        // Only HUAWEY_WARNING builds a card. Any other warning value draws nothing
                        // here, although the shared 16dp spacer after the `when` is still added.
                        WarningManager.Warning.HUAWEY_WARNING -> {
                            colorCardView {
                                id("huawey-warning")
                                title(R.string.huawei_card_title)
                                desc(R.string.huawei_card_desc)
                                // ButtonInfo takes its click action as a trailing lambda, and the
                                // pair with appContext is what firstButton and secondButton
                                // expect. This button opens HuaweiScreen.
                                firstButton(
                                    ButtonInfo(
                                        R.string.huawei_card_first,
                                        backgroundColor = R.color.white,
                                        textColor = R.color.main_color
                                    ) {
                                        navigateTo(HuaweiScreen)
                                    } to appContext
                                )
                                // The second button has a transparent background with white text,
                                // so it shows as plain text on the gradient.
                                secondButton(
                                    ButtonInfo(
                                        R.string.huawei_card_second,
                                        backgroundColor = android.R.color.transparent,
                                        textColor = R.color.white
                                    ) {
                                        // Passes the warning back to the view model as shown. The
                                        // card disappears only if the view model then drops the
                                        // WarningBlock from the state.
                                        todayViewModel.warningShown(block.warning)
                                    } to appContext
                                )
                                gradient(
                                    baseActivity.getColorInt(R.color.warning_card_gradient_first) to
                                        baseActivity.getColorInt(R.color.warning_card_gradient_second)
                                )
                            }

                            // This spacer comes on top of the shared 16dp spacer added after every
                            // block, so the Huawei card is followed by 32dp in total.
                            spaceView {
                                id("after huawei")
                                heightInDp(16)
                            }
                        }
                    }
                }
                is AdditionalCardBlock -> {
                    colorCardView {
                        // The card title doubles as the model id, so two additional cards with the
                        // same title in one build would get the same id.
                        id(block.simpleCardInfo.title)
                        title(block.simpleCardInfo.title)
                        desc(block.simpleCardInfo.desc)
                        // The skip button is optional and takes the first slot only when present.
                        // The main button always sits in the second slot.
                        block.simpleCardInfo.skipButtonInfo?.let {
                            firstButton(
                                it to appContext
                            )
                        }
                        // The main button's label and action come entirely from simpleCardInfo, so
                        // the card itself does not know what the button does.
                        secondButton(
                            block.simpleCardInfo.mainButtonInfo to appContext
                        )
                        gradient(
                            baseActivity.getColorInt(R.color.main_color_card_gradient_first) to
                                baseActivity.getColorInt(R.color.main_color_card_gradient_second)
                        )
                    }
                }
                is CoursesSellCardBlock -> {
                    coursesSellCard {
                        id("courses sell card")
                        // The small card and the sale page use separate fields: the card* values
                        // style this card, and the page* values are forwarded to SaleScreen on
                        // click.
                        background(block.sellCardInfo.cardBackground)
                        title(block.sellCardInfo.cardTitle)
                        remainingMinutes(block.sellCardInfo.remainingMinutes)
                        onClickListener {
                            // The analytics event is sent before navigating. The courses string
                            // keeps only items with exactly one course. For items with course
                            // counts 1, 2 and 1, the stringIds of the two single-course items are
                            // joined with ", ". When remainingMinutes is null, the let yields null
                            // in place of that pair.
                            Analytics.track(
                                AppEvents.SALE_CARD_PRESSED,
                                "Title" to getString(block.sellCardInfo.cardTitle),
                                // only courses sold on their own are reported
                                "Courses" to block.sellCardInfo.items
                                    .filter { it.courseInfos.size == 1 }
                                    .flatMap { it.courseInfos }
                                    .joinToString { it.stringId },
                                block.sellCardInfo.remainingMinutes?.let { "Remaining minutes" to it.toInt() }
                            )
                            // SaleArg carries the page emoji, title, description, background and
                            // the complete item list, including bundles that the analytics filter
                            // left out.
                            navigateTo(
                                SaleScreen(
                                    SaleArg(
                                        emoji = block.sellCardInfo.pageEmoji,
                                        title = block.sellCardInfo.pageTitle,
                                        desc = block.sellCardInfo.pageDesc,
                                        background = block.sellCardInfo.pageBackground,
                                        items = block.sellCardInfo.items
                                    )
                                )
                            )
                        }
                    }
                }
                else -> error("Not correct Today block, ${block::class.java.simpleName}")
            }
            // The spacer id is the block's hashCode, so it changes whenever the block's hash
            // changes and matches only while the block hashes the same.
            spaceView {
                id(block.hashCode())
                heightInDp(16)
            }
        }
    }

    /**
     * Each course with at least one block becomes a group: a divider, then for each block a 16dp
     * spacer followed by the block, then a 40dp spacer. A course whose list is empty adds nothing,
     * not even a divider. Groups appear in the map's iteration order.
     */
    private fun EpoxyController.buildCourseBlocks(
        courses: Map<CourseInfo, List<TodayCourseBlock>>
    ) {
        courses.forEach { (course, blocks) ->
            if (blocks.isNotEmpty()) {
                lineDivider {
                    id("divider for ${course.stringId}")
                }
                // The spacer goes before each block, so the first block of a group also sits 16dp
                // below the divider.
                blocks.forEach { block ->
                    spaceView {
                        id("block hash = ${block.hashCode()}")
                        heightInDp(16)
                    }

                    // buildCourseBlock draws one block. Types it does not match add no views,
                    // though the spacer before them has already been added.
                    buildCourseBlock(block)
                }
                // The 40dp spacer separates this course group from the next divider. Its id
                // includes the course stringId so each group's spacer gets its own id.
                spaceView {
                    id("bottom space = ${course.stringId}")
                    heightInDp(40)
                }
            }
        }
    }

    /**
     * Turns one course block into its views. Lesson actions are delegated to the ui.course
     * helpers, each tagged with a source label. Homework actions go to the view model or to
     * HomeworkScreen, and the sell button runs the purchase flow.
     */
    private fun EpoxyController.buildCourseBlock(
        block: TodayCourseBlock
    ) {
        when (block) {
            is CourseHeaderBlock -> {
                todayCourseHeader {
                    // The header id is keyed on the course stringId, so each course contributes
                    // its own header model.
                    id("courseHeader ${block.courseInfo.stringId}")
                    title(block.courseInfo.title)
                    streak(block.streak)
                    icon(block.courseInfo.icon)
                    // The header gets the streak count and a flag for whether a lesson was
                    // finished today.
                    hasFinishedLessonToday(block.hasLessonToday)
                }
            }
            is LessonBlock -> {
                todayLessonCard {
                    id("lesson ${block.courseInfo.stringId} ${block.lessonInfo.id}")
                    // Starting the lesson is left to startNewLesson, with "today new lesson" as
                    // the label for where it started.
                    listener {
                        startNewLesson("today new lesson", block.lessonInfo, block.courseInfo)
                    }
                    title(block.lessonInfo.title)
                    // desc needs a context to resolve, which is why baseActivity is passed in.
                    desc(block.lessonInfo.desc(baseActivity))
                    minutes(block.lessonInfo.minutesCount)
                    image(block.lessonInfo.image)
                }
            }
            is SkipLessonBlock -> {
                buttonWithIcon {
                    // This id is fixed and not keyed by course, unlike the lesson card above.
                    id("skip_lesson_button")
                    text(R.string.skip_lesson)
                    icon(R.drawable.half_of_broken_heart_ic)
                    textColor(R.color.red)
                    background(R.drawable.rectangle_8_gray_border)
                    listener {
                        skipLesson("today skip lesson", block.lessonInfo, block.courseInfo)
                    }
                }
            }
            is MissedLessonBlock -> {
                passedLessonView {
                    id("lesson missed info block")
                    text(R.string.lesson_missed)
                    icon(R.drawable.white_clock_ic)
                    background(R.color.silver)
                    textColor(R.color.white)
                    // A null minutes value is passed, so the status row shows only its text and
                    // icon.
                    minutes(null)
                }
            }
            is LessonSkippedBlock -> {
                passedLessonView {
                    id("lesson skipped info block")
                    text(R.string.lesson_skiped)
                    icon(R.drawable.white_clock_ic)
                    background(R.color.silver)
                    textColor(R.color.white)
                    minutes(null)
                }
                // The skipped state shows a status row, a 16dp gap and a green card that offers to
                // start the skipped lesson.
                spaceView {
                    id("расстояние перед карточкой")
                    heightInDp(16)
                }
                colorCardView {
                    id("карточка пропущенного урока")
                    title(R.string.postpone_block_title)
                    desc(R.string.postpone_desc)
                    gradient(
                        baseActivity.getColorInt(R.color.green_gradient_first) to
                            baseActivity.getColorInt(R.color.green_gradient_second)
                    )
                    radius(8)

                    // The card has only a first button, which opens a dialog through
                    // showStartSkippedLessonDialog for the block's course and lesson.
                    firstButton(
                        ButtonInfo(
                            R.string.postpone_button,
                            backgroundColor = R.color.white,
                            textColor = R.color.main_color
                        ) {
                            showStartSkippedLessonDialog(
                                "today skipped card",
                                block.courseInfo,
                                block.lessonInfo
                            )
                        } to appContext
                    )
                }
            }
            is MeditationExercisesBlock -> {
                // Opens meditation exercises through a helper that shows a dialog first, labelled
                // "today tab".
                buttonWithIcon {
                    id("skip_lesson_exercises_button")
                    text(R.string.meditation_exercises)
                    icon(R.drawable.white_star_ic)
                    textColor(R.color.white)
                    background(R.drawable.rectangle_8_color)
                    listener {
                        startMeditationExercisesWithDialog("today tab")
                    }
                }
            }
            is MorningConstructorBlock -> {
                // A plain button that opens MorningConstructorScreen, which takes no argument.
                simpleColorButton {
                    id("morning_constructor")
                    textColor(R.color.main_color)
                    background(R.drawable.rectangle_8_gray_border)
                    text(R.string.setup_your_morning)
                    listener { navigateTo(MorningConstructorScreen) }
                }
            }
            is CourseAdditionalCardBlock -> {
                // Built the same way as the AdditionalCardBlock card in buildTodayBlocks, with the
                // title again used as the id.
                colorCardView {
                    id(block.simpleCardInfo.title)
                    title(block.simpleCardInfo.title)
                    desc(block.simpleCardInfo.desc)
                    block.simpleCardInfo.skipButtonInfo?.let {
                        firstButton(
                            it to appContext
                        )
                    }
                    secondButton(
                        block.simpleCardInfo.mainButtonInfo to appContext
                    )
                    gradient(
                        baseActivity.getColorInt(R.color.main_color_card_gradient_first) to
                            baseActivity.getColorInt(R.color.main_color_card_gradient_second)
                    )
                }
            }
            is FinishedLessonsBlock -> {
                // An empty step list draws nothing. The guard also keeps steps[0] in the id from
                // throwing IndexOutOfBoundsException.
                if (block.steps.isNotEmpty()) {
                    finishedLessonsView {
                        id("passedLessons ${block.steps[0].title}")
                        events(block.steps)
                    }
                }
            }
            is CourseSellButton -> {
                // The button id is keyed on the SKU being sold.
                simpleColorButton {
                    id("course sell for ${block.sellButton.sku}")
                    color(R.color.light_gray)
                    textColor(R.color.main_color)
                    text(block.sellButton.title)
                    listener {
                        // The label is resolved once on click and reused in every analytics event
                        // of this purchase.
                        val buttonText = getString(block.sellButton.title)
                        // An Rx chain runs on click: it loads details for the single SKU, keeps
                        // the first result, logs the attempt, then starts the purchase. An empty
                        // list makes first() throw NoSuchElementException, which Rx sends to the
                        // error callback below.
                        todayViewModel.loadPurchases(listOf(block.sellButton.sku))
                            .map { it.first() }
                            .doOnSuccess {
                                // The attempt is logged with the loaded SKU's code and price
                                // before the purchase dialog is shown, so it counts attempts, not
                                // completed purchases.
                                Analytics.track(
                                    AppEvents.BUY_COURSE,
                                    "Buy ID" to it.id.code,
                                    "Purchased on" to "Today page",
                                    "Price" to it.price,
                                    "Button text" to buttonText,
                                    "Course name" to block.courseInfo.stringId
                                )
                            }
                            .flatMap { todayViewModel.makePurchase(baseActivity, it) }
                            .subscribe({
                                val sku = it.sku
                                // A result that is not a new purchase means the item was already
                                // owned. Only a toast is shown, with no success event and no
                                // navigation.
                                if (!it.isNewPurchase) {
                                    baseActivity.showCustomToast(
                                        getString(R.string.already_purchased),
                                        R.color.button_color
                                    )
                                } else {
                                    // The success event reports the code and price from the
                                    // purchase result, not from the earlier lookup.
                                    Analytics.track(
                                        AppEvents.BUY_COURSE_SUCCESS,
                                        "Buy ID" to sku.id.code,
                                        "Purchased on" to "Today page",
                                        "Price" to sku.price,
                                        "Button text" to buttonText,
                                        "Course name" to block.courseInfo.stringId
                                    )
                                    // The `!!` requires the course to have courseSell set whenever
                                    // a CourseSellButton is shown for it. A null here throws
                                    // inside the success callback.
                                    val courseFinished =
                                        block.courseInfo.courseSell!!.gratsInfo
                                    val course = block.courseInfo
                                    // Navigation goes through the global router in BaseApp.locator
                                    // instead of this fragment's navigateTo.
                                    BaseApp.locator.router.navigateTo(GratsScreen(GratsArgument(courseFinished, course)))
                                }
                            }, {
                                // The failure event reports the raw sku from the button because no
                                // loaded details may exist here, and it carries no price.
                                Analytics.track(
                                    AppEvents.BUY_COURSE_FAIL,
                                    "Buy ID" to block.sellButton.sku,
                                    "Purchased on" to "Today page",
                                    "Button text" to buttonText,
                                    "Course name" to block.courseInfo.stringId
                                )

                                // Any failure, from the lookup, an empty result or the purchase
                                // itself, ends in the same generic toast.
                                baseActivity.showCustomToast(
                                    getString(R.string.something_went_wrong),
                                    R.color.button_color
                                )
                            })
                    }
                }
            }
            is HomeworkBlock -> {
                val homework = block.homework
                // The subtype picks the view. AlarmHomework is marked done in place, while
                // EveningRitual and CustomHomework open HomeworkScreen.
                when (homework) {
                    is AlarmHomework -> {
                        alarmHomeworkView {
                            id("alarmHomeworkView")
                            title(block.homework.title)
                            // The description string is formatted with the lesson's minute count.
                            desc(R.string.your_morning_will_take, block.lessonInfo.minutesCount)
                            listener {
                                // Marks the homework done right away in the view model, keyed by
                                // course, lesson and date. The cast requires this AlarmHomework to
                                // also be a SimpleHomework.
                                todayViewModel.markHomeworkDone(
                                    block.homework as SimpleHomework, block.courseInfo, block.lessonInfo, block.date
                                )
                            }
                        }
                    }
                    is EveningRitual -> {
                        homeworkView {
                            id("evening ritual card")
                            title(block.homework.title)
                            icon(R.drawable.evening_ritual)
                            color(R.color.evening_ritual_start_color)
                            // progress is an optional pair of done and total counts, and each half
                            // falls back to 0. For example, null gives "0" and "0", while (1, 3)
                            // gives "1" and "3".
                            desc(
                                R.string.one_of_two, (block.progress?.first ?: 0).toString(),
                                (block.progress?.second ?: 0).toString()
                            )
                            // The evening colour pair is passed to HomeworkScreen along with the
                            // homework cast to ComplexHomework, the lesson, the course and the
                            // date.
                            listener {
                                navigateTo(
                                    HomeworkScreen(
                                        HomeworkArgument(
                                            block.homework as ComplexHomework,
                                            block.lessonInfo,
                                            block.courseInfo,
                                            block.date,
                                            startColor = R.color.evening_ritual_start_color,
                                            finishColor = R.color.evening_ritual_finish_color
                                        )
                                    )
                                )
                            }
                        }
                    }
                    is CustomHomework -> {
                        homeworkView {
                            // Custom homework uses its own id as the model id, so several custom
                            // homeworks can appear side by side.
                            id(block.homework.id)
                            title(block.homework.title)
                            icon(R.drawable.homework_ic)
                            color(R.color.homework_start_color)
                            desc(
                                R.string.one_of_two, (block.progress?.first ?: 0).toString(),
                                (block.progress?.second ?: 0).toString()
                            )
                            // Works the same way as the evening ritual branch, but with the
                            // homework colour pair.
                            listener {
                                navigateTo(
                                    HomeworkScreen(
                                        HomeworkArgument(
                                            block.homework as ComplexHomework,
                                            block.lessonInfo,
                                            block.courseInfo,
                                            block.date,
                                            startColor = R.color.homework_start_color,
                                            finishColor = R.color.homework_end_color
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
