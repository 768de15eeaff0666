/*
 * Makes an AppCompatActivity subclass injectable. The constructor registers a context-available
 * listener that calls inject. inject casts the lazily built component to GalleryActivityInjector
 * and injects the concrete GalleryActivity. The component manager is created once under a lock,
 * and the injected flag limits injection to one time per instance. The default ViewModel factory
 * is wrapped so ViewModels can be supplied from the activity's component.
 */
package com.velmebex.details.gallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects {@link GalleryActivity} as soon as its context is available.
 */
public abstract class GalleryActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  GalleryActivityBase() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    _registerInjectionCallback();
  }

  private void _registerInjectionCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory, which is passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
    // check stops a second manager from being created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so any repeat call, including one made during injection, does
      // nothing.
      injected = true;
      GalleryActivityInjector injector = ((GalleryActivityInjector) generatedComponent());
      // Assumes the runtime object is a GalleryActivity.
      GalleryActivity galleryActivity = UnsafeCasts.unsafeCast(this);
      injector.inject(galleryActivity);
    }
  }
}
