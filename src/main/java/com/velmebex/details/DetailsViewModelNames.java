/*
 * Returns the details view model's fully qualified class name as a string.
 */
package com.velmebex.details;

public final class DetailsViewModelNames {
      public static String className() {
        return "com.velmebex.details.DetailsViewModel";
  }
}
