/*
 * Shows the user's promo codes in a swipe-to-refresh list and lets the user apply a code from the
 * keyboard, the button or a list item. onCreateView links the toolbar to the host's drawer, builds
 * the adapter and listeners, then calls promoCodesPresenter.init. Every apply path goes through
 * applyCode into promoCodesPresenter.applyPromoCode. The presenter answers through the
 * PromoCodesView methods, which switch between the list and the empty placeholder, the progress
 * bars and the refresh spinner, and push apply progress to list items over the RxBus the adapter
 * observes.
 */
package smarty.sale.smartysale.ui.account.promoCodes;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.PromoCodeModel;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Ui;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxBus;
import smarty.sale.smartysale.utils.table.TabletUtils;

public class PromoCodesFragment extends MvpBaseFragment implements PromoCodesView {

    @InjectPresenter
    PromoCodesPresenter promoCodesPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.applyPromoCode)
    Button applyPromoCode;
    @BindView(R.id.applyPromoCodeProgress)
    ProgressBar applyPromoCodeProgress;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.noPromoCodesContainer)
    LinearLayout noPromoCodesContainer;
    @BindView(R.id.noPromoCodesImage)
    ImageView noPromoCodesImage;
    @BindView(R.id.promoCodeEditText)
    EditText promoCodeEditText;
    @BindView(R.id.promoCodesContainer)
    RecyclerView promoCodesContainer;
    @BindView(R.id.multiPromoCodesHintPhone)
    TextView multiPromoCodesHintPhone;
    @BindView(R.id.multiPromoCodesHintTablet)
    TextView multiPromoCodesHintTablet;

    private PromoCodesAdapter promoCodesAdapter;

    /**
     * Carries apply-progress state to the adapter, true while a code is being applied and false
     * once done; the fragment only sends and the adapter only observes.
     */
    private RxBus<Boolean> changePromoCodeProgressVisibilityAction = new RxBus<>();

    public static PromoCodesFragment newInstance() {
        return new PromoCodesFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound view fields are read right after this call, so super must already have
        // inflated the getLayoutID layout and bound its views.
        View view =  super.onCreateView(inflater, container, savedInstanceState);

        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        // The cast ties this fragment to PromoCodesActivity; any other host throws
        // ClassCastException here.
        DrawerLayout drawerLayout = ((PromoCodesActivity) getActivity()).getDrawerLayout();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawerLayout,
                toolbar, R.string.menu_open, R.string.menu_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        promoCodeEditText.setOnEditorActionListener((v, actionId, event) -> {
            // By precedence this reads (event non-null and Enter key) or IME action Done, so
            // either a hardware Enter or the keyboard's Done action applies the typed code.
            if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE){
                applyCode(promoCodeEditText.getText().toString());
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });

        // The adapter starts with an empty list that initPromoCodes fills later, and it gets only
        // the observable side of the bus.
        promoCodesAdapter = new PromoCodesAdapter(getActivity(), new ArrayList<>(), changePromoCodeProgressVisibilityAction.toObservable());
        TabletUtils.setLayoutManager(getContext(), promoCodesContainer, promoCodesAdapter,true);
        promoCodesContainer.setAdapter(promoCodesAdapter);

        // A code chosen from a list item takes the same path as the button: the keyboard is
        // hidden, then the code goes to the presenter.
        promoCodesAdapter.getApplyPromoCodeAction().subscribe(this::applyCode);

        // Pull-to-refresh reloads with true; initPromoCodes or handleError stops the spinner this
        // starts.
        swipeRefreshLayout.setOnRefreshListener(() -> promoCodesPresenter.loadPromoCodes(true));

        // Only tablets show the tablet hint and size the empty-state image at creation; phones
        // keep the layout's own image size until a configuration change.
        if(getResources().getBoolean(R.bool.isTablet)){
            multiPromoCodesHintPhone.setVisibility(View.GONE);
            multiPromoCodesHintTablet.setVisibility(View.VISIBLE);

            noPromoCodesImageInit(getActivity().getResources().getConfiguration().orientation);
        }else{
            multiPromoCodesHintPhone.setVisibility(View.VISIBLE);
            multiPromoCodesHintTablet.setVisibility(View.GONE);
        }

        promoCodesPresenter.init();
        
        return view;
    }

    /**
     * Gives the empty-state image a fixed height chosen by orientation, e.g. ORIENTATION_PORTRAIT
     * takes noPromoCodesImageHeight.
     */
    private void noPromoCodesImageInit(int orientation){
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) noPromoCodesImage.getLayoutParams();
        // Any value other than portrait takes the landscape height.
        if(orientation == Configuration.ORIENTATION_PORTRAIT){
            params.height = (int) getResources().getDimension(R.dimen.noPromoCodesImageHeight);
        }else{
            params.height = (int) getResources().getDimension(R.dimen.noPromoCodesImageHeightLand);
        }
        // With weight 0 the LinearLayout gives the image exactly the set height instead of sharing
        // leftover space by weight.
        params.weight = 0;
        noPromoCodesImage.setLayoutParams(params);
    }

    @OnClick(R.id.applyPromoCode)
    public void onApplyPromoCodeClick(){
        applyCode(promoCodeEditText.getText().toString());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_promocodes;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_promocodes);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void initPromoCodes(List<PromoCodeModel> promoCodesList) {
        // The spinner stops for empty and non-empty results alike.
        swipeRefreshLayout.setRefreshing(false);
        // An empty list only swaps the list for the placeholder; the adapter keeps whatever items
        // it held before.
        if(!promoCodesList.isEmpty()){
            promoCodesContainer.setVisibility(View.VISIBLE);
            noPromoCodesContainer.setVisibility(View.GONE);

            promoCodesAdapter.setPromoCodes(promoCodesList);
            promoCodesAdapter.notifyDataSetChanged();
        }else{
            noPromoCodesContainer.setVisibility(View.VISIBLE);
            promoCodesContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showApplyPromoCodeProgress() {
        // Disabling the button blocks further button clicks while a code is applied; list items
        // learn the same state through the bus.
        applyPromoCode.setEnabled(false);
        applyPromoCodeProgress.setVisibility(View.VISIBLE);
        changePromoCodeProgressVisibilityAction.send(true);
    }

    @Override
    public void hideApplyPromoCodeProgress() {
        // Undoes showApplyPromoCodeProgress step for step and sends false to list items.
        applyPromoCodeProgress.setVisibility(View.GONE);
        applyPromoCode.setEnabled(true);
        changePromoCodeProgressVisibilityAction.send(false);
    }

    private void applyCode(String code){
        // The keyboard is hidden first; the code reaches the presenter exactly as given, untrimmed
        // and possibly empty.
        Ui.hideKeyboard(getActivity(), getView());
        promoCodesPresenter.applyPromoCode(code);
    }

    @Override
    public void handleError() {
        // Only the refresh spinner is reset; the list, the placeholder and the progress bars keep
        // their current state.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This also runs on phones, so after a rotation a phone's image gets the fixed orientation
        // height too.
        noPromoCodesImageInit(newConfig.orientation);
    }
}
