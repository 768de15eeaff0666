package com.velmebex.insert;

/**
 * The generated component must implement this. InsertFragmentBase casts to it before injecting.
 */
public interface InsertFragmentInjector {
  void inject(InsertFragment fragment);
}
