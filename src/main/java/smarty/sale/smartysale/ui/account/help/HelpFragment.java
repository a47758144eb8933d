/*
 * Builds the help menu screen. It wires a drawer toggle into the toolbar and opens the FAQ,
 * WhatIsSmartySale, recommendations and rules activities on taps. It also opens a web page and
 * forwards deep links to the matching subpage. Views come from the inherited onCreateView, and
 * presenter work starts in onViewCreated, once the view exists. Feedback sending is handed
 * straight to the HelpPresenter that Moxy binds into the presenter field.
 */
package smarty.sale.smartysale.ui.account.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.help.faq.FaqActivity;
import smarty.sale.smartysale.ui.account.help.recommendations.RecommendationsActivity;
import smarty.sale.smartysale.ui.account.help.rules.RulesActivity;
import smarty.sale.smartysale.ui.account.help.whatIsSmartySale.WhatIsSmartySaleActivity;
import smarty.sale.smartysale.utils.Utils;

public class HelpFragment extends BaseHelpFragment implements HelpView {
    @BindView(R.id.notifications_toolbar)
    Toolbar toolbar;

    @BindView(R.id.usualQuestions_TextView)
    TextView usualQuestionsTextView;
    @BindView(R.id.whatIsSmartySale_TextView)
    TextView whatIsSmartySaleTextView;
    @BindView(R.id.recommendations_TextView)
    TextView recommendationsTextView;
    @BindView(R.id.rules_TextView)
    TextView rulesTextView;
    @BindView(R.id.goToTheSite_TextView)
    TextView goToTheSiteTextView;
    @BindView(R.id.feedback_Button)
    Button feedbackButton;

    @InjectPresenter
    HelpPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Pads the top of the toolbar by the status bar height so its content sits below the bar;
        // the toolbar must already be bound by super.onCreateView at this point.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        //add toggle button
        DrawerLayout drawer = ((HelpActivity)getActivity()).getDrawerLayout();
        // The cast means this fragment must be hosted by HelpActivity, or a ClassCastException is
        // thrown. syncState matches the toggle icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getActivity(), drawer, toolbar, R.string.menu_open, R.string.menu_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        usualQuestionsTextView.setOnClickListener(clickedView -> startActivity(FaqActivity.class));
        whatIsSmartySaleTextView.setOnClickListener(clickedView -> startActivity(WhatIsSmartySaleActivity.class));
        recommendationsTextView.setOnClickListener(clickedView -> startActivity(RecommendationsActivity.class));
        rulesTextView.setOnClickListener(clickedView -> startActivity(RulesActivity.class));

        // The address is fixed; if no app on the device handles ACTION_VIEW for it, startActivity
        // throws ActivityNotFoundException.
        goToTheSiteTextView.setOnClickListener(clickedView -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://store.example"));
            startActivity(intent);
        });

        // A deep link that opened HelpActivity is forwarded to the matching subpage the first time
        // the view is built, not when it is restored from saved state.
        if (savedInstanceState == null) {
            handleIntent(getActivity().getIntent());
        }

        return view;
    }

    /**
     * Routes on the last path segment only. A VIEW link whose path ends in rules.html opens
     * RulesActivity, and one ending in help opens FaqActivity. Any other action, missing data or
     * unknown segment does nothing.
     */
    private void handleIntent( Intent appLinkIntent ) {
        String action = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();
        if (Intent.ACTION_VIEW.equals(action) && appLinkData != null){
            String lastPathSegment = appLinkData.getLastPathSegment();
            // getLastPathSegment returns null for an empty path, and switching on a null String
            // would throw NullPointerException.
            if (lastPathSegment == null) {
                return;
            }
            switch (lastPathSegment) {
                case "help":
                    startActivity(FaqActivity.class);
                    break;
                case "how_it_works.html":
                    startActivity(WhatIsSmartySaleActivity.class);
                    break;
                case "rules.html":
                    startActivity(RulesActivity.class);
                    break;
                case "recommendations.html":
                    startActivity(RecommendationsActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Overloads Fragment.startActivity(Intent) by building an explicit Intent to the given class.
     */
    private void startActivity(Class<?> activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the bound view, so presenter callbacks triggered by
        // init find the views in place.
        presenter.init();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_help;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public void sendFeedback(String name, String email, String subject, String message) {
        presenter.sendFeedback(name, email, subject, message);
    }

    @Override
    public String getAnalyticsName() {
        // getString needs the fragment to be attached to a context.
        return getString(R.string.analytics_help);
    }
}
