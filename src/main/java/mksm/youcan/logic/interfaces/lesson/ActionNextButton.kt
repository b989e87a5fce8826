/*
 * A lesson step's next button with a title resource and an optional dialog, parcelled as an int
 * followed by a nullable parcelable.
 */
package mksm.youcan.logic.interfaces.lesson

import android.os.Parcel
import android.os.Parcelable

class ActionNextButton(
        val title: Int,
        val dialog: NextButtonDialog? = null
) : LessonStepNextButton {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeParcelable(dialog, flags)
    }

    companion object CREATOR : Parcelable.Creator<ActionNextButton> {
        override fun createFromParcel(parcel: Parcel): ActionNextButton {
            return ActionNextButton(
                    title = parcel.readInt(),
                    dialog = parcel.readParcelable(ActionNextButton::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ActionNextButton?> = arrayOfNulls(size)
    }
}
