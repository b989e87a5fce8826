/*
 * A class event tied to a practice's info; the date-time text and the ordering are forwarded
 * unchanged to the ClassEvent defaults.
 */
package mksm.youcan.logic.interfaces.practice

import android.content.Context
import mksm.youcan.logic.interfaces.ClassEvent
import mksm.youcan.logic.interfaces.Event

interface PracticeEvent : ClassEvent {
    override fun getDateTimeString(context: Context): String = super.getDateTimeString(context)
    val practiceInfo: PracticeInfo
    override fun compareTo(other: Event): Int = super.compareTo(other)
}
