/*
 * Makes a fragment subclass injectable by wrapping its context and layout inflater with a
 * component manager's context wrapper, then injecting the concrete ConversionFragment's fields
 * when it is attached. getComponentManager builds the manager lazily, and generatedComponent and
 * inject both rely on it. getContext and the onAttach overloads share componentContext, which is
 * built once and then kept. The injected flag limits injection to one time per instance, whichever
 * onAttach overload runs.
 */
package com.velmebex.conversion;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wraps the context with the Hilt component manager and injects
 * {@link ConversionFragment} once it is attached.
 */
public abstract class ConversionFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked lock in getComponentManager shows other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Built from the base fragment context on first need and reused afterwards; onAttach(Activity)
   * also uses it to compare the activity of an earlier attach.
   */
  private ContextWrapper componentContext;

  /**
   * When set, getContext still builds and returns the wrapper even while the base fragment has no
   * context.
   */
  private boolean hasContextOverride;
  private boolean injected = false;

  ConversionFragmentBase() {
    super();
  }

  ConversionFragmentBase(int layoutId) {
    super(layoutId);
  }

  private void initializeContext() {
    // Only the first call builds the wrapper, so a later attach to a new context keeps the first
    // wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextOverride = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so a call to inject made during injection
      // returns without injecting twice.
      injected = true;
      // The cast fails with ClassCastException if the component does not implement
      // ConversionFragmentInjector.
      ConversionFragmentInjector injector = ((ConversionFragmentInjector) generatedComponent());
      ConversionFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null here instead of building a wrapper around a null base
    // context.
    if (super.getContext() == null && !hasContextOverride) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // If a wrapper exists from an earlier attach, its activity must equal the new one; otherwise
    // this check throws.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context tied to the fragment instead of the bare
    // activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // The unlocked check skips locking once the manager exists; the locked check stops two threads
    // from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
