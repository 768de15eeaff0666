/*
 * Lists places in a RecyclerView, one row per entry of the given list. Each row shows the name, a
 * halved rating, a formatted distance and a rounded photo loaded through Glide. All view holders
 * are built from an inflated binding and share the same selection callback. Binding a row fills
 * its text and shows a progress bar until the image loads or fails. It also attaches a click
 * handler that reports the row's current adapter position and whether the place is a placeholder.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import billing.CountryUtils;

import binding.PlaceItemBinding;

import app.category.Place;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.velmebex.details.R;

import kotlin.ExceptionsKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import widgets.ProgressUtils;

public final class PlacesAdapter extends RecyclerView.Adapter<PlacesAdapter.PlaceViewHolder> {
    /**
     * Stores the passed list reference as is, so later changes to that list appear only after the
     * adapter is notified.
     */
    private List<? extends Place> places;
    private Context context;
    /**
     * Invoked on a row click with the row position and the place's placeholder flag.
     */
    private final Function2<Integer, Boolean, Unit> onPlaceSelected;

    public PlacesAdapter(List<? extends Place> placesList, Context context, Function2<? super Integer, ? super Boolean, Unit> onPlaceSelected) {
        super();
        Intrinsics.checkNotNullParameter(placesList, "placesList");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onPlaceSelected, "onPlaceSelected");

        this.places = placesList;
        this.context = context;
        // The wildcard parameter types are narrowed by an unchecked cast; the shown code only
        // invokes the function with an Integer and a Boolean.
        this.onPlaceSelected = (Function2<Integer, Boolean, Unit>) onPlaceSelected;
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        PlaceItemBinding placeItemBinding = PlaceItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(placeItemBinding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new PlaceViewHolder(placeItemBinding, context, onPlaceSelected);
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position indexes the list directly, so it stays valid only while getItemCount
        // matches the list size.
        holder.bind(places.get(position));
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {
        private final PlaceItemBinding binding;
        private final Context context;
        private final Function2<Integer, Boolean, Unit> onPlaceSelected;

        /**
         * Each holder keeps its own context and callback, so a bound row needs nothing from the
         * adapter afterwards.
         */
        public PlaceViewHolder(PlaceItemBinding binding, Context context, Function2<? super Integer, ? super Boolean, Unit> onPlaceSelected) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(onPlaceSelected, "onPlaceSelected");

            this.binding = binding;
            this.context = context;
            this.onPlaceSelected = (Function2<Integer, Boolean, Unit>) onPlaceSelected;
        }

        public void bind(Place place) {
            Intrinsics.checkNotNullParameter(place, "place");
            this.binding.name.setText(place.getName());
            double rating = place.getRating();
            TextView ratingView = this.binding.rating;
            // The rating is halved and shown with one decimal, so a rating of 9 shows as 4.5. The
            // default locale decides the decimal separator, so it may be a comma.
            String ratingText = String.format("%.1f", rating / 2);
            Intrinsics.checkNotNullExpressionValue(ratingText, "format(format, *args)");
            ratingView.setText(ratingText);
            TextView distanceView = this.binding.distance;
            // The label must hold one format specifier, which is filled with the place's formatted
            // distance.
            String distanceFormat = this.context.getString(R.string.distance_label);
            Intrinsics.checkNotNullExpressionValue(distanceFormat, "context.getString(R.string.distance_label)");
            String distanceText = String.format(distanceFormat, place.getFormattedDistance());
            Intrinsics.checkNotNullExpressionValue(distanceText, "format(format, *args)");
            distanceView.setText(distanceText);
            ProgressBar imageProgress = this.binding.imageProgress;
            Intrinsics.checkNotNullExpressionValue(imageProgress, "binding.imageProgress");
            // The spinner is shown again on every bind, because a recycled row may have hidden it
            // while showing a previous place.
            ProgressUtils.show(imageProgress);

            // The corner radius is 18 dp converted to pixels for this context, truncated to an
            // int.
            RoundedCorners transformation = new RoundedCorners((int) CountryUtils.INSTANCE.dpToPx(this.context, 18.0f));

            // Calling into on the row's image view replaces any earlier request for that view, so
            // a recycled row does not keep loading the previous place's photo. The row's click
            // listener is also set on each bind, so it captures the place now shown.
            Glide.with(this.context).load(place.getMainPhotoUrl()).transform(transformation).centerCrop().listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The binding is read through the holder when the callback fires.
                    ProgressBar progressBar = PlaceViewHolder.this.getBinding().imageProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.imageProgress");
                    ProgressUtils.hide(progressBar);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    String message;
                    // A null exception gives an empty log message instead of a stack trace.
                    if (e == null || (message = ExceptionsKt.stackTraceToString(e)) == null) {
                        message = "";
                    }
                    Log.e("PLACES_ADAPTER", message);
                    ProgressBar progressBar = PlaceViewHolder.this.getBinding().imageProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.imageProgress");
                    ProgressUtils.hide(progressBar);
                    // Returning false leaves Glide's own failure handling of the image view in
                    // place.
                    return false;
                }
            }).into(this.binding.image);
            ((RelativeLayout) this.binding.getRoot().findViewById(R.id.place_container)).setOnClickListener((view) -> onPlaceClicked(PlaceViewHolder.this, place, view));
        }

        /**
         * Lets the Glide callbacks reach the progress bar of this row.
         */
        public final PlaceItemBinding getBinding() {
            return this.binding;
        }

        private static final void onPlaceClicked(PlaceViewHolder this$0, Place $place, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($place, "$place");
            // getBindingAdapterPosition gives the row's position at click time, which can differ
            // from the position it was bound at after list changes. It is NO_POSITION (-1) while
            // the row waits for an update.
            this$0.onPlaceSelected.invoke(this$0.getBindingAdapterPosition(), $place.isPlaceholder());
        }
    }
}
