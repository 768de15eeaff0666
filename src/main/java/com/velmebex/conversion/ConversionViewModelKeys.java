/*
 * Supplies the view model's class name as a key, failing on null.
 */
package com.velmebex.conversion;

import provision.Factory;
import dagger.internal.Preconditions;

public final class ConversionViewModelKeys implements Factory {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(ConversionViewModelNames.className());
  }
}
