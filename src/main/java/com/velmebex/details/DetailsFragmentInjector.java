/*
 * Single-method contract the component is cast to for injecting DetailsFragment.
 */
package com.velmebex.details;

public interface DetailsFragmentInjector {
  void inject(DetailsFragment fragment);
}
