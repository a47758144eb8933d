/*
 * Hosts the login screen. It opens with AuthorizationFragment in R.id.container of the
 * activity_base layout. It answers the fragment's Callback by swapping in the restore-password
 * fragment, or by handing Facebook sign-in to the inherited loginViaFacebook.
 */
package smarty.sale.smartysale.ui.authorization;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.restorePassword.RestorePasswordFragment;
import smarty.sale.smartysale.ui.socialAuthorization.FacebookActivity;

public class AuthorizationActivity extends FacebookActivity implements AuthorizationFragment.Callback{

    @Override
    protected Fragment startFragment() {
        return AuthorizationFragment.newInstance();
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, AuthorizationActivity.class);
    }

    @Override
    public void showRestorePassword() {
        // The four animations slide the restore screen in from the right and slide it back out to
        // the right when the user returns.
        showFragment(RestorePasswordFragment.newInstance(),
                true,
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right);
    }

    @Override
    public void onLoginViaFacebook() {
        // Facebook sign-in stays in the activity, unlike the VK and Google buttons, which the
        // fragment handles by opening another activity.
        loginViaFacebook();
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void showProgress() {/*not used*/}

    @Override
    public void hideProgress() {/*not used*/}
}
