/*
 * Sorts a mutable country list by ascending position for use as an RxJava map step, and returns
 * the same list object it was given.
 */
package smarty.sale.smartysale.utils.lang

import com.dalsalin.sale.smartysale.model.country.CountryModel

import io.reactivex.functions.Function

object CountriesSorter : Function<MutableList<CountryModel>, List<CountryModel>> {

    // Sorts the given list in place by position
    override fun apply(countryModels: MutableList<CountryModel>): List<CountryModel> {
        countryModels.sortWith(CountryPosComparator)
        return countryModels
    }

}
