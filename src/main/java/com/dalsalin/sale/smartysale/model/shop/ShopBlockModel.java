/*
 * Block of shops read from JSON, holding a type, an optional category, position, flags, a title
 * and a list of DetailsBlockModel entries. The block-type constants drive getBlockCategoryId,
 * which maps a block to the category it points at.
 */
package com.dalsalin.sale.smartysale.model.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopBlockModel implements Serializable {
    //block types
    public static final int CATEGORY_TYPE = 1;
    public static final int INCREASED_TYPE = 2;
    public static final int NEW_TYPE = 3;
    public static final int SHOPS_TYPE = 4;

    @Expose
    @SerializedName("id")
    protected int id;

    @Expose
    @SerializedName("block_type")
    protected int blockType;

    /**
     * Boxed, so a missing or null category_id stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("category_id")
    protected Integer categoryId;

    @Expose
    @SerializedName("pos")
    protected int pos;

    /**
     * Kept as the raw int from JSON, not a boolean; code that reads it decides what each value
     * means.
     */
    @Expose
    @SerializedName("show_all_button")
    protected int showAllButton;

    @Expose
    @SerializedName("shops_before")
    protected int shopsBefore;

    @Expose
    @SerializedName("title")
    protected String title;

    @Expose
    @SerializedName("shops")
    protected List<DetailsBlockModel> shops;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBlockType() {
        return blockType;
    }

    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getShowAllButton() {
        return showAllButton;
    }

    public void setShowAllButton(int showAllButton) {
        this.showAllButton = showAllButton;
    }

    public int getShopsBefore() {
        return shopsBefore;
    }

    public void setShopsBefore(int shopsBefore) {
        this.shopsBefore = shopsBefore;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list directly, which may be null if the JSON had no shops key.
     */
    public List<DetailsBlockModel> getShops() {
        return shops;
    }

    public void setShops(List<DetailsBlockModel> shops) {
        this.shops = shops;
    }

    /**
     * Chooses by block type. CATEGORY_TYPE returns categoryId, which may be null. INCREASED_TYPE
     * returns CategoryModel.INCREASED_CASHBACK_ID whatever categoryId holds. NEW_TYPE, SHOPS_TYPE
     * or any other value returns null. For example, blockType 2 with categoryId 7 returns the
     * constant, not 7.
     */
    public Integer getBlockCategoryId() {
        if (blockType == CATEGORY_TYPE) {
            return categoryId;
        } else if (blockType == INCREASED_TYPE) {
            return CategoryModel.INCREASED_CASHBACK_ID;
        }
        return null;
    }
}
