package ui

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import touch.ItemTouchAdapter
import touch.ItemTouchViewHolder
import kotlin.math.abs

/**
 * Lets the rows of a list be dragged (after a long press) up and down, and swiped out to the
 * right and/or left; the adapter moves or removes them, and the rows hear when they are picked up
 * and let go. A swiped row fades as it leaves.
 */
class DragSwipeCallback(
    private val adapter: ItemTouchAdapter,
    private val dragEnabled: Boolean,
    private val swipeRightEnabled: Boolean,
    private val swipeLeftEnabled: Boolean,
    context: Context? // not needed by this callback
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled() = dragEnabled

    override fun isItemViewSwipeEnabled() = swipeRightEnabled || swipeLeftEnabled

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (dragEnabled) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        val swipeFlags = (if (swipeRightEnabled) ItemTouchHelper.RIGHT else 0) or
                (if (swipeLeftEnabled) ItemTouchHelper.LEFT else 0)
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (viewHolder.itemViewType != target.itemViewType) return false
        // The adapter moves the row and tells the list.
        adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.bindingAdapterPosition, direction)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            viewHolder.itemView.alpha = 1f - abs(dX) / viewHolder.itemView.width.coerceAtLeast(1)
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? ItemTouchViewHolder)?.onItemSelected(actionState)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1f
        (viewHolder as? ItemTouchViewHolder)?.onItemClear()
    }
}
