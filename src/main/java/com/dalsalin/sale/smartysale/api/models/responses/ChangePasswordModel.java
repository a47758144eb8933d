/*
 * Reply to a password change, carrying only the user id read from "user_id".
 */
package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordModel {

    @Expose
    @SerializedName("user_id")
    private int userId;

    public int getUserId() {
        return userId;
    }
}
