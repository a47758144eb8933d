package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalsalin.sale.smartysale.model.Requisite;

import java.util.ArrayList;
import java.util.List;

/**
 * A way to withdraw money, with the user's requisites for it. minimal is the smallest amount it
 * pays out; isMinimal tells whether the balance reaches it.
 */
public class PayoutMethod {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("minimal")
    private String minimal;

    @Expose
    @SerializedName("is_minimal")
    private boolean isMinimal;

    @Expose
    @SerializedName("requisites")
    private List<Requisite> requisites = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getMinimal() {
        return minimal;
    }

    public boolean isMinimal() {
        return isMinimal;
    }

    public List<Requisite> getRequisites() {
        return requisites;
    }
}
