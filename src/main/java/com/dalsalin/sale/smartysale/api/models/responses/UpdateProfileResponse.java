/*
 * Carries two results of a profile update: a pass_changed flag and an int array read from the
 * shops key.
 */
package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse extends Response {

    /**
     * Primitive, so it reads false when the reply omits pass_changed.
     */
    @Expose
    @SerializedName("pass_changed")
    private boolean passChanged;

    /**
     * Stays null, not empty, when the reply has no shops key.
     */
    @Expose
    @SerializedName("shops")
    private int[] shops;

    public int[] getShops() {
        return shops;
    }

    public void setShops(int[] shops) {
        this.shops = shops;
    }

    public boolean isPassChanged() {
        return passChanged;
    }

    public void setPassChanged(boolean passChanged) {
        this.passChanged = passChanged;
    }
}
