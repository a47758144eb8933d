/*
 * Holds the outcome of a social-network login. It is filled either by Gson from JSON, through the
 * @Expose and @SerializedName annotations, or by the Uri constructor from the query parameters of
 * a redirect URI. The same key constants serve as both JSON names and query keys. isRegistration
 * derives a flag from two parsed fields, and fromHtml can be called afterwards to decode the name
 * fields in place.
 */
package com.dalsalin.sale.smartysale.model.user;

import android.net.Uri;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalsalin.sale.smartysale.model.enums.SocialNetwork;
import com.dalsalin.sale.smartysale.utils.UrlUtils;

public class SocialModel {
    /**
     * Unlike the other keys, this one is public, so code outside the class can read the same query
     * key.
     */
    public static final String RESULT_SOCIAL_PARAMETER = "result";
    private static final String NEED_CONFIRM_SOCIAL_PARAMETER = "need_confirm";
    private static final String USER_ID_SOCIAL_PARAMETER = "user_id";
    private static final String TOKEN_SOCIAL_PARAMETER = "token";
    private static final String NAME_SOCIAL_PARAMETER = "name";
    private static final String LAST_NAME_SOCIAL_PARAMETER = "lastname";
    private static final String AVATAR_NAME_SOCIAL_PARAMETER = "avatar";
    private static final String SIGN_UP_PARAMETER = "signup";


    @Expose
    @SerializedName(RESULT_SOCIAL_PARAMETER)
    private long result;
    @Expose
    @SerializedName(USER_ID_SOCIAL_PARAMETER)
    private int userId;
    @Expose
    @SerializedName(TOKEN_SOCIAL_PARAMETER)
    private String token;
    @Expose
    @SerializedName(NAME_SOCIAL_PARAMETER)
    private String name;
    @Expose
    @SerializedName(LAST_NAME_SOCIAL_PARAMETER)
    private String lastname;
    @Expose
    @SerializedName(AVATAR_NAME_SOCIAL_PARAMETER)
    private String avatar;
    @Expose
    @SerializedName(NEED_CONFIRM_SOCIAL_PARAMETER)
    private int needConfirm;
    @Expose
    @SerializedName(SIGN_UP_PARAMETER)
    private boolean signUp;

    /**
     * Parses a redirect URI such as ?result=1&user_id=5&need_confirm=1&signup=true. "result" is
     * optional and stays 0 when absent. "user_id" and "need_confirm" are required, because
     * Integer.parseInt(null) throws. "signup" is lenient: when it is missing or not "true",
     * Boolean.parseBoolean gives false.
     */
    public SocialModel(Uri uri, SocialNetwork network) {
        try {
            String result = uri.getQueryParameter(SocialModel.RESULT_SOCIAL_PARAMETER);
            if (result != null) {
                this.result = Long.parseLong(result);
            }
            // A missing or non-numeric user_id throws here, so none of the later fields are set
            // before the catch block runs.
            userId = Integer.parseInt(uri.getQueryParameter(SocialModel.USER_ID_SOCIAL_PARAMETER));
            name = UrlUtils.getSafeDecodedParam(uri, SocialModel.NAME_SOCIAL_PARAMETER);
            lastname = UrlUtils.getSafeDecodedParam(uri, SocialModel.LAST_NAME_SOCIAL_PARAMETER);
            avatar = UrlUtils.getSafeDecodedParam(uri, SocialModel.AVATAR_NAME_SOCIAL_PARAMETER);
            token = UrlUtils.getDecodedParam(uri, SocialModel.TOKEN_SOCIAL_PARAMETER);
            needConfirm = Integer.parseInt(uri.getQueryParameter(SocialModel.NEED_CONFIRM_SOCIAL_PARAMETER));
            signUp = Boolean.parseBoolean(uri.getQueryParameter(SocialModel.SIGN_UP_PARAMETER));
        } catch (Exception e) {
            throw new RuntimeException("Crash in " + network + ". Uri: " + uri.toString() + ". Message: " + e.getMessage(), e);
        }
    }

    public long getResult() {
        return result;
    }

    public void setResult(long result) {
        this.result = result;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getNeedConfirm() {
        return needConfirm;
    }

    public void setNeedConfirm(int needConfirm) {
        this.needConfirm = needConfirm;
    }

    public boolean isSignUp() {
        return signUp;
    }

    public void setSignup(boolean signUp) {
        this.signUp = signUp;
    }

    /**
     * True only when needConfirm is exactly 1 and signUp is true. For example, need_confirm=1 with
     * signup=false gives false, and need_confirm=2 with signup=true also gives false.
     */
    public boolean isRegistration() {
        return getNeedConfirm() == 1 && isSignUp();
    }

    /**
     * Replaces name and lastname with their UrlUtils.fromHtml conversion. Avatar and token are
     * left unchanged, and calling this twice converts the values again.
     */
    public void fromHtml() {
        name = UrlUtils.fromHtml(name);
        lastname = UrlUtils.fromHtml(lastname);
    }
}
