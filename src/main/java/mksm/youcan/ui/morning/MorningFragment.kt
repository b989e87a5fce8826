/*
 * Lets the user reorder, toggle and time exercises, then save them. The adapter starts from a
 * mutable copy of the interactor's exercise models. The Epoxy controller hands that adapter and an
 * ItemTouchHelper to a recycler view model. Because long-press drag is off, a drag starts only
 * when a row calls startDrag. The save button passes the adapter's current list back to the
 * interactor and navigates up.
 */
package mksm.youcan.ui.morning

import android.os.Bundle

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import mksm.youcan.R
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseApp
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.ButtonInfo
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.morningRecyclerView

class MorningFragment : BaseEpoxyFragment(), ArgumentlessFragment {

    /**
     * This initializer runs before onCreate, which is safe because the startDrag lambda reads
     * itemTouchHelper only when a row invokes it.
     */
    private val morningAdapter: MorningAdapter = MorningAdapter(
        list = BaseApp.locator
            .morningConstructorInteractor
            .exerciseModels
            .toMutableList(),
        startDrag = {
            itemTouchHelper.startDrag(it)
        }
    )

    /**
     * This must be assigned in onCreate before epoxyController builds its models, or reading it
     * throws.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun epoxyController() = simpleController {
        morningRecyclerView {
            id("recyclerView")
            morningAdapter(morningAdapter)
            itemTouchHelper(itemTouchHelper)
        }
    }

    override val backgroundType: ColorBackground by lazy {
        ColorBackground(R.color.divider_gray)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

            // Only exercise rows can move, so the header and length rows stay fixed at the ends.
            private fun isDraggable(viewHolder: RecyclerView.ViewHolder): Boolean {
                return viewHolder is MorningViewHolder
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Returning true tells ItemTouchHelper the move happened. changeItems turns the
                // adapter positions into list indices.
                morningAdapter.changeItems(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            // Refusing the header and length rows as targets keeps every move inside list indices
            // 0 until list.size.
            override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = isDraggable(target)

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return if (isDraggable(viewHolder)) {
                    // Only vertical drag is allowed, and the swipe flags are zero, so onSwiped is
                    // never reached.
                    makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                } else {
                    0
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            override fun isLongPressDragEnabled() = false
        })
    }

    /**
     * The adapter's list already holds reorders plus the enabled and timing edits made in the
     * rows.
     */
    override fun provideFragmentInfo() = FragmentInfo(
        layout = epoxyLayout,
        leftButtonInfo = defaultBackButton,
        actionButtonInfo = ButtonInfo(
            textRes = R.string.to_save,
            listener = {
                BaseApp.locator
                    .morningConstructorInteractor
                    .saveExercises(morningAdapter.list)
                navigateUp()
            }
        )
    )
}
