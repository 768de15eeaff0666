/*
 * Subclasses name a theme and a layout; the inflater handed to onCreateView is wrapped in that
 * theme, so every view of the layout is inflated with it.
 */
package tg

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A screen drawn with its own theme and layout. */
abstract class BaseFragment : Fragment() {
    abstract fun getThemeResId(): Int

    abstract fun getLayoutResId(): Int

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), getThemeResId()))

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)
}
