package com.dalsalin.sale.smartysale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A saved payout requisite (card, wallet...) of one payout method. approved is 1 once the user has
 * confirmed it; sufficient tells whether the balance allows a payout to it; min, max and sum are
 * amounts as text.
 */
public class Requisite implements Serializable {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("requisites")
    private String requisites;

    @Expose
    @SerializedName("provider")
    private String provider;

    @Expose
    @SerializedName("min")
    private String min;

    @Expose
    @SerializedName("max")
    private String max;

    @Expose
    @SerializedName("sum")
    private String sum;

    @Expose
    @SerializedName("approved")
    private int approved;

    @Expose
    @SerializedName("sufficient")
    private boolean sufficient;

    @Expose
    @SerializedName("need_select_amount")
    private boolean needSelectAmount;

    public long getId() {
        return id;
    }

    public String getRequisites() {
        return requisites;
    }

    public String getProvider() {
        return provider;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getSum() {
        return sum;
    }

    public int getApproved() {
        return approved;
    }

    public void setApproved(int approved) {
        this.approved = approved;
    }

    public boolean getSufficient() {
        return sufficient;
    }

    public boolean getNeedSelectAmount() {
        return needSelectAmount;
    }
}
