package com.dalsalin.sale.smartysale.api.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-up request body. loginIs is "email" or "phone"; social is 1 for a sign-up through a social
 * network, whose token is then sent too. Fields left null are not sent.
 */
public class SignUpParams {

    @Expose
    @SerializedName("login")
    private String login;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("hash")
    private String hash;

    @Expose
    @SerializedName("login_is")
    private String loginIs;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    @SerializedName("referrer")
    private String referrer;

    @Expose
    @SerializedName("social")
    private int social;

    @Expose
    @SerializedName("token")
    private String token;

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setLoginIs(String loginIs) {
        this.loginIs = loginIs;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setSocial(int social) {
        this.social = social;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
