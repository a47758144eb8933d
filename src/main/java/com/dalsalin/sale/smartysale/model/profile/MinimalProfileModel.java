/*
 * Write-only Gson model: callers fill it through setters and it is serialized as a request body,
 * and it has no getters.
 */
package com.dalsalin.sale.smartysale.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The name and birth date a new user is asked for; sent as the profile update body.
 */
public class MinimalProfileModel {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("lastname")
    private String lastName;

    /**
     * The birth fields are ints, so any that are never set are sent as 0 rather than left out.
     */
    @Expose
    @SerializedName("birth_day")
    private int birthDay;

    @Expose
    @SerializedName("birth_month")
    private int birthMonth;

    @Expose
    @SerializedName("birth_year")
    private int birthYear;

    /**
     * Starts empty, so each field that must be sent has to be set.
     */
    public MinimalProfileModel() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }
}
