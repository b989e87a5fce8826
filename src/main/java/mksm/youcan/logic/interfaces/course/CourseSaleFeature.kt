package mksm.youcan.logic.interfaces.course

import android.content.Context
import kotlinx.android.parcel.Parcelize
import mksm.youcan.logic.storage.Storage
import mksm.youcan.ui.base.BaseApp

/**
 * A discount of this one course: a Today button with the string [title] that buys [sku], shown
 * while the course is not purchased.
 */
@Parcelize
data class CourseSaleFeature(val title: Int, val sku: String) : CourseFeature(), CourseCardFeature, ConditionalFeature {

    override fun getCardInfo(storage: Storage, context: Context,
                             courseInfo: CourseInfo,
                             courseProgress: CourseProgress): SellButton? =
            if (mustBeShown(storage, courseInfo, courseProgress)) SellButton(title, sku) else null

    /**
     * A course without a sell entry has nothing to discount.
     */
    override fun mustBeShown(storage: Storage,
                             courseInfo: CourseInfo,
                             courseProgress: CourseProgress): Boolean =
            courseInfo.courseSell?.isPurchased(BaseApp.locator.purchaseManager) == false
}
