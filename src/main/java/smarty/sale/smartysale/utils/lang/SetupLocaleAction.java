/*
 * Builds a Context whose resources resolve for a chosen locale. provideContext sets the JVM
 * default locale and writes the locale and its layout direction into the wrapped context's
 * configuration. It then returns a new configuration context, and callers must use that returned
 * context for localized resources.
 */
package smarty.sale.smartysale.utils.lang;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class SetupLocaleAction {

    private final Context context;

    public SetupLocaleAction(Context context) {
        this.context = context;
    }

    public Context provideContext(Locale toLocale) {
        Locale.setDefault(toLocale);
        Configuration configuration = makeConfiguration(toLocale);
        return context.createConfigurationContext(configuration);
    }

    private Configuration makeConfiguration(Locale toLocale) {
        // The layout direction is taken from the locale too, so right-to-left locales also flip
        // layouts.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLayoutDirection(toLocale);

        doSetLocale(configuration, toLocale);

        return configuration;
    }

    /**
     * Below API 24 only the single deprecated locale field exists; from API 24 on, a one-entry
     * LocaleList replaces any preferred-locale list.
     */
    private static void doSetLocale(Configuration config, Locale locale) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            config.locale = locale;
        } else {
            config.setLocales(new LocaleList(locale));
        }
    }
}
