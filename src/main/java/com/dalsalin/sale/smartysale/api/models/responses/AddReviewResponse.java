/*
 * Reply to adding a review: the inherited result flag plus the review read from the "review"
 * field, through getReview.
 */
package com.dalsalin.sale.smartysale.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalsalin.sale.smartysale.model.shop.ReviewModel;

public class AddReviewResponse extends Response {

    @Expose
    @SerializedName("review")
    private ReviewModel review;

    public ReviewModel getReview() {
        return review;
    }
}
