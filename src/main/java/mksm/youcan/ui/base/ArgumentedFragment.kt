/*
 * Contract exposing one Parcelable value, of type G, through the read-only property arg.
 */
package mksm.youcan.ui.base

import android.os.Parcelable

interface ArgumentedFragment<G: Parcelable>{
	val arg: G
}
