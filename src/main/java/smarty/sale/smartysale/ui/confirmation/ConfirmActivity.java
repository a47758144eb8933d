/*
 * Hosts the confirmation-code screen. The static factories pack a login, a scenario and optional
 * extras into an Intent, and startFragment unpacks them into a ConfirmFragment. The fragment's
 * back link calls onBackView to close the activity. The scenario is "signup" or "restore_pass",
 * depending on which factory built the Intent.
 */
package smarty.sale.smartysale.ui.confirmation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

public class ConfirmActivity extends MvpBaseActivity implements ConfirmFragment.Callbacks {

    private static final String USER_ID = "userId";
    private static final String AFTER_REGISTER = "isAfterRegistr";
    private static final String LOGIN="login";
    private static final String SCENARIO="scenario";
    private static final String HEADER_KEY="header";

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    /**
     * Missing extras fall back to defaults: a restore-password Intent carries no user id, sign-up
     * flag or header, so the fragment receives 0, false and null for them.
     */
    @Override
    protected Fragment startFragment() {
        return ConfirmFragment.newInstance(getIntent().getStringExtra(LOGIN),
                getIntent().getLongExtra(USER_ID,0),getIntent().getStringExtra(SCENARIO), getIntent().getBooleanExtra(AFTER_REGISTER,false) , getIntent().getStringExtra(HEADER_KEY));
    }

    @Override
    public void onBackView() {
        // Finishing the activity returns to whatever screen launched it.
        finish();
    }

    /**
     * Fails fast with "Custom NPE: login is null" before any Intent is built; userId, hasSignup
     * and header are stored without checks.
     */
    public static Intent newSignUpIntent(Context context, String login, long userId, boolean hasSignup, String header) {
        if (login == null) {
            throw new NullPointerException(String.format("Custom NPE: %s is null", LOGIN));
        }
        Intent intent = new Intent(context, ConfirmActivity.class);
        intent.putExtra(LOGIN, login);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(SCENARIO, "signup");
        intent.putExtra(AFTER_REGISTER, hasSignup);
        intent.putExtra(HEADER_KEY, header);

        return intent;
    }
    public static Intent newRestorePasswordIntent(Context context, String login) {
        Intent intent = new Intent(context, ConfirmActivity.class);
        if (login == null) {
            throw new NullPointerException(String.format("Custom NPE: %s is null", LOGIN));
        }
        intent.putExtra(LOGIN, login);
        intent.putExtra(SCENARIO, "restore_pass");
        return intent;
    }

}
