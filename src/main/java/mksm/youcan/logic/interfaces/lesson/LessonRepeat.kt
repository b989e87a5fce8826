/*
 * Parcelable pair of an optional repeat dialog and an optional finisher. Each is written with a
 * presence flag before it, so nulls survive the round trip.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable
import mksm.youcan.navigation.creatorOf

data class LessonRepeat(val repeatDialog: DialogInfo?, val lessonFinisher: GratsInfo?): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is preceded by 1 when present or 0 when absent. The creator reads
        // the flag first and skips the nested read on 0, so a null repeatDialog writes just one
        // int.
        if (repeatDialog != null) {
            dest.writeInt(1)
            repeatDialog.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (lessonFinisher != null) {
            dest.writeInt(1)
            lessonFinisher.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonRepeat?> = object : Parcelable.Creator<LessonRepeat?> {
            override fun createFromParcel(source: Parcel): LessonRepeat? {
                return LessonRepeat(if (source.readInt() == 0) null else DialogInfo.CREATOR.createFromParcel(source), if (source.readInt() == 0) null else creatorOf<GratsInfo>().createFromParcel(source))
            }

            override fun newArray(size: Int) = arrayOfNulls<LessonRepeat>(size)
        }
    }
}
