/*
 * Marker type for app events, each of which must be Parcelable.
 */
package mksm.youcan.analytics

import android.os.Parcelable

interface AppEvent : Parcelable
