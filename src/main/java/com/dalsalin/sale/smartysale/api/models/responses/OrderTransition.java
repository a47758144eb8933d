package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One click through to a shop on a given date.
 */
public class OrderTransition {

    @Expose
    @SerializedName("transition_id")
    private int transitionId;

    @Expose
    @SerializedName("shop_id")
    private int shopId;

    public int getTransitionId() {
        return transitionId;
    }

    public int getShopId() {
        return shopId;
    }
}
