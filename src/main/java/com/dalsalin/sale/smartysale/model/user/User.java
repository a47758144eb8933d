/*
 * Gson model of the signed-in user, filled from the JSON keys in its SerializedName annotations.
 * Identity and contact fields and the four balances have setters, so code can update them on the
 * object it holds. Birth date, sex, payout counts and all referral figures are read-only.
 * avatarRandomParameter has no annotation, so no JSON key names it.
 */
package com.dalsalin.sale.smartysale.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's profile with balances and referral-program state. Balances are decimal strings per
 * currency. avatarRandomParameter is set on the device to refresh the cached avatar. Serializable,
 * so it can travel in intents.
 */
public class User implements Serializable {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("lastname")
    private String lastName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    /**
     * Not annotated, so it has no JSON key of its own; it stays 0 until setAvatarRandomParameter
     * is called.
     */
    private int avatarRandomParameter;

    /**
     * Birth day, month and year are three separate ints; a missing key leaves the field at 0.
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
     * 1 for male, 0 for female.
     */
    @Expose
    @SerializedName("sex")
    private int sex;

    /**
     * Each balance is the server's decimal text for one currency. A missing key leaves the field
     * null, so callers must check it before parsing.
     */
    @Expose
    @SerializedName("rub")
    private String rub;

    @Expose
    @SerializedName("usd")
    private String usd;

    @Expose
    @SerializedName("eur")
    private String eur;

    @Expose
    @SerializedName("uah")
    private String uah;

    /**
     * Both payout figures are ints from the server and have no setters.
     */
    @Expose
    @SerializedName("payouts")
    private int payouts;

    @Expose
    @SerializedName("payouts_total")
    private int payoutsTotal;

    /**
     * The referral-program figures from ref_level to bonus_friends are read-only ints; this class
     * does no arithmetic on them, such as deriving refRemain.
     */
    @Expose
    @SerializedName("ref_level")
    private int refLevel;

    @Expose
    @SerializedName("ref_groups_count")
    private int refGroupsCount;

    @Expose
    @SerializedName("ref_percent")
    private int refPercent;

    @Expose
    @SerializedName("ref_percent_next")
    private int refPercentNext;

    @Expose
    @SerializedName("ref_remain")
    private int refRemain;

    @Expose
    @SerializedName("referrals_count")
    private int referralsCount;

    @Expose
    @SerializedName("all_referrals_count")
    private int allReferralsCount;

    @Expose
    @SerializedName("bonus_friends")
    private int bonusFriends;

    /**
     * Gson builds instances through this no-arg constructor, so every field starts null or 0
     * before parsing.
     */
    public User() {
    }

    public long getId() {
        return id;
    }

    /**
     * Setters change only this object; nothing is saved or sent from here.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAvatarRandomParameter() {
        return avatarRandomParameter;
    }

    /**
     * Any int is accepted, including a repeated value; this class does not choose the value.
     */
    public void setAvatarRandomParameter(int avatarRandomParameter) {
        this.avatarRandomParameter = avatarRandomParameter;
    }

    public int getBirthDay() {
        return birthDay;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public int getSex() {
        return sex;
    }

    public String getRub() {
        return rub;
    }

    /**
     * Balance setters take the text as given, without checking that it is a number.
     */
    public void setRub(String rub) {
        this.rub = rub;
    }

    public String getUsd() {
        return usd;
    }

    public void setUsd(String usd) {
        this.usd = usd;
    }

    public String getEur() {
        return eur;
    }

    public void setEur(String eur) {
        this.eur = eur;
    }

    public String getUah() {
        return uah;
    }

    public void setUah(String uah) {
        this.uah = uah;
    }

    public int getPayouts() {
        return payouts;
    }

    public int getPayoutsTotal() {
        return payoutsTotal;
    }

    public int getRefLevel() {
        return refLevel;
    }

    public int getRefGroupsCount() {
        return refGroupsCount;
    }

    public int getRefPercent() {
        return refPercent;
    }

    public int getRefPercentNext() {
        return refPercentNext;
    }

    public int getRefRemain() {
        return refRemain;
    }

    public int getReferralsCount() {
        return referralsCount;
    }

    public int getAllReferralsCount() {
        return allReferralsCount;
    }

    public int getBonusFriends() {
        return bonusFriends;
    }
}
