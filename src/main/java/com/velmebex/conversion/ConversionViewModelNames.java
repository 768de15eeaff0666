/*
 * Returns the view model's fully qualified class name as a string.
 */
package com.velmebex.conversion;

public final class ConversionViewModelNames {
      public static String className() {
        return "com.velmebex.conversion.ConversionViewModel";
  }
}
