/*
 * Shows a course's overview as an Epoxy list built from the CourseInfoArg passed in the fragment
 * arguments: a header, an optional scroll-down hint, the overview's common blocks and a bottom
 * spacer. Creating the fragment logs an analytics event. When the argument allows finishing,
 * reaching the bottom of the list logs a second event and slides in an action button. Pressing
 * that button logs a third event and replaces this screen with the course screen.
 */
package mksm.youcan.ui.course

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.args
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.navigation.CourseScreen
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.setupCommonBlocks
import mksm.youcan.ui.views.notStartedCourseHeader
import mksm.youcan.ui.views.scrollDownView
import mksm.youcan.ui.views.spaceView

class CourseInfoFragment : BaseEpoxyFragment(), ArgumentedFragment<CourseInfoArg> {

    /**
     * Read from the fragment arguments through MvRx, so every other member here depends on what
     * the caller put in the bundle.
     */
    override val arg: CourseInfoArg by args()

    /**
     * Lazy because the arguments are only readable after the fragment is attached, not while it is
     * being constructed.
     */
    override val backgroundType: ColorBackground by lazy {
        ColorBackground(arg.courseInfo.overview.backgroundColor)
    }

    override fun epoxyController(): MvRxEpoxyController {
        return simpleController {
            notStartedCourseHeader {
                id("header")
                title(arg.courseInfo.title)
                desc(arg.courseInfo.desc)
                image(arg.courseInfo.previewImage)
                daysCount(arg.courseInfo.daysCount)
                level(arg.courseInfo.level)
                timeCountValues(arg.courseInfo.lessonsLength)
                timeCountSign(arg.courseInfo.lessonLengthString)
                withWhiteBorder(arg.courseInfo.overview.withBorder)
            }
            // The hint is added only when the overview asks for it, so its id never appears in the
            // list otherwise.
            if (arg.courseInfo.overview.withScrollDownView) {
                scrollDownView {
                    id("scrollDownView")
                }
            }
            // The trailing lambda is empty, so the common blocks get no extra callback on this
            // screen.
            setupCommonBlocks(baseActivity, arg.courseInfo.overview.blocks) { }
            // Leaves 100dp at the end so the buttons that slide in do not cover the last block.
            spaceView {
                id("bottom space for buttons")
                heightInDp(100)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.track(AppEvents.COURSE_INFO, "Course name" to arg.courseInfo.stringId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this flag no bottom-of-list listener is registered, so the button and its
        // analytics events never appear.
        if (arg.canBeFinished) {
            onScrolledToBottom {
                Analytics.track(AppEvents.COURSE_INFO_BUTTON_SHOWN, "Course name" to arg.courseInfo.stringId)
                showButtonsWithSlide {
                    // The purchase flag given to the course screen comes only from the first
                    // lesson, so CourseArgument says the course needs purchase exactly when lesson
                    // 0 does.
                    setupActionButton(
                        ButtonInfo(
                            arg.courseInfo.overview.buttonName,
                            backgroundColor = R.color.button_color,
                            listener = {
                                Analytics.track(AppEvents.COURSE_INFO_BUTTON_PRESSED, "Course name" to arg.courseInfo.stringId)
                                val needsPurchase = arg.courseInfo.lessons[0].needsPurchase
                                BaseApp.locator.router.replaceScreen(CourseScreen(CourseArgument(arg.courseInfo, needsPurchase)))
                            }
                        )
                    )
                }
            }
        }
    }

    override fun provideFragmentInfo(): FragmentInfo = FragmentInfo(epoxyLayout, defaultBackButton)
}
