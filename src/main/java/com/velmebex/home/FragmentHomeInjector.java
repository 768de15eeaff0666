package com.velmebex.home;

/** Implemented by the fragment component: gives FragmentHome what it injects. */
public interface FragmentHomeInjector {

    void injectFragmentHome(FragmentHome fragmentHome);
}
