/*
 * Hosts ShopCouponsFragment for one shop. Callers build the launch Intent with the static
 * getIntent, which packs the shop and its details as Serializable extras. startFragment reads
 * those extras back under the same keys to create the fragment.
 */
package smarty.sale.smartysale.ui.shopCoupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

public class ShopCouponsActivity extends MvpBaseActivity {

    /**
     * Extra keys written by getIntent and read by startFragment; the two must stay identical.
     */
    private static final String SHOP_KEY = "shop";
    private static final String SHOP_DETAILS_KEY = "shop_details";

    @Override
    protected Fragment startFragment() {
        // Reads the extras without a null check, so the activity is expected to be launched with
        // an Intent built by getIntent.
        return ShopCouponsFragment.newInstance((ShopModel) getIntent().getExtras().getSerializable(SHOP_KEY),
                (ShopDetailsModel) getIntent().getExtras().getSerializable(SHOP_DETAILS_KEY));
    }


    public static Intent getIntent(Context context, ShopModel model, ShopDetailsModel detailsModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SHOP_KEY, model);
        bundle.putSerializable(SHOP_DETAILS_KEY, detailsModel);

        Intent intent = new Intent(context, ShopCouponsActivity.class);
        intent.putExtras(bundle);
        return intent;
    }


    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

}
