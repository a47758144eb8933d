/*
 * Gives screens one lifecycle skeleton. The base context is wrapped by LocaleSubstituter before
 * creation, and the start fragment is added only on a fresh start. Subclasses steer the setup
 * through hooks such as getContainerId(), startFragment(), needHideKeyboard() and
 * needTintStatusBar(). The MvpBaseView callbacks start the shop update service, show message
 * dialogs or restart from the launcher screen.
 */
package smarty.sale.smartysale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.dalsalin.sale.smartysale.model.push.PushModel;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.push.PushFirebaseMessagingService;
import smarty.sale.smartysale.ui.splash.SplashActivity;
import smarty.sale.smartysale.utils.Ui;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.lang.LocaleSubstituter;
import smarty.sale.smartysale.utils.shop.UpdateShopsService;

/**
 * Base of every screen: sets getLayoutId() as the content (none for 0), binds the views, puts
 * startFragment() into getContainerId() and passes resume and pause to MvpBasePresenter. While
 * resumed it opens the pushes received in-app.
 */
public abstract class MvpBaseActivity extends MvpAppCompatActivity implements MvpBaseView {

    /**
     * Set by Moxy during super.onCreate through MvpBaseActivity$$PresentersBinder, so it is ready
     * by onResume and onPause.
     */
    @InjectPresenter
    protected MvpBasePresenter mvpBasePresenter;

    /**
     * One receiver instance is kept in a field, so onPause unregisters exactly what onResume
     * registered. The extra is cast to PushModel and is null when the broadcast carries none.
     */
    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Utils.handlePushModel(MvpBaseActivity.this,
                    (PushModel) intent.getSerializableExtra(PushFirebaseMessagingService.PUSH_MODEL_KEY));
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the activity's resources and strings come from the context
        // LocaleSubstituter returns rather than from newBase.
        super.attachBaseContext(LocaleSubstituter.INSTANCE.substitute(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needTintStatusBar()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Must follow setContentView: the bindings search the window's decor view, so binding
        // earlier would find no views.
        ButterKnife.bind(this);

        // After a re-creation the fragment manager restores the fragment itself.
        Fragment fragment = savedInstanceState == null ? startFragment() : null;
        // A subclass that returns a fragment must also override getContainerId(), since the
        // default 0 names no container and the replace would fail.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), fragment)
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvpBasePresenter.onResume();
        // Pushes are received only between onResume and onPause, so a broadcast sent while this
        // screen is paused never reaches it.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver,
                new IntentFilter(PushFirebaseMessagingService.PUSH_LOCAL_BROADCAST));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        mvpBasePresenter.onPause();
        super.onPause();
    }

    protected abstract int getLayoutId();

    protected int getContainerId() {
        return 0;
    }

    protected Fragment startFragment() {
        return null;
    }

    protected boolean needHideKeyboard() {
        return true;
    }

    protected boolean needTintStatusBar() {
        return true;
    }

    /**
     * A touch outside the focused text field: hides the keyboard unless needHideKeyboard() is false.
     */
    protected void noEditTextClick(MotionEvent ev) {
        View focused = getCurrentFocus();
        if (needHideKeyboard() && focused != null) {
            Ui.hideKeyboard(this, focused);
            focused.clearFocus();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focused = getCurrentFocus();
        // Only the start of a press counts. For example, take a field visible from top 100 to
        // bottom 250: a press at raw y 400 falls outside, so noEditTextClick runs, while a press
        // at y 200 changes nothing. The event always goes on to super, so the touched view still
        // handles it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && focused instanceof EditText) {
            Rect rect = new Rect();
            focused.getGlobalVisibleRect(rect);
            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                noEditTextClick(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces the fragment in getContainerId() with the given animations, on the back stack when
     * addToBackStack.
     */
    protected void showFragment(Fragment fragment, boolean addToBackStack, int enterAnim, int exitAnim,
                                int popEnterAnim, int popExitAnim) {
        // Animations are set before replace because they apply only to operations added after
        // them.
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                .replace(getContainerId(), fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Uses commit, so this must be called before the activity saves its state, or the fragment
        // manager throws.
        transaction.commit();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void startUpdateShopsService() {
        UpdateShopsService.start(this);
    }

    @Override
    public void showMessageDialogFragment(MessageDialogFragment messageDialogFragment) {
        messageDialogFragment.show(this);
    }

    @Override
    public void refreshNewTicketsMessages(Integer newTicketsMessagesCount) {
    }

    /**
     * Starts the launcher screen in a cleared task, e.g. after the locale changed.
     */
    @Override
    public void restartWithClearTask() {
        Intent intent = new Intent(this, SplashActivity.class);
        // Clearing the task removes every activity of the current task, so back cannot return to
        // any screen that was open before.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
