/*
 * Joins country codes with commas and no spaces, e.g. ru and kz become "ru,kz".
 */
package smarty.sale.smartysale.utils.lang

import android.text.TextUtils

import io.reactivex.functions.Function

object CountryListJoiner : Function<List<String>, String> {

    override fun apply(countryList: List<String>): String {
        return TextUtils.join(",", countryList)
    }

}
