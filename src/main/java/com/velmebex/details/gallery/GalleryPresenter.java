/*
 * Backs the gallery screen. The constructor builds an UnsplashEndpoint from the given Retrofit.
 * loadPhotos turns that endpoint and a city name into paged LiveData of photos and stores it in
 * photoList. downloadImage fetches a bitmap with Glide and hands it to savePhoto, which writes a
 * JPEG under a WorldClock folder in the app's external pictures directory and then reports the
 * file to the view.
 */
package com.velmebex.details.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.LiveData;

import billing.TimeFormatUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velmebex.domain.network.UnsplashEndpoint;

import app.paywall.PaywallViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import model.Photo;

import pagination.PhotoDataSourceFactory;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import retrofit2.Retrofit;

/**
 * Presenter of the {@link GalleryActivity}: loads paged photos of a city and saves a chosen
 * photo to the app's external pictures folder.
 */
public final class GalleryPresenter {
    public GalleryPresenter(GalleryView galleryView, Retrofit retrofit) {
        super();
        this.view = galleryView;
        // Created once per presenter and reused by every loadPhotos call.
        this.endpoint = retrofit.create(UnsplashEndpoint.class);
    }

    public void logError(String request, Throwable e) {
        PaywallViewUtils.logError(e, this, request);
    }

    // function to save photo
    public void savePhoto(Context context, Bitmap image, String cityName) {
        // The pattern gives a two-digit day, month and year with no separators. The file name
        // therefore changes once a day, and a second save for the same city on the same day writes
        // to the same file and replaces it.
        DateFormat dateFormat = new SimpleDateFormat("ddMMyy", Locale.getDefault());
        File createFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/WorldClock");
        // The folder is created only when missing; mkdir makes just this one level below the
        // pictures directory.
        if (!createFile.exists()) {
            createFile.mkdir();
        }
        // For example, city name Oslo gives WorldClock/Oslo_ followed by the six-digit date and
        // .jpg.
        File photoFile = new File(createFile.getAbsolutePath() + '/' + cityName + '_' + dateFormat.format(new Date()) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(photoFile)) {
            // Quality 100 is the highest JPEG quality setting.
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (IOException e) {
            // rethrown without being declared
            throw GalleryPresenter.<RuntimeException>rethrow(e);
        }
        // Runs only after try-with-resources has closed the stream, so the view is told about a
        // fully written file.
        view.showSavedPhoto(photoFile);
        view.showSaveSuccess();
    }

    public LiveData<PagedList<Photo>> photoList;

    public final LiveData<PagedList<Photo>> getPhotoList() {
        return photoList;
    }

    public LiveData<PagedList<Photo>> loadPhotos(String cityName) {
        // The initial load hint equals the page size, so the first load asks for one page instead
        // of PagedList's default of three.
        PagedList.Config pageConfig = new PagedList.Config.Builder().setPageSize(TimeFormatUtils.INSTANCE.getPageSize()).setInitialLoadSizeHint(TimeFormatUtils.INSTANCE.getPageSize()).build();
        // The view is passed into the data source factory along with the endpoint and city.
        PhotoDataSourceFactory dataSourceFactory = new PhotoDataSourceFactory(this.endpoint, cityName, view);
        LiveData<PagedList<Photo>> list = new LivePagedListBuilder<>(dataSourceFactory, pageConfig).build();
        // Replaces any earlier list, so getPhotoList returns the newest one, while observers of
        // the old LiveData stay on the old list.
        setPhotoList(list);
        return getPhotoList();
    }

    public SimpleTarget<Bitmap> downloadImage(final Context context, String photoUrl, final String cityName) {
        return Glide.with(context).asBitmap().load(photoUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // Saving happens only once Glide delivers the loaded bitmap.
                savePhoto(context, bitmap, cityName);
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                // On failure the error is only logged; the view is not told.
                Log.e("GalleryPresenter", "Error saving the photo");
                super.onLoadFailed(drawable);
            }
        });
    }

    private GalleryView view;

    public final void setPhotoList(LiveData<PagedList<Photo>> liveData) {
        photoList = liveData;
    }

    private UnsplashEndpoint endpoint;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
