/*
 * Gson request model filled through setters and serialized as a whole; only newPassword and
 * langCountry can be read back. Any field never set stays null or 0 when serialized, so the caller
 * decides which values go out.
 */
package com.dalsalin.sale.smartysale.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile update body. The password fields change the password when newPassword is not empty;
 * langCountry is the country code the user chose.
 */
public class UpdateProfileModel {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("lastname")
    private String lastName;

    @Expose
    @SerializedName("birth_day")
    private int birthDay;

    @Expose
    @SerializedName("birth_month")
    private int birthMonth;

    @Expose
    @SerializedName("birth_year")
    private int birthYear;

    @Expose
    @SerializedName("sex")
    private int sex;

    /**
     * current_password, new_password and repeat_password are sent as set; this class does not
     * compare the new and repeated values.
     */
    @Expose
    @SerializedName("current_password")
    private String currentPassword;

    @Expose
    @SerializedName("new_password")
    private String newPassword;

    @Expose
    @SerializedName("repeat_password")
    private String repeatPassword;

    @Expose
    @SerializedName("lang_country")
    private String langCountry;

    /**
     * Starts with every field null or 0, and nothing is copied in from a User.
     */
    public UpdateProfileModel() {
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

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    /**
     * The only password field that can be read back, for example to test it for an empty value
     * before sending.
     */
    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
    }

    /**
     * Returns the code last passed to setLangCountry, or null if none was set.
     */
    public String getLangCountry() {
        return langCountry;
    }

    public void setLangCountry(String langCountry) {
        this.langCountry = langCountry;
    }
}
