package com.dalsalin.sale.smartysale.api.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that sets a new login; type is "phone" or "email", code the one sent to confirm
 * the change.
 */
public class ChangeLoginParams {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("login")
    private String login;

    public ChangeLoginParams(String type, String code, String login) {
        this.type = type;
        this.code = code;
        this.login = login;
    }
}
