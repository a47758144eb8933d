package smarty.sale.smartysale.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalsalin.sale.smartysale.model.push.PushModel;

import smarty.sale.smartysale.NavigationActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.tellAboutYourself.TellAboutYourselfDialog;
import smarty.sale.smartysale.utils.Utils;

/**
 * The main screen with the bottom navigation and the drawer; it shows DashboardFragment. On its
 * first start it opens a push handed over by the splash screen and, right after sign-up, asks the
 * user to tell about themselves.
 */
public class DashboardActivity extends NavigationActivity {

    private static final String PUSH_MODEL_KEY = "pushModel";
    private static final String REQUEST_ADD_INFO_KEY = "requestAddInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Utils.handlePushModel(this, (PushModel) getIntent().getSerializableExtra(PUSH_MODEL_KEY));
            if (getIntent().getBooleanExtra(REQUEST_ADD_INFO_KEY, false)) {
                new TellAboutYourselfDialog().show(getSupportFragmentManager(), TellAboutYourselfDialog.TAG);
            }
        }
    }

    @Override
    protected Fragment startFragment() {
        return DashboardFragment.newInstance();
    }

    @Override
    protected int getNavigationMenuButtonId() {
        return R.id.dashboard;
    }

    @Override
    public boolean needBottomNavigation() {
        return true;
    }

    @Override
    public boolean needAnimation() {
        return false;
    }

    public static class IntentBuilder {

        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, DashboardActivity.class);
        }

        /**
         * The dashboard becomes the only screen of a new task.
         */
        public IntentBuilder withClearTask() {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return this;
        }

        /**
         * The dashboard asks for the user's name and birthday when it opens.
         */
        public IntentBuilder requestAddInfo() {
            intent.putExtra(REQUEST_ADD_INFO_KEY, true);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
