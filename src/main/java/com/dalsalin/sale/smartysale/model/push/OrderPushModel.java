package com.dalsalin.sale.smartysale.model.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of a cashback push: status 0 accrued, 1 confirmed, 2 declined; count is the number of
 * orders it covers.
 */
public class OrderPushModel {

    @Expose
    @SerializedName("shop")
    private String shop;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("sum")
    private String sum;

    @Expose
    @SerializedName("count")
    private int count;

    public String getShop() {
        return shop;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    public String getSum() {
        return sum;
    }

    public int getCount() {
        return count;
    }
}
