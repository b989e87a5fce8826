/*
 * Stateless parcelable singleton course feature that adds nothing beyond CourseFeature.
 */
package mksm.youcan.logic.interfaces.course

import kotlinx.android.parcel.Parcelize

@Parcelize
object MorningConstructor : CourseFeature()
