/*
 * Adapts Epoxy's AsyncEpoxyController to a callback, since buildModels hands the controller itself
 * to buildModelsCallback. The simpleController extensions wrap a model-building lambda in that
 * callback. When a build is allowed to run, they read the current state of one, two or three MvRx
 * view models through withState and pass it to the lambda.
 */
package mksm.youcan.ui.base

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState

open class MvRxEpoxyController(
	val buildModelsCallback: (EpoxyController) -> Unit = { }
): AsyncEpoxyController() {
	// The default callback is empty, so a controller created without one builds no models.
	override fun buildModels() = buildModelsCallback(this)
}

/**
 * Models are built asynchronously, so a build may come after the view is gone or while the
 * fragment is being removed; such a build adds no models.
 */
fun BaseEpoxyFragment.simpleController(
	buildModels: EpoxyController.() -> Unit
) = MvRxEpoxyController { controller ->
	if (view == null || isRemoving) return@MvRxEpoxyController
	controller.buildModels()
}

fun <S : MvRxState, A : BaseMvRxViewModel<S>> BaseEpoxyFragment.simpleController(
	viewModel: A,
	buildModels: EpoxyController.(state: S) -> Unit
) = MvRxEpoxyController { controller ->
	if (view == null || isRemoving) return@MvRxEpoxyController
	// withState reads the state synchronously at build time, so every build sees the latest state
	// rather than one captured earlier.
	withState(viewModel) { state -> controller.buildModels(state) }
}

fun <S1 : MvRxState, A1 : BaseMvRxViewModel<S1>, S2 : MvRxState, A2 : BaseMvRxViewModel<S2>> BaseEpoxyFragment.simpleController(
	viewModel1: A1,
	viewModel2: A2,
	buildModels: EpoxyController.(state1: S1, state2: S2) -> Unit
) = MvRxEpoxyController { controller ->
	if (view == null || isRemoving) return@MvRxEpoxyController
	withState(viewModel1, viewModel2) { state1, state2 -> controller.buildModels(state1, state2) }
}

fun <S1 : MvRxState, A1 : BaseMvRxViewModel<S1>, S2 : MvRxState, A2 : BaseMvRxViewModel<S2>, S3 : MvRxState, A3 : BaseMvRxViewModel<S3>> BaseEpoxyFragment.simpleController(
	viewModel1: A1,
	viewModel2: A2,
	viewModel3: A3,
	buildModels: EpoxyController.(state1: S1, state2: S2, state3: S3) -> Unit
) = MvRxEpoxyController { controller ->
	if (view == null || isRemoving) return@MvRxEpoxyController
	withState(viewModel1, viewModel2, viewModel3) { state1, state2, state3 -> controller.buildModels(state1, state2, state3) }
}
