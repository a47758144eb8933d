/*
 * Shows a push message as a dialog and sends the OK button to the screen the message points to.
 * onCreateView reads the PushModel from the argument bundle and sets the title, the body and, when
 * given, the button text. A click on a push with an action goes to PushDialogPresenter, which
 * calls back one of the goTo methods. Each of those opens a screen and then finishes the host
 * activity through finishPush, and a click on a push without an action finishes it directly. The
 * dashboard, registration and progress callbacks do nothing here.
 */
package smarty.sale.smartysale.dialogs.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.push.PushModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.NavigationActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.referral.ReferralActivity;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailActivity;
import smarty.sale.smartysale.ui.web.WebShopActivity;

public class PushDialog extends MvpBaseDialog implements PushDialogView {
    public static final String TAG = "PushDialog";

    private static final String PUSH_MODEL_KEY = "push_model";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.ok_button)
    Button okButton;

    private PushModel pushModel;

    /**
     * Filled by Moxy through PushDialog$$PresentersBinder, not by code in this class.
     */
    @InjectPresenter
    PushDialogPresenter pushDialogPresenter;

    public static PushDialog newInstance(PushModel pushModel) {
        Bundle args = new Bundle();
        args.putSerializable(PUSH_MODEL_KEY, pushModel);
        PushDialog fragment = new PushDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Kept in a field because onOkButtonClick reads the action from it later.
        pushModel = (PushModel) getArguments().getSerializable(PUSH_MODEL_KEY);
        title.setText(pushModel.getTitle());
        body.setText(pushModel.getBody());
        String buttonTitle = pushModel.getButtonTitle();
        // When the title is null, the button keeps the text set in the layout.
        if (buttonTitle != null) {
            okButton.setText(buttonTitle);
        }
        return view;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_push;
    }

    @Override
    protected String getTagDialog() {
        return TAG;
    }

    @OnClick(R.id.ok_button)
    public void onOkButtonClick() {
        // Without an action the presenter is not called and the host activity is simply finished.
        if (pushModel.getAction() != null) {
            pushDialogPresenter.onPushClick(pushModel);
        } else {
            finishPush();
        }
    }

    @Override
    public void goToShops() {
        NavigationActivity.startShopsActivity(getActivity());
        finishPush();
    }

    @Override
    public void goToReferrals() {
        startActivity(new Intent(getActivity(), ReferralActivity.class));
        finishPush();
    }

    @Override
    public void goToShop(ShopModel shopModel) {
        startActivity(ShopDetailActivity.newIntent(getActivity(), shopModel));
        finishPush();
    }

    @Override
    public void goToActions() {
        NavigationActivity.startActionsActivity(getActivity());
        finishPush();
    }

    @Override
    public void goToWebShop(ShopModel shopModel) {
        // When launchCustomUrl returns false, the in-app web shop screen is opened instead.
        if (!pushDialogPresenter.launchCustomUrl(getActivity(), shopModel)) {
            startActivity(WebShopActivity.newIntent(getActivity(), shopModel));
        }
        finishPush();
    }

    @Override
    public void finishPush() {
        // Finishes the whole host activity, not only this dialog.
        getActivity().finish();
    }

    @Override
    public void goToDashboard() {
    }

    @Override
    public void goToRegistration(boolean isEmail) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress() {
    }

}
