/*
 * Holds the user id from "user_id" as a long; it stays 0 if the field is absent.
 */
package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpModel {

    @Expose
    @SerializedName("user_id")
    private long userId;

    public long getUserId() {
        return userId;
    }
}
