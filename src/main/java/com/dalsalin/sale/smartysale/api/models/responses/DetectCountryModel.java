/*
 * Holds one country code from the "country" field; getCountry returns it, or null if the reply
 * omits it.
 */
package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetectCountryModel {

    /**
     * Country code, as CountryModel.getCode gives it.
     */
    @Expose
    @SerializedName("country")
    private String country;

    public String getCountry() {
        return country;
    }
}
