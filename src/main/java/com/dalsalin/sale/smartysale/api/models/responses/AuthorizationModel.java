package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login reply; confirmed is 1 when the login needs no code confirmation.
 */
public class AuthorizationModel {

    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("confirmed")
    private int confirmed;

    public int getUserId() {
        return userId;
    }

    public int getConfirmed() {
        return confirmed;
    }
}
