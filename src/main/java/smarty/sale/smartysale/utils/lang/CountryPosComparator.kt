/*
 * Orders countries by ascending position; for positions 2 and 5 it returns -3.
 */
package smarty.sale.smartysale.utils.lang

import com.dalsalin.sale.smartysale.model.country.CountryModel

object CountryPosComparator : Comparator<CountryModel> {

    override fun compare(left: CountryModel, right: CountryModel): Int {
        return left.getPos() - right.getPos()
    }

}
