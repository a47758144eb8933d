/*
 * Hosts the shop detail screen. newIntent packs a ShopModel into the intent under the "shop" key,
 * and startFragment reads it back to build the ShopDetailFragment. Reviews coming back from
 * AddReviewDialog are forwarded to the fragment held in R.id.container.
 */
package smarty.sale.smartysale.ui.shopDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalsalin.sale.smartysale.model.shop.ReviewModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.addReview.AddReviewDialog;
import smarty.sale.smartysale.navigation.NavigationFloatingActivity;

public class ShopDetailActivity extends NavigationFloatingActivity implements AddReviewDialog.AddReviewListener {
    private static final String SHOP_KEY = "shop";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The floating toolbar's button is enabled only when the isTablet boolean resource is
        // true.
        fabToolbarLayout.setFabEnabled(getResources().getBoolean(R.bool.isTablet));
    }

    @Override
    protected Fragment startFragment() {
        // When the screen is opened by a shop link instead of newIntent, the extra is absent and
        // the cast yields null; the fragment then reads the shop id from the link.
        return ShopDetailFragment.newInstance((ShopModel) getIntent().getSerializableExtra(SHOP_KEY));
    }

    public static Intent newIntent(Context context, ShopModel shop) {
        // A null shop is rejected at intent-building time, before any screen is started.
        if (shop == null) {
            throw new NullPointerException(String.format("Custom NPE: %s is null", SHOP_KEY));
        }
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra(SHOP_KEY, shop);
        return intent;
    }

    /**
     * The cast assumes the fragment in R.id.container is the ShopDetailFragment that startFragment
     * supplies.
     */
    @Override
    public void onAddReview(ReviewModel review) {
        ((ShopDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container)).onAddReview(review);
    }
}
