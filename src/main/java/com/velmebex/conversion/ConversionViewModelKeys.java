package com.velmebex.conversion;

import provider.LocaleProvider;
import util.StringUtils;

public final class ConversionViewModelKeys implements LocaleProvider {
  public static String key() {
    // The key is derived from the class name, so renaming the view model changes the key.
    return StringUtils.toKey(ConversionViewModelNames.className());
  }
}
