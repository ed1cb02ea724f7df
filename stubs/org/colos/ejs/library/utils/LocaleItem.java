// Stand-in for the simulation library's LocaleItem: the locale that a simulation's texts are
// translated to.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private final Locale locale;

  private LocaleItem(Locale _locale) { locale = _locale; }

  public Locale getLocale() { return locale; }

  /** The item of the locale named like "pt" or "pt_BR". */
  public static LocaleItem getLocaleItem(String _name) {
    return new LocaleItem(Locale.forLanguageTag(_name.replace('_', '-')));
  }
}
