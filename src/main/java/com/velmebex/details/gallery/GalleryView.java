package com.velmebex.details.gallery;

import base.BaseView;
import androidx.lifecycle.LifecycleCoroutineScope;

import android.content.DialogInterface;

import androidx.paging.PagedList;

import java.io.File;

import model.Photo;

/**
 * View contract of the gallery screen, used by {@link GalleryPresenter}.
 */
public interface GalleryView extends BaseView {
    LifecycleCoroutineScope getScope();

    /**
     * Receives the name of the failing request together with the error it raised.
     */
    void showError(String endpoint, Throwable error);

    void showSaveSuccess();

    void showSavedPhoto(File imageFile);

    void showErrorDialog(int titleRes, int messageRes, DialogInterface.OnClickListener listener);

    void exit();

    void openPhotographerProfile(Photo photo);

    /**
     * False hides the toolbar and the system bars.
     */
    void setFullScreen(boolean showControls);

    void showPhotos(PagedList<Photo> photos);

    void showInterstitial();

    void setupViewPager();

    void loadInterstitialAd();
}
