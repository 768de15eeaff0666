package ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Shows or hides the views that stand in for a list while it is empty or loading. */
object ProgressUtils {

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setRecyclerVisible(recyclerView: RecyclerView, visible: Boolean) = setVisible(recyclerView, visible)
}
