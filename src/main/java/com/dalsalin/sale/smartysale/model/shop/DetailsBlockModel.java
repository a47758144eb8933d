/*
 * Entry inside a shop block. Gson fills its position, shop id and promo image from JSON, while the
 * ShopModel is attached afterwards through setShop.
 */
package com.dalsalin.sale.smartysale.model.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailsBlockModel implements Serializable {
    @Expose
    @SerializedName("pos")
    protected int pos;

    @Expose
    @SerializedName("shop_id")
    protected int shopId;

    @Expose
    @SerializedName("promo_image")
    protected String promoImage;

    protected ShopModel shop;

    public int getShopId() {
        return shopId;
    }

    /**
     * Stores only the id and does not update or clear shop, so the two can drift apart.
     */
    public void setShopId(int shop_id) {
        this.shopId = shop_id;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getPromoImage() {
        return promoImage;
    }

    public void setPromoImage(String promoImage) {
        this.promoImage = promoImage;
    }

    public ShopModel getShop() {
        return shop;
    }

    public void setShop(ShopModel shop) {
        this.shop = shop;
    }
}
