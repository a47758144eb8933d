/*
 * Adds the promo code object from an apply-promo-code reply to the fields shared by every
 * Response.
 */
package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalsalin.sale.smartysale.model.PromoCodeModel;

/**
 * Encapsulate promo code apply response data
 */
public class ApplyPromoCodeResponse extends Response {

    /**
     * Protected, so subclasses can reach it; stays null when the reply has no promocode key.
     */
    @Expose
    @SerializedName("promocode")
    protected PromoCodeModel promocode;

    public PromoCodeModel getPromocode() {
        return promocode;
    }

    public void setPromocode(PromoCodeModel promocode) {
        this.promocode = promocode;
    }

}
