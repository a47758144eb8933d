/*
 * Holds one build number that Gson maps from a JSON key of the same name, since no SerializedName
 * is given.
 */
package com.dalsalin.sale.smartysale.model;

import com.google.gson.annotations.Expose;

public class MarketVersion {

    public MarketVersion() {}

    @Expose
    public int build;

}
