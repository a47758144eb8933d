package com.dalsalin.sale.smartysale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A slider picture: its URL, a checksum that changes with the picture, and its size in pixels.
 */
public class ImageModel {

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("crc")
    private long crc;

    @Expose
    @SerializedName("size")
    private Size size;

    public String getImage() {
        return image;
    }

    public long getCrc() {
        return crc;
    }

    public Size getSize() {
        return size;
    }

    public static class Size {

        @Expose
        @SerializedName("height")
        private int height;

        public int getHeight() {
            return height;
        }
    }
}
