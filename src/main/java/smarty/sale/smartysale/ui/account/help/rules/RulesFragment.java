/*
 * Shows the rules list as an accordion, where opening one rule closes any other open rule. When
 * the view is created, it sets up the toolbar and asks the presenter to load the rules. The
 * presenter's view state then calls initRules, which inflates one expandable row per rule. A click
 * on a closed row collapses every open row and expands the clicked one. Two animation flags block
 * further clicks until ExpandableTextView reports that both animations have ended, and then the
 * scroll view moves to the opened row. A configuration change rebuilds all rows from the stored
 * list.
 */
package smarty.sale.smartysale.ui.account.help.rules;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.RuleModel;

import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.widgets.ExpandableTextView;

public class RulesFragment extends MvpBaseFragment implements RulesView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.rulesContainer) LinearLayout rulesContainer;
    @BindView(R.id.rulesScroll) ScrollView rulesScroll;
    @InjectPresenter RulesPresenter presenter;

    /**
     * True from expandRule until the expanded rule reports its new state. While set, clicks are
     * ignored and scrolling waits.
     */
    private boolean isExpandAnimation;
    /**
     * Set by collapseRule and cleared when a collapsing rule reports its collapsed state; the
     * scroll also waits on this flag.
     */
    private boolean isCollapseAnimation;
    /**
     * The last list passed to initRules, kept so a configuration change can rebuild the rows; it
     * is null until the first load arrives.
     */
    private List<RuleModel> rules;
    /**
     * The row most recently passed to expandRule; the scroll that runs after the animations
     * targets this row.
     */
    private View expandedView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views are used from here on, so the base call runs first.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        RulesActivity activity = ((RulesActivity) getActivity());
        activity.setSupportActionBar(toolbar);
        // Pads the top of the toolbar by the status bar height so its content sits below the
        // status bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        ActionBar ab = activity.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
        }
        // The up arrow finishes the whole activity.
        toolbar.setNavigationOnClickListener(view -> getActivity().finish());
        // Starts a rules load each time the view is created; the result comes back through
        // initRules.
        presenter.init();
        return v;
    }

    public static RulesFragment newInstance() {
        return new RulesFragment();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_rules;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the bar's layout space, so the content does not shift when loading ends.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initRules(List<RuleModel> rules) {
        // Clears the flags and empties the container before inflating, so a repeat call leaves no
        // stale rows and no leftover animation state.
        this.rules = rules;
        isExpandAnimation = false;
        isCollapseAnimation = false;
        rulesContainer.removeAllViews();
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        for (RuleModel model : rules) {
            // Inflated with the container as parent for its layout params but not attached;
            // addView at the end of the loop attaches it.
            LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.widget_rule_expandable,
                    rulesContainer, false);
            ((TextView) view.findViewById(R.id.ruleNumber))
                    .setText(getString(R.string.numberWithDot, model.getNumber()));
            ((TextView) view.findViewById(R.id.ruleTitle)).setText(model.getTitle());
            ExpandableTextView expandableText = view.findViewById(R.id.expandable_container);
            expandableText.setText(model.getParagraphs());
            expandableText.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                    // Clears only the flag for the direction just reported. For example, clicking
                    // rule 3 while rule 1 is open sets both flags. When rule 1 reports collapsed,
                    // isCollapseAnimation is cleared, but isExpandAnimation still holds, so no
                    // scroll happens until rule 3 reports expanded.
                    if (isExpanded)
                        isExpandAnimation = false;
                    else
                        isCollapseAnimation = false;
                    // scroll to the expanded rule only once all animations have finished
                    if (isCollapseAnimation || isExpandAnimation)
                        return;
                    rulesScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            // The rule's top is relative to rulesContainer, so the container's own
                            // top is added: a container at 40 px and a rule at 300 px give a
                            // scroll to 340. Posting defers reading these positions to a later
                            // main-thread turn.
                            int totalTop = rulesContainer.getTop() + expandedView.getTop();
                            rulesScroll.smoothScrollTo(0, totalTop);
                        }
                    });
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a click on an already open rule and any click while an animation
                    // runs, so an open rule is not closed by tapping it.
                    if (!((ExpandableTextView) v.findViewById(R.id.expandable_container)).isCollapsed()
                            || isExpandAnimation || isCollapseAnimation)
                        return;
                    // Collapses every other open row before expanding, so both flags are set
                    // before either animation can report back.
                    for (int i = 0; i < rulesContainer.getChildCount(); i++) {
                        View childAt = rulesContainer.getChildAt(i);
                        if (childAt != view && !((ExpandableTextView) childAt.findViewById(R.id.expandable_container)).isCollapsed())
                            collapseRule(childAt);
                    }
                    expandRule(v);
                }
            });
            rulesContainer.addView(view);
        }
    }

    /**
     * Marks a collapse in progress, restores the grey arrow and the black number and title, then
     * starts the collapse.
     */
    private void collapseRule(View rule) {
        isCollapseAnimation = true;
        ((ImageView) rule.findViewById(R.id.arrow)).setImageResource(R.drawable.btn_arrow_grey);
        ((TextView) rule.findViewById(R.id.ruleNumber))
                .setTextColor(AppCompatResources.getColorStateList(getActivity(), R.color.black));
        ((TextView) rule.findViewById(R.id.ruleTitle))
                .setTextColor(AppCompatResources.getColorStateList(getActivity(), R.color.black));
        ((ExpandableTextView) rule.findViewById(R.id.expandable_container)).collapse();
    }

    /**
     * Marks an expand in progress and records this row as the scroll target, switches the arrow
     * and text to pink, then starts the expand.
     */
    private void expandRule(View rule) {
        isExpandAnimation = true;
        expandedView = rule;
        ((ImageView) rule.findViewById(R.id.arrow)).setImageResource(R.drawable.btn_arrow_pink);
        ((TextView) rule.findViewById(R.id.ruleNumber))
                .setTextColor(AppCompatResources.getColorStateList(getActivity(), R.color.pink));
        ((TextView) rule.findViewById(R.id.ruleTitle))
                .setTextColor(AppCompatResources.getColorStateList(getActivity(), R.color.pink));

        ((ExpandableTextView) rule.findViewById(R.id.expandable_container)).expand();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the rows from the stored list; this is skipped when no list has loaded yet.
        if (rules != null)
            initRules(rules);
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_rules);
    }
}
