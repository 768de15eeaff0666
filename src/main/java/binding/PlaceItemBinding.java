/*
 * Looks up the place_item row's views once by id and keeps them in public fields, so callers can
 * read them without repeated lookups. inflate creates the row and hands it to bind, which wraps
 * it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmebex.details.R;

/**
 * View binding of layout/place_item.xml: its root and the views with an id.
 */
public final class PlaceItemBinding {
    private final FrameLayout rootView;
    public final TextView distance;
    public final ImageView image;
    public final ProgressBar imageProgress;
    public final TextView name;
    public final RelativeLayout placeContainer;
    public final TextView rating;

    private PlaceItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.distance = rootView.findViewById(R.id.distance);
        this.image = rootView.findViewById(R.id.image);
        this.imageProgress = rootView.findViewById(R.id.imageProgress);
        this.name = rootView.findViewById(R.id.name);
        this.placeContainer = rootView.findViewById(R.id.place_container);
        this.rating = rootView.findViewById(R.id.rating);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static PlaceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the root gets the parent's layout
        // params, then adds it only when asked; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.place_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlaceItemBinding bind(View rootView) {
        // A root that is not a FrameLayout makes the cast throw; an id missing from the layout
        // leaves its field null.
        return new PlaceItemBinding((FrameLayout) rootView);
    }
}
