/*
 * A SellScreen that shows one presell page built from a list of content blocks on a background
 * value. getScreen combines these with the course's sale data into a PresellScreen. The blocks and
 * background are passed through a Parcel as a count-prefixed list followed by the background int.
 * Creator reads them back in the same order.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.logic.interfaces.lesson.ContentBlock
import mksm.youcan.navigation.PresellScreen
import mksm.youcan.ui.presell.PresellArgument

class SinglePageSellScreen(
    val presellBlocks: List<ContentBlock>,
    val background: Int
) : SellScreen {
    override fun describeContents() = 0

    /**
     * Requires courseInfo.courseSell to be non-null. If it is null, the !! throws
     * NullPointerException before any screen is built.
     */
    override fun getScreen(courseInfo: CourseInfo)
            = PresellScreen(PresellArgument(
        courseInfo = courseInfo,
        courseSell = courseInfo.courseSell!!,
        blocks = presellBlocks,
        backgroundColor = background
    ))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the size first lets createFromParcel rebuild a list of exactly that length
        // before it reads the background.
        parcel.writeInt(presellBlocks.size)
        for (block in presellBlocks) {
            parcel.writeParcelable(block, flags)
        }
        parcel.writeInt(background)
    }

    class Creator : Parcelable.Creator<SinglePageSellScreen> {
        override fun createFromParcel(parcel: Parcel) = SinglePageSellScreen(
            presellBlocks = List(parcel.readInt()) {
                // The class loader of SinglePageSellScreen is used to find the concrete
                // ContentBlock classes.
                parcel.readParcelable<ContentBlock>(SinglePageSellScreen::class.java.classLoader)
            },
            background = parcel.readInt()
        )

        override fun newArray(size: Int): Array<SinglePageSellScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
