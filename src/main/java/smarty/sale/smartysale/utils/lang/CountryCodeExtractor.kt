/*
 * Turns a country model into its code, mapping RxJava country streams to code streams.
 */
package smarty.sale.smartysale.utils.lang

import com.dalsalin.sale.smartysale.model.country.CountryModel

import io.reactivex.functions.Function

object CountryCodeExtractor : Function<CountryModel, String> {

    override fun apply(country: CountryModel): String {
        return country.code
    }

}
