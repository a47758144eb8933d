/*
 * Splash screen that starts its presenter once on create and, on each resume, hands it the
 * launching intent so it can choose the next screen. The presenter answers through the SplashView
 * methods, which open the dashboard, the intro or a class the presenter picks. Each route goes
 * through startNextScreen, which finishes the splash so back navigation does not return to it.
 */
package smarty.sale.smartysale.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.intro.IntroActivity;

public class SplashActivity extends MvpBaseActivity implements SplashView {

    @InjectPresenter
    SplashPresenter mSplashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashPresenter.init();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, not only the first, and it runs before
        // super.onResume.
        mSplashPresenter.showNext(getIntent());

        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        dynamicAnalytics();
    }

    private void dynamicAnalytics() {
        FirebaseAnalytics.getInstance(getApplicationContext());
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected boolean needTintStatusBar() {
        return false;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void goToDashboard() {
        Intent intent = new DashboardActivity.IntentBuilder(this).withClearTask().build();

        // Extras are copied only when the intent has them. If the "pushModel" key is missing,
        // getSerializable gives null and null is stored under that key.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtra("pushModel", extras.getSerializable("pushModel"));
        }

        startNextScreen(intent);
    }

    @Override
    public void goToIntro() {
        startNextScreen(new Intent(this, IntroActivity.class));
    }

    @Override
    public void appLinkTo(Class<?> activityClass) {
        // Keeps the incoming action and data URI but targets the class chosen by the presenter, so
        // the opened activity receives the same link data.
        startNextScreen(new Intent(getIntent().getAction(), getIntent().getData(), this, activityClass));
    }

    private void startNextScreen(Intent intent) {
        startActivity(intent);
        // Finishing right after starting removes the splash from the back stack.
        finish();
    }
}
