/*
 * Shows the recommendations help screen. After the base class creates the view, onCreateView
 * installs the toolbar as the host activity's action bar and wires its up arrow to close the
 * activity. It also routes the catalog button to the shops screen and fills five text views from
 * HTML string resources.
 */
package smarty.sale.smartysale.ui.account.help.recommendations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.NavigationActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;

public class RecommendationsFragment extends MvpBaseFragment {

    @BindView(R.id.recommendations_Toolbar) Toolbar toolbar;
    @BindView(R.id.text_1_TextView) TextView text1TextView;
    @BindView(R.id.text_2_TextView) TextView text2TextView;
    @BindView(R.id.text_3_TextView) TextView text3TextView;
    @BindView(R.id.text_4_TextView) TextView text4TextView;
    @BindView(R.id.text_5_TextView) TextView text5TextView;
    @BindView(R.id.toShopsCatalog_Button) Button toShopsCatalogButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Everything below reads the bound fields, so this call must already have inflated the
        // layout and bound them.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Assumes the host is RecommendationsActivity; any other host makes this cast throw
        // ClassCastException.
        RecommendationsActivity activity = (RecommendationsActivity) getActivity();
        activity.setSupportActionBar(toolbar);

        // Pushes the toolbar content down by the status bar height returned by Utils.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> getActivity().finish());

        // The subscription goes into getDisposables so it is tracked with the fragment's other
        // subscriptions.
        getDisposables().add(RxView.clicks(toShopsCatalogButton)
                .subscribe(it -> NavigationActivity.startShopsActivity(getActivity())));

        // Each string is run through Utils.fromHtml, so markup in these resources is rendered
        // rather than shown as literal text.
        text1TextView.setText(Utils.fromHtml(getString(R.string.make_orders_via_basket)));

        text2TextView.setText(Utils.fromHtml(getString(R.string.do_not_use_other_discounts)));

        text3TextView.setText(Utils.fromHtml(getString(R.string.use_smarty_promo_codes)));

        text4TextView.setText(Utils.fromHtml(getString(R.string.do_not_go_to_ad)));

        text5TextView.setText(Utils.fromHtml(getString(R.string.strong_recommendations)));

        return view;
    }

    @Override
    public String getAnalyticsName() {

        return getString(R.string.analytics_recommendations);
    }

    @Override
    protected int getLayoutID() {

        return R.layout.fragment_recommendations;
    }

    @Override
    protected int getProgressID() {

        return 0;
    }

    public static RecommendationsFragment newInstance() {

        return new RecommendationsFragment();
    }
}
