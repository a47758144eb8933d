/*
 * Keeps a stored country list fresh and gives the view a comma-separated string of country codes
 * along with the selected code. init picks between a network reload and the stored list. A reload
 * sorts and saves the countries with a timestamp and then follows the same showLocales path.
 * Choosing a different country saves it, flags a locale change and hands a restart callback to
 * invalidateIfLocaleChanged.
 */
package smarty.sale.smartysale.utils.lang

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsalin.sale.smartysale.model.country.CountryModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import smarty.sale.smartysale.BasePresenter
import smarty.sale.smartysale.utils.rx.RxTransformers

open class LocalePresenter<V: LocaleView> : BasePresenter<V>() {

    /**
     * The product is 2,073,600,000 ms, which still fits under Int's maximum of 2,147,483,647.
     */
    companion object {
        // 24 days in milliseconds
        private const val COUNTRIES_UPDATE_TIME: Int = 1000 * 3600 * 24 * 24
    }

    /**
     * Set after the first network error is reported and never reset in this class, so later retry
     * failures are not reported.
     */
    private var networkErrorShown: Boolean = false
    /**
     * Recomputed from storage on every read. It falls back to "ru" when nothing is stored or no
     * code matches case-insensitively, and it records a Crashlytics exception whose stack trace
     * holds the list and the stored value.
     */
    private val selectedCountryCode: String
        get() {
            var selectedCountryModel: CountryModel? = null
            val countries: List<CountryModel> = storage.loadCountries()
            val selectedCountry: String = storage.loadCountry().toLowerCase()

            selectedCountryModel = countries.find { countryModel: CountryModel ->
                countryModel.code.toLowerCase() == selectedCountry
            }

            if (selectedCountryModel == null || selectedCountry.isEmpty()) {
                val exception = Exception("Get_SelectedCountryModel_Error")
                exception.stackTrace = listOf(
                    StackTraceElement(
                        "Countries",
                        countries.toString(),
                        "LocalePresenter.java",
                        16
                    ),
                    StackTraceElement(
                        "SelectedCountry",
                        selectedCountry,
                        "LocalePresenter.java",
                        16
                    )
                ).toTypedArray()
                FirebaseCrashlytics.getInstance().recordException(exception)
                return "ru"
            }
            return selectedCountryModel.code
        }

    open fun init() {
        val savedCountries: List<CountryModel>? = storage.loadCountries()
        val lastCountriesUpdateTime: Long = storage.lastCountriesUpdateTime()

        // A list saved 25 days ago is out of date because it is older than 24 days; a null or
        // empty list is out of date at any age.
        val out_of_date = savedCountries.isNullOrEmpty() || System.currentTimeMillis() - lastCountriesUpdateTime > COUNTRIES_UPDATE_TIME
        if (out_of_date) {
            loadCountries()

        } else {
            showLocales()
        }
    }

    fun showLocales() {
        initCountries()
    }

    fun handleCountrySelected(countryCode: String) {
        // Picking the already stored country does nothing, so there is no save and no restart.
        if (storage.loadCountry() != countryCode) {
            storage.saveCountry(countryCode)
            storage.localeChanged(true)

            invalidateIfLocaleChanged {
                viewState.restart()
            }
        }
    }

    private fun loadCountries() {
        // Saving in doOnNext must come before subscribe, because showLocales reads the list back
        // from storage and ignores the emitted value.
        val disposable: Disposable = loadCountriesFromApi()
            .doOnNext { countryModels: List<CountryModel> ->

                storage.saveCountries(countryModels) // сохраняем страны
                storage.lastCountriesUpdateTime(System.currentTimeMillis()) // проставляем время обновления
            }
            .compose(RxTransformers.applyDisposableList(disposables))
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.applyErrorHandling(errorHandler))
            .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
            .subscribe { countryModels: List<CountryModel> ->
                showLocales()
            }

        disposables.add(disposable)
    }

    private fun loadCountriesFromApi(): Observable<List<CountryModel>> {
        return api.getCountries()
            .map(CountriesSorter)
            .doOnError { throwable: Throwable ->
                if (!networkErrorShown) {
                    // retry() resubscribes without limit, so this runs on each failed attempt and
                    // the flag lets only the first one through.
                    errorHandler.processNetError(throwable)
                    networkErrorShown = true
                }
            }
            .retry()
    }

    private fun initCountries() {
        // blockingGet runs synchronously. Stored codes ru and kz give "ru,kz", and an empty list
        // joins to an empty string that becomes "ru".
        val codes: String? = Observable.fromIterable(storage.loadCountries())
            .map(CountryCodeExtractor)
            .toList()
            .map(CountryListJoiner)
            .blockingGet()
        val countryCodeString: String = if (codes.isNullOrEmpty()) "ru" else codes
        viewState.initCountries(countryCodeString, selectedCountryCode)
    }

}
