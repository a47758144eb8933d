package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the server replies: result is 1 when the server accepted the request.
 */
public class Response implements Serializable {

    /**
     * Header with the number of pages of a paged list.
     */
    public static final String PAGE_COUNT_HEADER = "X-Pagination-Page-Count";

    @Expose
    @SerializedName("result")
    protected int result;

    public int getResult() {
        return result;
    }
}
