/*
 * Hosts the password-change screen: getIntent packs a login and a code into the launch extras, and
 * startFragment reads them back to build the fragment that the base activity places in
 * R.id.container of the shared base layout.
 */
package smarty.sale.smartysale.ui.changePassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

public class ChangePasswordActivity extends MvpBaseActivity {

    /**
     * These extra keys are read back in startFragment, so both sides must use the same strings.
     */
    private static final String LOGIN_KEY = "LOGIN_KEY";
    private static final String CODE_KEY = "CODE_KEY";

    @Override
    protected Fragment startFragment() {
        // The activity must be started with the intent from getIntent below: with no extras at
        // all, getExtras() returns null and this call throws, while a missing key only yields a
        // null string.
        return ChangePasswordFragment.newInstance(
                getIntent().getExtras().getString(LOGIN_KEY),
                getIntent().getExtras().getString(CODE_KEY));
    }

    public static Intent getIntent(Context context, String login, String code) {
        Bundle bundle = new Bundle();
        bundle.putString(LOGIN_KEY, login);
        bundle.putString(CODE_KEY, code);

        Intent intent = new Intent(context, ChangePasswordActivity.class);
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
