package mksm.youcan.ui.base

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyRecyclerView

import mksm.youcan.R
import mksm.youcan.ui.util.getColorInt

/**
 * A screen whose content is an Epoxy list built by [epoxyController] and rebuilt on every
 * [invalidate].
 */
abstract class BaseEpoxyFragment : BaseFragment() {

    /**
     * The layout to pass as FragmentInfo.layout; a screen with its own layout keeps an
     * EpoxyRecyclerView with id recyclerView in it.
     */
    val epoxyLayout = R.layout.epoxy_fragment

    lateinit var recyclerView: EpoxyRecyclerView

    private val epoxyController by lazy { epoxyController() }

    /** Color ids (R.color) painted behind the list. */
    sealed class BackgroundType

    class ColorBackground(val color: Int) : BackgroundType()

    class GradientBackground(val startColor: Int, val finishColor: Int) : BackgroundType()

    val transparentBackground = ColorBackground(android.R.color.transparent)

    open val backgroundType: BackgroundType
        get() = transparentBackground

    abstract fun epoxyController(): MvRxEpoxyController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.setController(epoxyController)
        when (val background = backgroundType) {
            is ColorBackground -> recyclerView.setBackgroundColor(baseActivity.getColorInt(background.color))
            is GradientBackground -> recyclerView.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(baseActivity.getColorInt(background.startColor), baseActivity.getColorInt(background.finishColor))
            )
        }
    }

    override fun invalidate() {
        recyclerView.requestModelBuild()
    }

    /**
     * Runs action once, the first time the list cannot scroll further down (also when it fits
     * without scrolling).
     */
    fun onScrolledToBottom(action: () -> Unit) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) {
                    recyclerView.removeOnScrollListener(this)
                    action()
                }
            }
        })
    }

    override fun onDestroyView() {
        epoxyController.cancelPendingModelBuild()
        super.onDestroyView()
    }
}
