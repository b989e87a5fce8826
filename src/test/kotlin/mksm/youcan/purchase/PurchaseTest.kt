/*
 * Exercises the purchase flows: the paid course's presell page, today's sale card, purchase
 * recovery and donations in settings, and which lessons need a purchase. With startApp() and no
 * argument, these tests expect every buy attempt to end in the something_went_wrong toast; with
 * OwningStore, they expect the buy to be answered as already owned. Outcomes are read from the
 * latest custom toast, from purchaseManager and from course progress. The private helpers wait for
 * what they need: click waits for its text on the current screen, and progress waits for the first
 * value the interactor emits.
 */
package mksm.youcan.purchase

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.android.vending.billing.InAppBillingService
import mksm.youcan.R
import mksm.youcan.findText
import mksm.youcan.idle
import mksm.youcan.logic.CourseType
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseProgress
import mksm.youcan.logic.interfaces.lesson.NextLessonAvailability
import mksm.youcan.navigation.CourseScreen
import mksm.youcan.screen
import mksm.youcan.startApp
import mksm.youcan.ui.base.BaseActivity
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.course.CourseArgument
import mksm.youcan.ui.donation.DonationFragment
import mksm.youcan.ui.main.MainScreenFragment
import mksm.youcan.ui.main.MainTab
import mksm.youcan.ui.presell.PresellFragment
import mksm.youcan.ui.purchase_recovery.PurchaseRecoveryFragment
import mksm.youcan.ui.sale.SaleFragment
import mksm.youcan.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PurchaseTest {

    /** Test-side store that answers a purchase with "item already owned" (response 7). */
    class OwningStore : InAppBillingService() {
        /**
         * Only getBuyIntent is overridden, so other store calls keep the parent's answers. The
         * second test expects this reply to end as the already_purchased toast.
         */
        override fun getBuyIntent(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?): Bundle =
            response(7)
    }

    /**
     * Null when no toast has been shown or it has no custom_toast text view. The result is
     * compared against string resources.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.custom_toast)?.text?.toString()

    private fun string(id: Int) = BaseApp.context.getString(id)

    /** Clicks the nearest clickable view holding the given text. */
    private fun BaseActivity.click(text: String) {
        waitUntil { screen().view?.findText(text) != null }
        var view: View = screen().view!!.findText(text)!!
        // Climbs from the text to the nearest ancestor with a click listener. Unlike
        // View.clickText, it tests hasOnClickListeners rather than isClickable and searches only
        // the current screen's view.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun progress(course: CourseInfo): CourseProgress {
        var progress: CourseProgress? = null
        // The lambda stores each emitted value; waitUntil returns once the first has arrived, and
        // that value is what the function returns.
        BaseApp.locator.courseInteractor.getCourseProgress(course).subscribe { it -> progress = it }
        waitUntil { progress != null }
        return progress!!
    }

    /** The beauty course's first lesson needs a purchase; the overview's start button opens the course so. */
    private fun openSellPage(activity: BaseActivity): AppCompatButton {
        BaseApp.locator.router.navigateTo(CourseScreen(CourseArgument(CourseType.PARIS_BEAUTY, true)))
        waitUntil { activity.screen() is PresellFragment }
        val buy = activity.screen().view!!.findViewById<AppCompatButton>(R.id.baseActionButton)
        // Waits for the button to be visible with a non-empty label, since the tests then read and
        // assert its price text.
        waitUntil { buy.visibility == View.VISIBLE && buy.text.isNotEmpty() }
        return buy
    }

    @Test
    fun aPaidLessonOpensItsSellPageWhereBuyingEndsUnpaid() {
        val activity = startApp()
        val buy = openSellPage(activity)
        idle()
        assertEquals(BaseApp.context.getString(R.string.buy_for, "$2.99"), buy.text.toString())

        buy.performClick()
        idle()
        assertEquals(string(R.string.something_went_wrong), toast())
        assertTrue(activity.screen() is PresellFragment)
        // After the failed buy, the course must still be unpurchased both in purchaseManager and
        // in the course progress, which stays NOT_PURCHASED.
        assertFalse(CourseType.PARIS_BEAUTY.courseSell!!.isPurchased(BaseApp.locator.purchaseManager))
        assertEquals(NextLessonAvailability.NOT_PURCHASED, progress(CourseType.PARIS_BEAUTY).nextLesson!!.availability)
    }

    @Test
    fun aCourseTheStoreReportsOwnedUnlocksItsPaidLesson() {
        // The owned reply must unlock the course without a completed buy: the presell page closes,
        // isPurchased turns true and the next lesson becomes AVAILABLE.
        val activity = startApp(OwningStore())
        openSellPage(activity).performClick()
        idle()
        assertEquals(string(R.string.already_purchased), toast())
        waitUntil { activity.screen() !is PresellFragment }
        assertTrue(CourseType.PARIS_BEAUTY.courseSell!!.isPurchased(BaseApp.locator.purchaseManager))
        waitUntil { progress(CourseType.PARIS_BEAUTY).nextLesson!!.availability == NextLessonAvailability.AVAILABLE }
    }

    @Test
    fun todaysSaleCardOpensTheSalePageWhereBuyingEndsUnpaid() {
        val activity = startApp()
        // Finishes meditation lesson 0 before the Today tab is shown. The test then expects the
        // sell card to appear and waits for it.
        BaseApp.locator.courseInteractor.finishLesson(CourseType.MEDITATION, CourseType.MEDITATION.lessons[0], false, 0L, emptyMap())
        val main = activity.screen() as MainScreenFragment
        main.showTab(MainTab.TODAY)
        waitUntil { main.view!!.findViewById<View>(R.id.sellCardRoot) != null }
        idle()
        main.view!!.findViewById<View>(R.id.sellCardRoot).performClick()
        waitUntil { activity.screen() is SaleFragment }
        waitUntil { activity.screen().view!!.findViewById<View>(R.id.sellActionFrame) != null }
        idle()

        activity.screen().view!!.findViewById<View>(R.id.sellActionFrame).performClick()
        idle()
        assertEquals(string(R.string.something_went_wrong), toast())
        assertTrue(activity.screen() is SaleFragment)
        assertFalse(CourseType.MEDITATION.courseSell!!.isPurchased(BaseApp.locator.purchaseManager))
    }

    @Test
    fun restoringPurchasesFromSettingsMarksNothingTheStoreDoesNotOwn() {
        val activity = startApp()
        (activity.screen() as MainScreenFragment).showTab(MainTab.SETTINGS)
        // Each click waits for its text on the current screen, so each call also waits for the
        // screen it needs.
        activity.click(string(R.string.purchases_recovery))
        assertTrue(activity.screen() is PurchaseRecoveryFragment)
        activity.click(string(R.string.to_recover_purchases))
        waitUntil { toast() == string(R.string.purchases_recovered) }
        idle()

        // Every course with a courseSell must stay unpurchased after recovery, and its title must
        // be listed on the recovery screen.
        val courses = CourseType.values().filter { it.courseSell != null }
        assertTrue(courses.none { it.courseSell!!.isPurchased(BaseApp.locator.purchaseManager) })
        assertTrue(courses.all { activity.screen().view!!.findText(string(it.title)) != null })
        assertEquals(NextLessonAvailability.NOT_PURCHASED, progress(CourseType.PARIS_BEAUTY).nextLesson!!.availability)
    }

    @Test
    fun donationsListTheStoresPricesAndEndUnpaid() {
        val activity = startApp()
        (activity.screen() as MainScreenFragment).showTab(MainTab.SETTINGS)
        activity.click(string(R.string.to_donate_developers))
        assertTrue(activity.screen() is DonationFragment)
        // Waits until the donation list shows one sku label before any item is clicked.
        waitUntil { activity.screen().view!!.findText("com.youcan.donation555") != null }
        idle()

        activity.click("com.youcan.donation55")
        assertEquals(string(R.string.something_went_wrong), toast())
        // The failed donation must leave that sku unpurchased in purchaseManager.
        assertFalse(BaseApp.locator.purchaseManager.isPurchased("com.youcan.donation55"))
    }

    @Test
    fun onlyLessonsThatNeedAPurchaseAreClosedUntilTheCourseIsBought() {
        startApp()
        val meditation = CourseType.MEDITATION
        // Meditation lessons 0 to 2 are free and every later one needs a purchase, while every
        // PARIS_BEAUTY lesson needs one.
        assertEquals(listOf(false, false, false), meditation.lessons.take(3).map { it.needsPurchase })
        assertTrue(meditation.lessons.drop(3).all { it.needsPurchase })
        assertTrue(CourseType.PARIS_BEAUTY.lessons.all { it.needsPurchase })

        // the first lesson is free and open
        assertEquals(NextLessonAvailability.AVAILABLE, progress(meditation).nextLesson!!.availability)

        // a discount sku counts as the course bought
        assertEquals(NextLessonAvailability.NOT_PURCHASED, progress(CourseType.PARIS_BEAUTY).nextLesson!!.availability)
        // Calls onPurchased directly, with no store involved. The wait gives the progress stream
        // time to show the change.
        BaseApp.locator.purchaseManager.onPurchased("com.youcan.paris_sale")
        waitUntil { progress(CourseType.PARIS_BEAUTY).nextLesson!!.availability == NextLessonAvailability.AVAILABLE }
    }
}
