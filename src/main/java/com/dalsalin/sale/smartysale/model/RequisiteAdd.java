/*
 * Extends Response with one Requisite that Gson reads from the JSON key requisites, exposed
 * through a plain getter and setter.
 */
package com.dalsalin.sale.smartysale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalsalin.sale.smartysale.api.models.responses.Response;

import java.io.Serializable;

public class RequisiteAdd extends Response implements Serializable{
    @Expose
    @SerializedName("requisites")
    private Requisite requisites;

    public RequisiteAdd() {
    }

    public Requisite getRequisites() {
        return requisites;
    }

    public void setRequisites(Requisite requisites) {
        this.requisites = requisites;
    }
}
