/*
 * Request body for checking a confirmation code. Gson writes each @Expose field under its
 * @SerializedName key, and callers fill the fields through the setters before sending.
 */
package com.dalsalin.sale.smartysale.api.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Code confirmation request body; scenario is "signup" or "restore_pass".
 */
public class ConfirmParams {

    @Expose
    @SerializedName("scenario")
    private String scenario;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("login")
    private String login;

    /**
     * This is a boxed Long rather than a primitive, so it can stay null when no user id is set,
     * and its getter can return null.
     */
    @Expose
    @SerializedName("user_id")
    private Long userId;

    @Expose
    @SerializedName("hash")
    private String hash;

    public String getScenario() {
        return scenario;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
