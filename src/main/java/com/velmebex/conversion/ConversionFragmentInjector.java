/*
 * Single-method contract the component is cast to for injecting ConversionFragment.
 */
package com.velmebex.conversion;

public interface ConversionFragmentInjector {
  void inject(ConversionFragment fragment);
}
