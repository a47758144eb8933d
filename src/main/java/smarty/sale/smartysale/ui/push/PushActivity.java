/*
 * Handles a push without a layout of its own, reading a PushModel from the starting intent. It
 * then asks PushPresenter to navigate by the push's action, shows a push dialog, forwards to
 * SplashActivity, or closes. The presenter answers through the PushView methods. Each of these
 * starts the target screen and then finishes this activity, so it does not stay behind the new
 * screen.
 */
package smarty.sale.smartysale.ui.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalsalin.sale.smartysale.Logger;
import com.dalsalin.sale.smartysale.model.push.PushModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.NavigationActivity;
import smarty.sale.smartysale.dialogs.push.PushDialog;
import smarty.sale.smartysale.dialogs.push.cashbackPush.CashBackPushDialog;
import smarty.sale.smartysale.ui.account.referral.ReferralActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.registration.RegistrationActivity;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailActivity;
import smarty.sale.smartysale.ui.splash.SplashActivity;
import smarty.sale.smartysale.ui.web.WebShopActivity;

public class PushActivity extends MvpBaseActivity implements PushView {

    @InjectPresenter
    PushPresenter presenter;

    /**
     * Throws NullPointerException for a null model. The intent carries the model under the same
     * pushModel key that onCreate reads and does not set fromNotification, so such an intent takes
     * the dialog branch.
     */
    public static Intent newIntent(Context context, PushModel pushModel) {

        if (pushModel == null) {
            throw new NullPointerException(String.format("Custom NPE: %s is null", "PushModel"));
        }

        Intent intent = new Intent(context, PushActivity.class);

        intent.putExtra("pushModel", pushModel);

        return intent;
    }

    @Override
    public void goToActions() {

        NavigationActivity.startActionsActivity(this);
        finish();
    }

    @Override
    public void goToShops() {

        NavigationActivity.startShopsActivity(this);
        finish();
    }

    @Override
    public void goToReferrals() {

        startActivity(new Intent(this, ReferralActivity.class));
        finish();
    }

    @Override
    public void goToShop(ShopModel shopModel) {
        startActivity(ShopDetailActivity.newIntent(this, shopModel));
        finish();
    }

    @Override
    public void goToWebShop(ShopModel shopModel) {

        // The web shop screen opens only when the presenter's launchCustomUrl returns false; the
        // activity finishes in both cases.
        if (!presenter.launchCustomUrl(this, shopModel)) {
            startActivity(WebShopActivity.newIntent(this, shopModel));
        }

        finish();
    }

    @Override
    public void goToRegistration(boolean isEmail) {
        startActivity(RegistrationActivity.getIntent(this, isEmail));
        finish();
    }

    @Override
    public void goToDashboard() {
        startActivity(new DashboardActivity.IntentBuilder(this).withClearTask().build());
        finish();
    }

    @Override
    public void finishPush() {
        finish();
    }

    /**
     * Returning null, 0 and 0 here gives the base activity no fragment, container or layout to
     * show.
     */
    @Override
    protected Fragment startFragment() {
        return null;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void showProgress() {
        //there is no ui
    }

    @Override
    public void hideProgress() {
        //there is no ui
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Intents flagged as fromNotification are routed at once by their action; other intents
        // show a dialog chosen by the push type.
        if (intent.getBooleanExtra("fromNotification", false)) {
            PushModel model = (PushModel) intent.getSerializableExtra("pushModel");

            if(model.getAction() != null) {
                String action = model.getAction();
                Logger.e(PushActivity.class, "Push model action " + action);
                presenter.onPushClick(model);
            } else {
                // A notification push without an action goes to SplashActivity with the model
                // attached, and this activity closes.
                Intent i = new Intent(PushActivity.this, SplashActivity.class);
                i.putExtra("pushModel", model);
                startActivity(i);
                finish();
            }

        } else {
            PushModel pushModel = (PushModel) intent.getSerializableExtra("pushModel");

            if(pushModel.getType() != null) {

                switch (pushModel.getType()) {
                    case order:
                        // Order pushes get a cashback dialog that cannot be cancelled; unlike the
                        // navigation paths, the activity does not finish here.
                        CashBackPushDialog cashBackPushDialog = CashBackPushDialog.newInstance(pushModel);
                        cashBackPushDialog.setCancelable(false);
                        cashBackPushDialog.show(this);
                        break;
                    case signup:
                        // A signup push is given the action signup, so the presenter's action
                        // lookup treats it like a push carrying that action.
                        pushModel.setAction("signup");
                        presenter.onPushClick(pushModel);
                        break;
                    default:
                        PushDialog pushDialog = PushDialog.newInstance(pushModel);
                        pushDialog.setCancelable(false);
                        pushDialog.show(this);
                        break;
                }

            } else {
                // With no type there is nothing to show, so the activity closes.
                finish();
            }
        }
    }

}
