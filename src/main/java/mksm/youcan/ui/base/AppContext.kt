/*
 * Bundles a Cicerone router, an Android context and a DialogShower into one data class value.
 */
package mksm.youcan.ui.base

import android.content.Context
import mksm.youcan.ui.dialogs.DialogShower
import ru.terrakok.cicerone.Router

data class AppContext(
	val router: Router,
	val context: Context,
	val dialogShower: DialogShower
)
