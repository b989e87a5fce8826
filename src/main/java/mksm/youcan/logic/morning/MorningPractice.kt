/*
 * Describes the morning constructor practice as a single-entry enum that takes the place of a
 * lesson. Its lesson info is fetched from the morning constructor interactor via BaseApp.locator.
 * typeId is the ordinal, and parceling writes and reads that same ordinal.
 */
package mksm.youcan.logic.morning

import android.content.Context
import android.os.Parcel

import kotlinx.android.parcel.Parceler
import kotlinx.android.parcel.Parcelize

import mksm.youcan.R
import mksm.youcan.logic.interfaces.lesson.LessonInfo
import mksm.youcan.logic.interfaces.practice.PracticeInfo
import mksm.youcan.ui.base.BaseApp

@Parcelize
enum class MorningPractice : PracticeInfo {
    MORNING_CONSTRUCTOR;

    override val typeId = ordinal
    override val insteadOfLesson = true

    /**
     * Nothing extra is stored, since the provider rebuilds the entry from the id alone and ignores
     * content.
     */
    override fun serialize() = ""

    override fun getEventText(context: Context, full: Boolean) = context.getString(R.string.my_fresh_morning)

    override fun createLessonInfo(): LessonInfo =
        BaseApp.locator.morningConstructorInteractor.provideAdditionalLesson()

    // Parcels the entry by its ordinal
    companion object : Parceler<MorningPractice> {
        override fun create(parcel: Parcel) = values()[parcel.readInt()]

        override fun MorningPractice.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(ordinal)
        }
    }
}
