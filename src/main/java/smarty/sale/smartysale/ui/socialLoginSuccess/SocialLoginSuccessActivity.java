/*
 * Hosts the social login confirmation screen in a single-container activity. newIntent packs the
 * network, token, confirmation flag, user and header into Intent extras under fixed keys.
 * startFragment reads the same keys back and hands them to SocialLoginSuccessFragment, so the two
 * key sets must stay in step.
 */
package smarty.sale.smartysale.ui.socialLoginSuccess;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalsalin.sale.smartysale.model.enums.SocialNetwork;
import com.dalsalin.sale.smartysale.model.user.User;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;

public class SocialLoginSuccessActivity extends MvpBaseActivity {

    private static final String SOCIAL_NETWORK_KEY = "socialNetwork";
    private static final String TOKEN_KEY = "token";
    private static final String NEED_CONFIRM_KEY = "needConfirm";
    private static final String USER_KEY = "user";
    private static final String HEADER_KEY = "header";

    @Override
    protected Fragment startFragment() {
        // A missing needConfirm extra yields -1, which is not 1, so the presenter would take the
        // dashboard path. Missing object extras come back null.
        return SocialLoginSuccessFragment.newInstance((SocialNetwork) getIntent().getSerializableExtra(SOCIAL_NETWORK_KEY),
                getIntent().getStringExtra(TOKEN_KEY),
                getIntent().getIntExtra(NEED_CONFIRM_KEY, -1),
                (User) getIntent().getSerializableExtra(USER_KEY),
                getIntent().getStringExtra(HEADER_KEY));
    }

    /**
     * socialNetwork and user go in as Serializable extras, which is why startFragment casts them
     * back from getSerializableExtra.
     */
    public static Intent newIntent(Context context, SocialNetwork socialNetwork, String token, int needConfirm, User user, String header) {
        Intent intent = new Intent(context, SocialLoginSuccessActivity.class);
        intent.putExtra(SOCIAL_NETWORK_KEY, socialNetwork);
        intent.putExtra(TOKEN_KEY, token);
        intent.putExtra(NEED_CONFIRM_KEY, needConfirm);
        intent.putExtra(USER_KEY, user);
        intent.putExtra(HEADER_KEY, header);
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
