package com.velmebex.details.gallery;

import base.BaseView;
import coroutines.LifecycleCoroutineScope;

import java.io.File;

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
}
