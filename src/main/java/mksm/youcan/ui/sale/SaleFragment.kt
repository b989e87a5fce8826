/*
 * Builds the sale screen as a vertical Epoxy list from the fragment argument: spacers, an emoji, a
 * title and a description, then one clickable offer row per item. Tapping a row loads that item's
 * SKU through the view model, logs analytics, then starts the purchase with the host activity. A
 * new purchase logs success and replaces the current screen with a congratulations screen. An
 * existing purchase or any error shows a toast instead. The argument also supplies the list
 * background, applied once the view exists.
 */
package mksm.youcan.ui.sale

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import mksm.youcan.R
import mksm.youcan.analytics.Analytics
import mksm.youcan.analytics.AppEvents
import mksm.youcan.logic.CourseType
import mksm.youcan.navigation.GratsScreen
import mksm.youcan.ui.base.ArgumentedFragment
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.MvRxEpoxyController
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.lesson.GratsArgument
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.util.Typeface
import mksm.youcan.ui.util.showCustomToast
import mksm.youcan.ui.views.SaleItemViewModel_
import mksm.youcan.ui.views.SimpleTextViewModel_
import mksm.youcan.ui.views.SpaceViewModel_

class SaleFragment : BaseEpoxyFragment(), ArgumentedFragment<SaleArg> {
  private val saleViewModel: SaleViewModel by fragmentViewModel()
  override val arg: SaleArg by args()

  override fun epoxyController(): MvRxEpoxyController = simpleController {
    // Fixed string ids keep each static model identifiable across controller rebuilds.
    SpaceViewModel_().id("topSpace").heightInDp(84).addTo(this)
    SimpleTextViewModel_().id("emoji").text(arg.emoji).sizes(72 to 72)
        .gravity(Gravity.CENTER).textColor(R.color.content_text_black).addTo(this)
    SpaceViewModel_().id("after emoji").heightInDp(18).addTo(this)
    SimpleTextViewModel_().id("title").gravity(Gravity.CENTER).textAlignment(View.TEXT_ALIGNMENT_CENTER)
        .text(arg.title).typeface(Typeface.MEDIUM to 1).sizes(32 to 36).textColor(R.color.white)
        .addTo(this)
    SpaceViewModel_().id("after title").heightInDp(18).addTo(this)
    SimpleTextViewModel_().id("desc").gravity(Gravity.CENTER).textAlignment(View.TEXT_ALIGNMENT_CENTER)
        .text(arg.desc).sizes(16 to 24).textColor(R.color.white_80).addTo(this)
    SpaceViewModel_().id("after desc").heightInDp(40).addTo(this)
    // Row ids come from item.desc, so descriptions must differ between items; header and title are
    // optional string resources resolved only when present.
    arg.items.forEach { item ->
      SaleItemViewModel_().id(item.desc).header(item.header?.let { getString(it) })
          .title(item.title?.let { getString(it) }).desc(item.desc).price(item.salePrice)
          .fullPrice(item.fullPrice).onClickListener {
            // Course names are gathered once per tap so every analytics event for this purchase
            // reports the same list.
            val courseName = item.courseInfos.map { it.stringId }
            // Only the first SKU of this one-element request is used; an empty result makes
            // first() throw inside map, which sends the chain to the error handler.
            saleViewModel.loadPurchases(listOf(item.sku))
                .map { it.first() }
                .doOnSuccess { sku ->
                  // Price amount is given in micro-units
                  val afParams = mapOf(
                      "af_price" to sku.detailedPrice.amount / 1e6f,
                      "af_currency" to sku.detailedPrice.currency,
                      "af_content_id" to sku.id.code
                  )
                  // This event fires as soon as the SKU is loaded, before the purchase flow runs.
                  Analytics.track(
                      AppEvents.BUY_COURSE,
                      "Buy ID" to sku.id.code,
                      "Purchased on" to "Sale page",
                      "Price" to sku.price,
                      "Course name" to courseName
                  )
                }
                .flatMap { sku -> saleViewModel.makePurchase(baseActivity, sku) }
                .subscribe({ info ->
                  val sku = info.sku
                  // When the SKU was already owned, the user only gets a toast and stays on the
                  // sale screen.
                  if (!info.isNewPurchase) {
                    baseActivity.showCustomToast(
                        getString(R.string.already_purchased),
                        R.color.button_color
                    )
                  } else {
                    Analytics.track(
                        AppEvents.BUY_COURSE_SUCCESS,
                        "Buy ID" to sku.id.code,
                        "Purchased on" to "Today page",
                        "Price" to sku.price,
                        "Course name" to courseName
                    )
                    // A single-course item leads to that course's congratulations; for example, an
                    // item with two courseInfos falls back to the meditation course. The chosen
                    // course must have courseSell set, or the !! throws.
                    val screen = if (item.courseInfos.size == 1) {
                      val courseInfo = item.courseInfos[0]
                      GratsScreen(
                          GratsArgument(
                              courseInfo.courseSell!!.gratsInfo,
                              courseInfo
                          )
                      )
                    } else {
                      GratsScreen(
                          GratsArgument(
                              CourseType.MEDITATION.courseSell!!.gratsInfo,
                              CourseType.MEDITATION
                          )
                      )
                    }

                    // Replaces the sale screen rather than stacking the congratulations screen on
                    // top of it.
                    BaseApp.locator.router.replaceScreen(screen)
                  }
                }, {
                  // Handles failures from SKU loading and from the purchase alike, so it logs
                  // item.sku because no loaded SKU is available here.
                  Analytics.track(
                      AppEvents.BUY_COURSE_FAIL,
                      "Buy ID" to item.sku,
                      "Purchased on" to "Today page",
                      "Course name" to courseName
                  )
                  baseActivity.showCustomToast(
                      getString(R.string.something_went_wrong),
                      R.color.button_color
                  )
                })
          }.addTo(this)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super so the base class's recyclerView already exists.
    recyclerView.setBackgroundResource(arg.background)
    // The close button in the sale_screen layout leaves the screen.
    view.findViewById<ImageView>(R.id.saleScreenClose).setOnClickListener { navigateUp() }
  }

  override fun provideFragmentInfo() = FragmentInfo(R.layout.sale_screen)
}
