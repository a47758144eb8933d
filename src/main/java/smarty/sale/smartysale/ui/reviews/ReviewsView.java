/*
 * Screen contract for shop reviews: the presenter uses it to set up the shop, add reviews and
 * navigate.
 */
package smarty.sale.smartysale.ui.reviews;

import com.dalsalin.sale.smartysale.model.shop.ReviewModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import smarty.sale.smartysale.BaseView;

public interface ReviewsView extends BaseView {
    void init(ShopModel shopModel);

    /**
     * Adds reviews to what is already shown in the adapter rather than replacing it.
     */
    void addReviewsInAdapter(List<ReviewModel> reviews);

    void goToAuthorization();

    void goToWebShop(ShopModel shopModel);
}
