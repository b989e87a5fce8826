/*
 * Lists the main screen's tabs, each with the screen whose fragment it shows, a title string and
 * the analytics event sent on opening. MainScreenFragment adds one menu item per tab with the
 * ordinal as its id and maps a selected id back through values(). The declaration order is
 * therefore both the bar order and the item ids. Tabs are parcelled by ordinal as well.
 */
package mksm.youcan.ui.main

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import mksm.youcan.R
import mksm.youcan.analytics.AppEvents
import mksm.youcan.navigation.CoursesScreen
import mksm.youcan.navigation.NewsScreen
import mksm.youcan.navigation.SettingsScreen
import mksm.youcan.navigation.TodayScreen
import mksm.youcan.navigation.YouCanScreen

/**
 * The tabs of the main screen, in the order they stand in the tab bar.
 */
enum class MainTab(private val screen: YouCanScreen) : Parcelable {
    TODAY(TodayScreen) {
        override val title: Int get() = R.string.today
        override val openEvent: AppEvents get() = AppEvents.TODAY_TAB
    },
    COURSES(CoursesScreen) {
        override val title: Int get() = R.string.courses
        override val openEvent: AppEvents get() = AppEvents.COURSES_TAB
    },
    NEWS(NewsScreen) {
        override val title: Int get() = R.string.news
        override val openEvent: AppEvents get() = AppEvents.NEWS_TAB
    },
    SETTINGS(SettingsScreen) {
        override val title: Int get() = R.string.settings
        override val openEvent: AppEvents get() = AppEvents.SETTINGS_TAB
    };

    /**
     * A getter, so each read goes to the screen again.
     */
    val fragment: Fragment get() = screen.fragment

    abstract val title: Int
    abstract val openEvent: AppEvents

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Ordinal only; moving constants changes what an earlier parcel restores.
        dest.writeInt(ordinal)
    }

    /**
     * Named CREATOR so the companion becomes the static CREATOR field Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<MainTab> {
        override fun createFromParcel(source: Parcel): MainTab {
            return MainTab.values()[source.readInt()]
        }

        override fun newArray(size: Int): Array<MainTab?> {
            return arrayOfNulls(size)
        }
    }
}
