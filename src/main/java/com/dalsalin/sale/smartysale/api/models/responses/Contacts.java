package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Support contacts of one country. selectedCountry is set on the device to the country they were
 * fetched for, so it is not read from the server.
 */
public class Contacts {

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    private String selectedCountry;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getSelectedCountry() {
        return selectedCountry;
    }

    public void setSelectedCountry(String selectedCountry) {
        this.selectedCountry = selectedCountry;
    }
}
