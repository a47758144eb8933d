/*
 * Gson model of the user's notification settings. Each int field is read from and written to the
 * JSON key named in its SerializedName. The setters change one flag at a time on the object. The
 * Notifications enum lists the same five keys.
 */
package com.dalsalin.sale.smartysale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Which notifications the user gets; each flag is 1 (on) or 0 (off).
 */
public class Notify {

    @Expose
    @SerializedName("actions")
    private int actions;

    @Expose
    @SerializedName("coupons")
    private int coupons;

    @Expose
    @SerializedName("newshops")
    private int newshops;

    @Expose
    @SerializedName("shopsnews")
    private int shopsnews;

    @Expose
    @SerializedName("sitenews")
    private int sitenews;

    public int getActions() {
        return actions;
    }

    public void setActions(int actions) {
        this.actions = actions;
    }

    public int getCoupons() {
        return coupons;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public int getNewshops() {
        return newshops;
    }

    public void setNewshops(int newshops) {
        this.newshops = newshops;
    }

    public int getShopsnews() {
        return shopsnews;
    }

    public void setShopsnews(int shopsnews) {
        this.shopsnews = shopsnews;
    }

    public int getSitenews() {
        return sitenews;
    }

    public void setSitenews(int sitenews) {
        this.sitenews = sitenews;
    }

    /**
     * The notification kinds; toString gives the key the server knows each by.
     */
    public enum Notifications {
        /**
         * Each key equals the SerializedName of the matching field; for example,
         * NEW_SHOPS.toString() gives "newshops", the key of the newshops field.
         */
        ACTIONS("actions"),
        COUPONS("coupons"),
        NEW_SHOPS("newshops"),
        SHOPS_NEWS("shopsnews"),
        SITE_NEWS("sitenews");

        private final String key;

        Notifications(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            // toString is overridden, so string concatenation and String.valueOf give the key
            // rather than the constant name; name() still gives the constant name, e.g. NEW_SHOPS.
            return key;
        }
    }
}
