package recycler

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A line between the rows of a list (orientation 1: vertical), in the theme's list divider. */
class DividerDecoration(context: Context?, orientation: Int) : DividerItemDecoration(context!!, orientation)
