/*
 * Adds a requisite and a tip to the common Response fields, and is Serializable so it can be
 * passed along as one object.
 */
package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalsalin.sale.smartysale.model.Requisite;

import java.io.Serializable;

/**
 * Encapsulate requisite confirmation response data
 */
public class ConfirmRequisiteResponse extends Response implements Serializable {

    /**
     * Has no Expose or SerializedName, unlike tip, so whether Gson fills it depends on how the
     * Gson instance is set up.
     */
    private Requisite requisite;
    @Expose
    @SerializedName("tip")
    private String tip;

    public Requisite getRequisite() {
        return requisite;
    }

    public void setRequisite(Requisite requisite) {
        this.requisite = requisite;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
