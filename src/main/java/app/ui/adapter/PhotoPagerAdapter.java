/*
 * Shows a paged list of photos as pager pages. Each page is inflated from a layout, its image is
 * loaded as a bitmap through Glide from the photo's URL, and a spinner stays visible until the
 * load finishes or fails. Tapping a photo forwards the tapped view to an optional click listener.
 * Pages are added to the pager container when created and removed from it when the base adapter
 * destroys them.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;
import com.github.chrisbanes.photoview.PhotoView;
import com.velmebex.details.R;

import androidx.paging.PagedList;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

import model.Photo;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPagerAdapter extends DataPagerAdapter<Photo> {
    private Context context;
    /**
     * May be null, in which case taps on photos do nothing.
     */
    private OnPhotoClickListener listener;

    public PhotoPagerAdapter(Context context, OnPhotoClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object createItem(final ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // attachToRoot is false because the view is added to the container explicitly below, after
        // the image request is set up.
        View layoutView = LayoutInflater.from(this.context).inflate(R.layout.photo_pager_item, container, false);
        PhotoView photoView = layoutView.findViewById(R.id.photo_view);
        final ProgressBar progressBar = layoutView.findViewById(R.id.progress);

        RequestManager requestManager = Glide.with(context);

        PagedList<Photo> photos = this.getDataSource();
        // With no data source no photo is looked up, and a null URL is passed to the request.
        Photo photo = photos != null ? photos.get(position) : null;

        String photoUrl = photo != null ? photo.getPhotoUrl() : null;
        RequestBuilder<Bitmap> photoRequest = requestManager.asBitmap().load(photoUrl);

        RequestBuilder<Bitmap> progress = photoRequest.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The spinner is hidden on success, and onLoadFailed hides it if the
                // load fails.
                progressBar.setVisibility(View.GONE);
                // Returning false leaves it to Glide to put the bitmap on the PhotoView.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // Returning false lets Glide apply its normal failure handling to the target.
                return false;
            }
        });
        Intrinsics.checkNotNullExpressionValue(progress, "progress = layout.findVi\u2026    }\n\n                })");

        photoView.setVisibility(View.VISIBLE);
        // The handler receives this adapter and reads the listener field when the tap happens, not
        // when the page is built.
        photoView.setOnClickListener((clickedView) -> onPhotoClicked(this, clickedView));
        // Starts the load; the request listener above then hides the spinner.
        progress.into(photoView);
        container.addView(layoutView);
        Intrinsics.checkNotNullExpressionValue(layoutView, "layout");
        // The root layout is both the page view and the key object, which is what isViewFromObject
        // compares.
        return layoutView;
    }

    @Override
    public void removeItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The object is the view that createItem returned, so the cast holds.
        container.removeView((View)obj);
    }

    private static final void onPhotoClicked(PhotoPagerAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnPhotoClickListener listener = this$0.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            listener.onClick(it);
        }
    }

    public interface OnPhotoClickListener {
        void onClick(View v);
    }
}
