/*
 * Describes a course feature that links to an external survey. It holds a URL and three string
 * resource ids, and builds a card whose button opens that URL. When the button is pressed, the
 * listener first marks the feature read through storage, then routes to an activity screen that
 * wraps an ACTION_VIEW intent for the URL. The CREATOR rebuilds an instance by reading the five
 * fields in the order writeToParcel wrote them.
 */
package mksm.youcan.logic.interfaces.course

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import mksm.youcan.R
import mksm.youcan.logic.storage.Storage
import mksm.youcan.navigation.ActivityScreen
import mksm.youcan.ui.base.AppContext
import mksm.youcan.ui.util.ButtonInfo

import ru.terrakok.cicerone.Screen

class SurveyFeature(override val id: Long, val surveyURL: String,
                    val title: Int, val desc: Int, val button: Int) : CourseFeature(), CourseCardFeature,
        CompletableFeature {

    override fun getCardInfo(storage: Storage, context: Context, courseInfo: CourseInfo, courseProgress: CourseProgress): SimpleCardInfo {

        return SimpleCardInfo(
                context.getString(title),
                context.getString(desc),
                ButtonInfo(button,
                        textColor = R.color.white,
                        backgroundColor = R.color.main_violet,
                        listener = { it: AppContext ->
                            markRead(storage)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(surveyURL))
                            it.router.navigateTo(ActivityScreen(intent) as Screen)
                        })
        )
    }

    override fun describeContents() = 0

    @SuppressLint("MissingSuperCall")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order must match createFromParcel: the long id, then the URL string, then the
        // title, desc and button ints.
        dest.writeLong(id)
        dest.writeString(surveyURL)
        dest.writeInt(title)
        dest.writeInt(desc)
        dest.writeInt(button)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyFeature> = object : Parcelable.Creator<SurveyFeature> {
            override fun createFromParcel(parcel: Parcel) = SurveyFeature(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int): Array<SurveyFeature?> = arrayOfNulls(size)
        }
    }

}
