/*
 * A Parcelable that builds the navigation screen used to sell a given course.
 */
package mksm.youcan.logic.interfaces.course

import android.os.Parcelable

import ru.terrakok.cicerone.android.support.SupportAppScreen

interface SellScreen : Parcelable {
    fun getScreen(courseInfo: CourseInfo): SupportAppScreen
}
