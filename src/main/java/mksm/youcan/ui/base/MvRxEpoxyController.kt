package mksm.youcan.ui.base

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController

/**
 * Model building goes to the callback, and the default callback builds no models.
 */
open class MvRxEpoxyController(
	val buildModelsCallback: (EpoxyController) -> Unit = { }
): AsyncEpoxyController() {
	override fun buildModels() = buildModelsCallback(this)
}
