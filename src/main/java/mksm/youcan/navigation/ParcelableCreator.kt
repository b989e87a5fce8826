package mksm.youcan.navigation

import android.os.Parcelable

/**
 * The CREATOR field that @Parcelize generates for T, which Kotlin sources cannot name directly.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Parcelable> creatorOf() = T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
