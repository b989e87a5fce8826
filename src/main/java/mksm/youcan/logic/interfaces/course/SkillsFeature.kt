/*
 * A stateless singleton course feature passed through a Parcel as one marker integer. Its Creator
 * maps that marker back to the same object.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcel
import android.os.Parcelable

object SkillsFeature : CourseFeature() {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    class Creator : Parcelable.Creator<SkillsFeature?> {
        override fun createFromParcel(parcel: Parcel): SkillsFeature? {
            // Any nonzero marker, such as the 1 that writeToParcel writes, gives this singleton,
            // and 0 gives null.
            return if (parcel.readInt() != 0) SkillsFeature else null
        }

        override fun newArray(size: Int): Array<SkillsFeature?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR = Creator()
}
