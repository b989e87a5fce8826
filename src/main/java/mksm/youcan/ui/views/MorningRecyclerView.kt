/*
 * Vertical list that installs a LinearLayoutManager in init and offers setter functions for
 * binding an adapter and attaching an ItemTouchHelper, so screens configure it through these
 * calls.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Вертикальный список с [LinearLayoutManager].
 */
class MorningRecyclerView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // LinearLayoutManager defaults to vertical orientation; without a layout manager the list
        // would not lay out any items.
        layoutManager = LinearLayoutManager(context)
    }

    fun itemTouchHelper(itemTouchHelper: ItemTouchHelper) {
        // Attaching routes this list's touch events to the helper, which decides what swipes and
        // drags do.
        itemTouchHelper.attachToRecyclerView(this)
    }

    /**
     * Задаем адаптер.
     *
     * @param adapter адаптер списка
     */
    fun setMorningAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
    }
}
