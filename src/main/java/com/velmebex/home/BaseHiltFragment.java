/*
 * Hilt base fragment that wraps its host context in a component context, injects the fragment once
 * through the generated FragmentHomeInjector, and hands out a lazily built component manager.
 * getContext, both onAttach overloads and onGetLayoutInflater all go through the wrapper, so
 * inflated views and injected dependencies see the fragment's component. The manager is created
 * once under double-checked locking and backs generatedComponent, which injection depends on.
 */
package com.velmebex.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base class that injects {@link FragmentHome}. */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after the
     * base context becomes null.
     */
    private boolean injected;
    /**
     * Both onAttach overloads call injectOnce; this flag keeps injection to the first of them.
     */
    private boolean injectionDone = false;

    BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    BaseHiltFragment() {
        super();
    }

    /**
     * Built once, on first need, from the base context and then reused for the fragment's
     * lifetime.
     */
    private ContextWrapper componentContext;

    @Override
    public Context getContext() {
        // Before attach the base context is null, so this returns null unless the fix flag is set,
        // in which case the already built wrapper keeps being returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // The flag is read in the same step that creates the wrapper, so it reflects the
            // context present at first creation.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // Once a wrapper exists, attaching to a different activity fails this state check, because
        // the wrapper stays tied to the first activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // The wrapper is created before injection, so getContext returns it from this point on.
        ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentContext();
        this.injectOnce();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * The volatile field lets threads see a manager published by another thread, and the second
     * null check inside the lock stops two threads from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        if (!injectionDone) {
            // The flag is set before the injector runs, so a throwing injection is not retried on
            // a later attach. The cast fails if the generated component does not implement
            // FragmentHomeInjector.
            injectionDone = true;
            ((FragmentHomeInjector) generatedComponent()).injectFragmentHome(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflated = super.onGetLayoutInflater(savedInstanceState);

        // Cloning the inflater with a wrapped context gives every view inflated by this fragment
        // the fragment's component context.
        return inflated.cloneInContext(FragmentComponentManager.createContextWrapper(inflated, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so Hilt's factory is combined with
        // the default one instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
