/*
 * Shows the FAQ as question rows with expandable answers; tapping a collapsed row collapses every
 * other row and expands the tapped one. onCreateView makes the toolbar the action bar, with an up
 * arrow that finishes the activity, and then asks the presenter to load. The presenter answers
 * through initFaq and the progress methods. initFaq keeps its list so that a configuration change
 * can rebuild the rows.
 */
package smarty.sale.smartysale.ui.account.help.faq;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.FaqModel;

import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.help.BaseHelpFragment;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.widgets.ExpandableTextView;

public class FaqFragment extends BaseHelpFragment implements FaqView {
    @BindView(R.id.faq_container)
    LinearLayout faqContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @InjectPresenter
    FaqPresenter presenter;

    /**
     * Tap lock shared by all rows: it is true from the start of an expansion until an answer's
     * state listener clears it, and it is reset whenever the rows are rebuilt.
     */
    boolean isAnimation;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private List<FaqModel> faqs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        FaqActivity activity = ((FaqActivity) getActivity());
        activity.setSupportActionBar(toolbar);
        // Top padding equal to the status bar height keeps the toolbar's content clear of the
        // status bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener((v) -> getActivity().finish());
        // Runs on every view creation, so a recreated view starts another load.
        presenter.init();
        return rootView;
    }

    public static FaqFragment newInstance() {
        return new FaqFragment();
    }

    @Override
    public void initFaq(List<FaqModel> faq) {
        this.faqs = faq;
        // Old rows are removed first, so a repeat call, such as the one after a configuration
        // change, replaces the rows instead of appending duplicates.
        faqContainer.removeAllViews();
        // Any pending expansion belonged to the rows just removed, so the lock must not carry
        // over.
        isAnimation = false;
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        for (final FaqModel f : faq) {
            // attachToRoot is false, so the row gets the container's layout params but is added
            // only after its listeners are set.
            final LinearLayout faqView = (LinearLayout) inflater.inflate(R.layout.widget_faq_expandable, faqContainer, false);
            TextView question = (TextView) faqView.findViewById(R.id.question);
            question.setText(f.getQuestion());
            ExpandableTextView answer = faqView.findViewById(R.id.expandable_container);
            answer.setText(f.getAnswer());
            answer.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                    isAnimation = false;
                }
            });

            faqView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped row's answer. The list container is FaqFragment.this.faqContainer.
                    ExpandableTextView answer = view.findViewById(R.id.expandable_container);
                    // Taps on an open row do nothing, so an answer cannot be closed by tapping it.
                    // With three rows, tapping row 2 collapses rows 1 and 3 and then expands row
                    // 2.
                    if (answer.isCollapsed() && !isAnimation) {
                        for (int i = 0; i < FaqFragment.this.faqContainer.getChildCount(); i++) {
                            View fc = FaqFragment.this.faqContainer.getChildAt(i);
                            if (fc != faqView) {
                                collapseFaq(fc);
                            }
                        }
                        expandFaq(view);
                        // Set after expanding, so further taps are ignored until the answer's
                        // listener clears the lock.
                        isAnimation = true;
                    }
                }
            });
            faqContainer.addView(faqView);
        }
    }

    @Override
    public void showFaqProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFaqProgress() {
        // INVISIBLE rather than GONE keeps the bar's space, so the list does not shift when
        // loading ends.
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Restyles a row as closed, with a grey arrow and black question, then collapses its answer.
     * It is called for every other row, whether that row is open or not.
     */
    private void collapseFaq(View faq) {
        ((ImageView) faq.findViewById(R.id.arrow)).setImageResource(R.drawable.btn_arrow_grey);
        ((TextView) faq.findViewById(R.id.question)).setTextColor(AppCompatResources.getColorStateList(getActivity(), R.color.black));
        ExpandableTextView answer = faq.findViewById(R.id.expandable_container);
        answer.collapse();
    }

    /**
     * The pink arrow and pink question text mark the single open row.
     */
    private void expandFaq(View faq) {
        ((ImageView) faq.findViewById(R.id.arrow)).setImageResource(R.drawable.btn_arrow_pink);
        TextView question = (TextView) faq.findViewById(R.id.question);
        ExpandableTextView answer = faq.findViewById(R.id.expandable_container);
        question.setTextColor(AppCompatResources.getColorStateList(getActivity(), R.color.pink));
        answer.expand();
    }

    @Override
    public void sendFeedback(String name, String email, String subject, String text) {
        presenter.sendFeedback(name, email, subject, text);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the rows from the list last passed to initFaq, if one has arrived yet.
        if (faqs != null) {
            initFaq(faqs);
        }
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_faq);
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_faq;
    }
}
