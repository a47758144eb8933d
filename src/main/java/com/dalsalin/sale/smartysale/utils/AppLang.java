package com.dalsalin.sale.smartysale.utils;

import java.util.Locale;

/**
 * The app language when the user has chosen none.
 */
public final class AppLang {

    private static final String FALLBACK = "ru";

    private AppLang() {
    }

    /**
     * The locale's language code, as LocaleSubstituter reads it from the device; "ru" when the
     * locale has no language.
     */
    public static String getDef(Locale locale) {
        String language = locale.getLanguage();
        return language.isEmpty() ? FALLBACK : language;
    }
}
