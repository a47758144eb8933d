package com.dalsalin.sale.smartysale.api.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Switches one notification kind on (1) or off (0); name is a Notify key such as "coupons".
 */
public class NotifyRequest {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("value")
    private int value;

    public NotifyRequest(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
