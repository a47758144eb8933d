/*
 * Pairs a portrait and a landscape ImageModel, mapped by Gson from the JSON keys portrait and
 * landscape.
 */
package com.dalsalin.sale.smartysale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SliderImagesModel {
    @Expose
    @SerializedName("portrait")
    private ImageModel portrait;
    @Expose
    @SerializedName("landscape")
    private ImageModel landscape;

    /**
     * The class has no no-argument constructor, so Gson cannot call this one when parsing and
     * allocates the instance its own way, filling only the fields present in the JSON.
     */
    public SliderImagesModel(ImageModel portrait, ImageModel landscape) {
        this.portrait = portrait;
        this.landscape = landscape;
    }

    public ImageModel getPortrait() {
        return portrait;
    }

    public void setPortrait(ImageModel portrait) {
        this.portrait = portrait;
    }

    public ImageModel getLandscape() {
        return landscape;
    }

    public void setLandscape(ImageModel landscape) {
        this.landscape = landscape;
    }
}
