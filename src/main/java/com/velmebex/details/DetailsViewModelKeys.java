/*
 * Supplies the details view model's class name as a key, failing on null.
 */
package com.velmebex.details;

import provision.Factory;
import dagger.internal.Preconditions;

public final class DetailsViewModelKeys implements Factory {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(DetailsViewModelNames.className());
  }
}
