/*
 * Wraps a context so its resources use the language of the configuration's primary locale. If that
 * language differs from the one in preferences, including when none is stored, it saves the new
 * one and flags a locale change. The returned context comes from SetupLocaleAction for that
 * language.
 */
package smarty.sale.smartysale.utils.lang

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl

import java.util.Locale

object LocaleSubstituter {

    fun substitute(base: Context): Context {
        val storage: PrefStorageImpl = PrefStorageImpl(base)
        val resources: Resources = base.getResources()
        val configuration: Configuration = resources.getConfiguration()
        val localeLanguage: String = getLanguage(configuration)
        val storedLocaleLanguage: String? = storage.getLanguage()
        // Both branches give the device language; the branch only decides whether storage is
        // written. For example, stored "ru" with device "en" saves "en".
        val language = if (storedLocaleLanguage != localeLanguage) {
            storage.setLanguage(localeLanguage)
            storage.localeChanged(true)
            localeLanguage
        } else {
            storedLocaleLanguage
        }
        return makeLanguageContext(base, Locale(language))
    }

    private fun makeLanguageContext(baseContext: Context, locale: Locale): Context {
        return SetupLocaleAction(baseContext).provideContext(locale)
    }

    @SuppressWarnings("deprecation")
    private fun getLanguage(configuration: Configuration): String {
        val language: String

        // From API level N the configuration holds a locale list whose first entry is the primary
        // locale. Older levels expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale: Locale = configuration.getLocales().get(0)
            language = locale.getLanguage()

        } else {
            val locale: Locale? = configuration.locale
            language = locale!!.language
        }

        return language
    }

}
