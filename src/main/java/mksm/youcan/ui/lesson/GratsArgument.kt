/*
 * Writes a GratsInfo, a CourseInfo and a list of YouCanScreen values into a Parcel, and Creator
 * rebuilds them. Both sides must keep the same field order.
 */
package mksm.youcan.ui.lesson

import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.lesson.GratsInfo
import mksm.youcan.navigation.YouCanScreen
import mksm.youcan.navigation.creatorOf

class GratsArgument(
    val finisher: GratsInfo,
    val courseInfo: CourseInfo,
    val rootChain: List<YouCanScreen> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // This writes the finisher's fields without a class header, so it is read back through
            // creatorOf<GratsInfo>().
            finisher.writeToParcel(this, 0)
            writeParcelable(courseInfo, flags)
            // The count tells the reader how many screens follow; an empty chain writes only 0.
            writeInt(rootChain.size)
            rootChain.forEach { writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GratsArgument> = Creator()
    }

    class Creator : Parcelable.Creator<GratsArgument> {
        override fun createFromParcel(parcel: Parcel): GratsArgument {
            return with(parcel) {
                // Reads in write order: finisher, courseInfo, then the count and that many
                // screens.
                GratsArgument(
                    creatorOf<GratsInfo>().createFromParcel(this),
                    readParcelable<CourseInfo>(GratsArgument::class.java.classLoader),
                    List(readInt()) { this.readParcelable<YouCanScreen>(GratsArgument::class.java.classLoader) }
                )
            }
        }

        override fun newArray(size: Int): Array<GratsArgument?> {
            return arrayOfNulls(size)
        }
    }


}
