/*
 * Base type for app screens that are Cicerone support screens and also Parcelable.
 */
package mksm.youcan.navigation

import android.os.Parcelable

import ru.terrakok.cicerone.android.support.SupportAppScreen

abstract class YouCanScreen : SupportAppScreen(), Parcelable
