/*
 * Holds the "name" field of an error body; getName returns null when the body lacks it.
 */
package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a failed request.
 */
public class ErrorModel {

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
