/*
 * Course feature that decides whether to offer a course sale and builds the sale card. mustBeShown
 * checks this course's own purchase state. getCardInfo looks at both the MORNING and MEDITATION
 * courses, picks whichever course's CoursesSaleFeature has the higher combined discount and
 * collects the sale items to offer. writeToParcel and CREATOR must read and write the fields in
 * the same order.
 */
package mksm.youcan.logic.interfaces.course

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.CourseType
import mksm.youcan.logic.storage.Storage
import mksm.youcan.ui.base.BaseApp

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoUnit

class CoursesSaleFeature(
    val courseSaleItem: SaleItem?,
    val coursesSaleItem: SaleItem,
    val emoji: Int,
    val title: Int,
    val desc: Int,
    val cardTitle: Int,
    val cardBackground: Int,
    val pageBackground: Int,
    private val duration: FeatureDuration
) : CourseFeature(duration), ConditionalFeature, AppCardFeature {

    /**
     * True only when the course has a courseSell that is not yet purchased; a null courseSell
     * gives false.
     */
    override fun mustBeShown(
        storage: Storage,
        courseInfo: CourseInfo,
        courseProgress: CourseProgress
    ): Boolean =
        courseInfo.courseSell?.isPurchased(BaseApp.locator.purchaseManager)
            ?.let { !it } ?: false

    override fun getCardInfo(
        storage: Storage,
        context: Context,
        courseInfo: CourseInfo,
        courseProgress: CourseProgress,
        allCourses: Map<CourseInfo, CourseProgress>,
        localDateTime: LocalDateTime
    ): SellCardInfo? {
        val purchaseManager = BaseApp.locator.purchaseManager
        val morningCourseSell = CourseType.MORNING.courseSell
        val meditationCourseSell = CourseType.MEDITATION.courseSell
        // True only when both MEDITATION and MORNING have a courseSell and neither is purchased; a
        // missing courseSell on either makes it false.
        val mustShow =
            meditationCourseSell?.isPurchased(purchaseManager)?.not() == true
                && morningCourseSell?.isPurchased(purchaseManager)?.not() == true

        // Nothing to sell unless this course has its own sale item or both courses are still unpurchased.
        if (courseSaleItem != null || mustShow) {
            // Progress of the other course: MORNING when this course is MEDITATION, otherwise
            // MEDITATION; null if allCourses has no entry for it.
            val secondCourseProgress =
                allCourses[if (courseInfo == CourseType.MEDITATION) CourseType.MORNING else CourseType.MEDITATION]
            val secondCourseFeature =
                secondCourseProgress?.availableFeatures
                    ?.find { it is CoursesSaleFeature } as? CoursesSaleFeature
            // The !! cannot fail because the list always contains this; when both features have
            // equal percents, maxByOrNull keeps the first, which is this.
            val maximalPercentsFeature = listOfNotNull(this, secondCourseFeature)
                .maxByOrNull { it.coursesSaleItem.percents }!!
            return SellCardInfo(
                if (maximalPercentsFeature.duration == FeatureDuration.TODAY_ONLY) {
                    // Shift the clock back by the course's extra hours before counting minutes to
                    // the next midnight, e.g. 01:30 with 3 extra hours becomes 22:30 the day
                    // before, giving 90 minutes.
                    val dateTime = localDateTime.minusHours(courseInfo.additionalHoursToDay.toLong())
                    val midnight = LocalTime.MIDNIGHT.atDate(dateTime.toLocalDate().plusDays(1))
                    dateTime.until(midnight, ChronoUnit.MINUTES).toInt()
                } else {
                    null
                },
                maximalPercentsFeature.cardTitle,
                maximalPercentsFeature.cardBackground,
                maximalPercentsFeature.emoji,
                maximalPercentsFeature.title,
                maximalPercentsFeature.desc,
                maximalPercentsFeature.pageBackground,
                listOfNotNull(
                    if (mustShow) maximalPercentsFeature.coursesSaleItem else null,
                    courseSaleItem,
                    secondCourseFeature?.courseSaleItem
                )
            )
        }
        return null
    }

    /**
     * A flag int (1 or 0) precedes the optional courseSaleItem so CREATOR knows whether to read
     * it; the field order here must match the constructor argument order in CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        courseSaleItem?.let { item ->
            parcel.writeInt(1)
            item.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        coursesSaleItem.writeToParcel(parcel, 0)
        parcel.writeInt(emoji)
        parcel.writeInt(title)
        parcel.writeInt(desc)
        parcel.writeInt(cardTitle)
        parcel.writeInt(cardBackground)
        parcel.writeInt(pageBackground)
        // Duration is stored by enum name and restored with FeatureDuration.valueOf, so renaming a
        // constant breaks reading parcels written before the rename.
        parcel.writeString(duration.name)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<CoursesSaleFeature> {
            override fun createFromParcel(parcel: Parcel): CoursesSaleFeature {
                return CoursesSaleFeature(
                    if (parcel.readInt() != 0)
                        SaleItem.Companion.CREATOR.createFromParcel(parcel) else null,
                    SaleItem.Companion.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    FeatureDuration.valueOf(parcel.readString())
                )
            }

            override fun newArray(size: Int): Array<CoursesSaleFeature?> = arrayOfNulls(size)
        }
    }
}
