package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Carries the new login (phone or email) the server accepted.
 */
public class ChangeLoginResponse extends Response {

    @Expose
    @SerializedName("login")
    private String login;

    public String getLogin() {
        return login;
    }
}
