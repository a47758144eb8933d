/*
 * Drives a withdrawal screen in four steps: choose a bill, open a payout method section, pick a
 * requisite in it, then withdraw. presenter.initState and the view callbacks init, inflateBills
 * and refreshMethods build the screen. Checking a bill stores its currency in generalCurrency and
 * asks the presenter for that currency's methods, which arrive in refreshMethods as expandable
 * sections of requisite radio buttons. An unapproved requisite goes through
 * ApproveRequisitePresenter. Approved requisites come back through the activity's stream into
 * approveRadioButton, which re-checks the button and enables withdrawal. generalCurrency and
 * activeExpandablePos are shared by the click handlers, the add-requisite round trip and the
 * withdrawal call.
 */
package smarty.sale.smartysale.ui.account.withdrawal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.dalsalin.sale.smartysale.api.models.responses.ConfirmRequisiteResponse;
import com.dalsalin.sale.smartysale.api.models.responses.PayoutMethod;
import com.dalsalin.sale.smartysale.api.models.responses.Response;
import com.dalsalin.sale.smartysale.model.Requisite;
import com.dalsalin.sale.smartysale.model.user.Bill;
import com.dalsalin.sale.smartysale.model.user.Currency;
import com.dalsalin.sale.smartysale.model.user.User;

import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.dialogs.SuccessDialogFragment;
import smarty.sale.smartysale.dialogs.requisites.confirm.ConfirmDialogFragment;
import smarty.sale.smartysale.dialogs.withdrawal.SelectAmountDialogFragment;
import smarty.sale.smartysale.ui.account.help.HelpActivity;
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.AddRequisiteActivity;
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.ApproveRequisitePresenter;
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.ApproveRequisiteView;
import smarty.sale.smartysale.ui.account.withdrawal.payoutHistory.PayoutsHistoryActivity;
import smarty.sale.smartysale.utils.Utils;

/**
 * The fragment implements both view interfaces, so the withdrawal presenter and the approval
 * presenter both report to this one fragment.
 */
public class WithdrawalFragment extends MvpBaseFragment implements WithdrawalView, ApproveRequisiteView {

    @BindView(R.id.bill_RadioGroup)
    RadioGroup billRadioGroup;
    @BindView(R.id.toWithdrawalFacilities_Button)
    Button toWithdrawalFacilitiesButton;
    @BindView(R.id.youWillGet_TextView)
    TextView youWillGet;
    @BindView(R.id.withdrawal_Toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.approveProgressBar)
    ProgressBar approveProgressBar;
    @BindView(R.id.withdrawalContainer_LinearLayout)
    LinearLayout withdrawalContainer;

    @InjectPresenter
    WithdrawalPresenter presenter;
    @InjectPresenter
    ApproveRequisitePresenter approveRequisitePresenter;

    /**
     * onActivityResult checks this code, together with RESULT_OK, to recognise the result coming
     * back from AddRequisiteActivity.
     */
    private static final int ADD_REQUEST_CODE = 301;
    /**
     * newResultIntent writes the new requisite under this key and onActivityResult reads it back,
     * so the two must stay the same.
     */
    private static final String REQUISITE_KEY = "REQUISITE_KEY_WithdrawalFragment";
    private static final String EXPANDABLE_POS = "expandablePos_WithdrawalFragment";
    /**
     * This is the index of the payout section whose add button was tapped last. activeRadioGroup
     * uses it to place the returned requisite in that section. It is saved in the instance state
     * because the fragment can be recreated while the add screen is open.
     */
    private int activeExpandablePos;
    private LayoutInflater layoutInflater;
    private User user;
    /**
     * This is the text of the checked bill's currency. It stays null until inflateBills checks a
     * bill. Amount labels, the add-requisite intent and the withdrawal request all use it.
     */
    private String generalCurrency;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This restores the section index that onSaveInstanceState stored. Without it, a requisite
        // returned after recreation would go into section 0.
        if (savedInstanceState != null)
            activeExpandablePos = savedInstanceState.getInt(EXPANDABLE_POS);
        // This inflater comes from the activity. It builds every bill, section and requisite view
        // below.
        layoutInflater = requireActivity().getLayoutInflater();

        toolbar.inflateMenu(R.menu.withdrawal_menu);
        // Only the help icon is handled. It starts HelpActivity with REORDER_TO_FRONT, so an
        // existing instance is brought forward rather than stacked again. Any other item returns
        // false.
        toolbar.setOnMenuItemClickListener( item -> {
            if (item.getItemId() == R.id.help_support_icon) {
                Intent intent = new Intent(this.getActivity(),HelpActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                return true;
            }
            return false;
        });
        // The top padding equals the status bar height, so the toolbar content sits below the
        // status bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()),0,0);

        // This cast requires the host to be a WithdrawalActivity. The drawer layout and the
        // approval stream both come from it.
        WithdrawalActivity activity = (WithdrawalActivity) requireActivity();

        DrawerLayout drawerLayout = activity.getDrawerLayout();

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this.getActivity(), drawerLayout,
                toolbar, R.string.menu_open, R.string.menu_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        // Each requisite the activity reports as approved is passed to approveRadioButton. The
        // subscription is kept in the fragment's disposables collection.
        getDisposables().addAll(
            activity.getOnRequisiteApproved().subscribe(
                this::approveRadioButton
            )
        );
        // The withdrawal button stays disabled until an approved requisite is checked and
        // activeWithdrawalButton enables it.
        toWithdrawalFacilitiesButton.setEnabled(false);
        presenter.initState();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXPANDABLE_POS, activeExpandablePos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A RESULT_OK for this request is expected to carry the extra built by newResultIntent,
        // since data is read without a null check.
        if(resultCode == Activity.RESULT_OK && requestCode == ADD_REQUEST_CODE) {
            Requisite requisite = (Requisite) data.getSerializableExtra(REQUISITE_KEY);
            presenter.logEvent("add_payment_info");
            approveRequisitePresenter.approveRequisite(requisite);
            // The new requisite is appended to the section that launched the add screen, and
            // active=true expands that section. Approval of the requisite has already been
            // requested on the line above.
            addRadioButton(activeRadioGroup(), requisite, true);
        }
    }

    @Override
    public void init(User user) {
        this.user = user;
    }

    @Override
    public void inflateBills(List<? extends Bill> bills) {
        // Clearing the group first lets inflateBills run again, for example after initState,
        // without duplicating the bill buttons.
        billRadioGroup.removeAllViews();
        for (Bill b : bills) {
            Currency currency = b.getCurrency();
            // For example, an amount of 500 with a currency whose text is RUB gives the label "500
            // RUB".
            String amountWithCurrency = moneyWithCurrency(String.valueOf(b.getAmount()), currency.toString());
            RadioButton radioButton = (RadioButton) layoutInflater.inflate(R.layout.widget_item_radio_button_bill, billRadioGroup, false);
            radioButton.setBackground(ContextCompat.getDrawable(requireActivity(), b.getBackgroundDrawable()));
            radioButton.setText(amountWithCurrency);
            // Only the newly checked button acts. It shows the bill amount, stores the currency,
            // and asks the presenter for that currency's methods. It also disables withdrawal,
            // because any previously chosen requisite belonged to the old bill.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    youWillGet.setText(amountWithCurrency);
                    Currency billCurrency = b.getCurrency();
                    generalCurrency = billCurrency.toString();
                    presenter.onBillCheckedChange(billCurrency);
                    toWithdrawalFacilitiesButton.setEnabled(false);
                }
            });
            billRadioGroup.addView(radioButton);
        }

        //Preselect first Bill
        if (billRadioGroup.getChildCount() > 0) {
            RadioButton firstRadioButton = (RadioButton) billRadioGroup.getChildAt(0);
            // Checking the first bill fires its listener. This loads the payout methods for that
            // bill without a tap.
            firstRadioButton.setChecked(true);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void refreshMethods(List<? extends PayoutMethod> methods) {
        // The section container is looked up through the activity's window, not through this
        // fragment's view.
        LinearLayout whereWithdrawalContainer = getWhereWithdrawalContainer();
        whereWithdrawalContainer.removeAllViews();
        boolean[] isFirstRequisiteContainer = {true};
        for (int i = 0; i < methods.size(); i++) {
            PayoutMethod method = methods.get(i);
            LinearLayout expandableLayout = (LinearLayout) layoutInflater.inflate(R.layout.
                    widget_expandable_facilities, whereWithdrawalContainer, false);
            LinearLayout requisiteContainer = expandableLayout.findViewById(R.id.requisiteContainer_LinearLayout);
            ImageView requisiteLogoView = expandableLayout.findViewById(R.id.requisiteLogo);
            TextView requisite = expandableLayout.findViewById(R.id.requisite_TextView);
            TextView requisiteMinimum = expandableLayout.findViewById(R.id.requisite_minimal_TextView);
            ExpandableLinearLayout expandableView = expandableLayout.findViewById
                    (R.id.expandableContainer_ExpandableRelativeLayout);
            // Only the first section gets the flat grey background; every later one gets the line
            // drawable.
            setRequisiteContainerBackground(isFirstRequisiteContainer[0], requisiteContainer);
            RadioGroup expandableRadioGroup = expandableLayout.findViewById(R.id.expandable_RadioGroup);
            Button expandableAddRequisiteButton = expandableLayout.findViewById(R.id.expandableAddRequisite_Button);
            // The requisite buttons are added with active=false, so no section is expanded while
            // the list is being built.
            for (Requisite requisiteEntry : method.getRequisites()) {
                addRadioButton(expandableRadioGroup, requisiteEntry, false);
            }
            isFirstRequisiteContainer[0] = false;
            // initLayout runs after the requisite buttons are added, so the expandable part is set
            // up with its final children.
            expandableView.initLayout();
            setRequisite(requisite, requisiteLogoView, expandableAddRequisiteButton, i, method);
            setRequisiteMinimalTextView(requisiteMinimum, method);
            // A section expands only when its method reports isMinimal(). Otherwise a dialog shows
            // the required minimum, formatted with the current bill currency.
            expandableLayout.setOnClickListener(v -> {
                if (method.isMinimal())
                    onExpandableLayoutClick(expandableLayout, expandableView);
                else
                    MessageDialogFragment.newInstance(
                            moneyWithCurrency(
                                    getResources().getString(R.string.not_min_sum, method.getMinimal()),
                                    generalCurrency
                            )
                    ).show(requireActivity());
            });
            whereWithdrawalContainer.addView(expandableLayout);
        }
    }

    @Override
    public void onWithdrawalSuccess(Response response) {
        // After a successful withdrawal the sections are hidden and a success dialog is shown.
        // initState then rebuilds the screen for the new balance.
        hideWithdrawalContainer();
        SuccessDialogFragment.newInstance(
                getString(R.string.hooray),
                getString(R.string.facilities_successfully_were_withdrawal))
                .show(requireActivity());
        presenter.initState();
    }

    private void hideWithdrawalContainer() {
        withdrawalContainer.setVisibility(View.GONE);
    }

    @Override
    public void onWithdrawalError() {
        // The button is disabled before each withdrawal request, so an error turns it back on to
        // allow a retry.
        toWithdrawalFacilitiesButton.setEnabled(true);
    }

    @OnClick(R.id.paymentsHistory_Button)
    public void onPayoutsHistoryClick() {
        // user is set by init. If the user has no payouts, a message is shown instead of opening
        // an empty history.
        if (user.getPayoutsTotal() > 0) {
            Intent it = new Intent(this.getActivity(), PayoutsHistoryActivity.class);
            startActivity(it);
        } else {
            MessageDialogFragment.newInstance(getString(R.string.youHaveNoPayouts)).show(requireActivity());
        }
    }

    private void addRestrictionTo(SpannableStringBuilder sb, int resource, String value) {
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.red));
        // The span starts before the newline. So "\nMaximum: 100", for example, is red from the
        // line break to the end of the value.
        int spanStart = sb.length();
        sb.append("\n");
        sb.append(getString(resource));
        sb.append(": ");
        sb.append(value);
        // The end of the span is inclusive, so text appended right after it would also turn red.
        // Each restriction call sets its own span anyway.
        sb.setSpan(fcs, spanStart, sb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private void addRadioButton(RadioGroup expandableRadioGroup, Requisite req, boolean active) {
        AppCompatRadioButton radioButton = (AppCompatRadioButton) layoutInflater.inflate
                (R.layout.widget_item_radio_button_withdrawal, expandableRadioGroup, false);
        // The label is built line by line: the requisite text, then the provider if present, then
        // the red maximum and minimum lines.
        SpannableStringBuilder sb = new SpannableStringBuilder(req.getRequisites());
        // size counts label lines. With a provider and both limits, 1 becomes 2, then 3, then 4,
        // so setLines(4). With none of them it stays at 1.
        int size = 1;
        if(req.getProvider() != null) {
            sb.append("\n");
            sb.append(req.getProvider());
            size = 2;
        }

        if(req.getMax() != null && !req.getMax().isEmpty()) {
            addRestrictionTo(sb, R.string.maximum, req.getMax());
            size++;
        }
        if(req.getMin() != null && !req.getMin().isEmpty()) {
            addRestrictionTo(sb, R.string.minimum, req.getMin());
            size++;
        }
        radioButton.setLines(size);

        radioButton.setText(sb);
        // The view id is the requisite id truncated to int. approveRadioButton relies on this to
        // find the button again by the same conversion.
        radioButton.setId(Long.valueOf(req.getId()).intValue());
        // The tag holds the approval state. approveRadioButton updates it later, and the check
        // listener reads it.
        radioButton.setTag(req.getApproved());
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked)
                return;

            // Any approval still in flight is interrupted before the new selection is handled, so
            // only the latest checked requisite is processed.
            approveRequisitePresenter.interruptApproveRequest();
            // Only a tag that is the Integer 1 counts as approved and enables withdrawal for this
            // requisite.
            if(buttonView.getTag() == Integer.valueOf(1)) { //Approved
                activeWithdrawalButton(req);
            }
            else {
                // The uncheck is posted so it runs after the current check event finishes. The
                // unapproved requisite does not stay selected while its approval is requested.
                buttonView.post(
                        () -> ((RadioGroup)buttonView.getParent()).clearCheck()
                );
                approveRequisitePresenter.approveRequisite(req);
            }
        });
        // A requisite whose getSufficient() is false is shown but cannot be checked.
        radioButton.setEnabled(req.getSufficient());
        expandableRadioGroup.addView(radioButton);
        // The parent of the radio group is treated as the ExpandableLinearLayout. It is
        // re-initialised for the new child and then expanded at once.
        if (active) {
            ExpandableLinearLayout expandable = (ExpandableLinearLayout) expandableRadioGroup.getParent();
            expandable.initLayout();
            expandable.expand(0,null);
        }
    }

    /**
     * Finds the requisite's radio button in whichever section holds it.
     */
    private void approveRadioButton(Requisite requisite) {
        // The id is converted the same way as in addRadioButton, so the lookup finds the button
        // created for this requisite.
        int id = Long.valueOf(requisite.getId()).intValue();
        AppCompatRadioButton radioButton = getWhereWithdrawalContainer().findViewById(id);
        RadioGroup group = (RadioGroup) radioButton.getParent();
        radioButton.setTag(requisite.getApproved());
        // Checking the button fires its listener. Because the tag was just updated, an approved
        // requisite now enables the withdrawal button.
        group.check(id);
    }

    private RadioGroup activeRadioGroup() {
        LinearLayout payoutMethods = getWhereWithdrawalContainer();
        // The section at activeExpandablePos must exist. Its radio group receives the requisite
        // returned from the add screen.
        LinearLayout expandable = (LinearLayout) payoutMethods.getChildAt(activeExpandablePos);
        return expandable.findViewById(R.id.expandable_RadioGroup);
    }

    private void setRequisiteContainerBackground(boolean isFirstRequisiteContainer, View requisiteContainer) {
        if (isFirstRequisiteContainer) {
            requisiteContainer.setBackground(ContextCompat.getDrawable(requireActivity(), R.color.grey_f7f7f7));
        } else {
            requisiteContainer.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_radio_where_line_withdrawal));
        }
    }

    private void onExpandableLayoutClick(LinearLayout expandableLayout, ExpandableLinearLayout expandableView) {
        ExpandableLinearLayout expandable = expandableLayout.findViewById
                (R.id.expandableContainer_ExpandableRelativeLayout);
        TextView textView = expandableLayout.findViewById(R.id.requisite_minimal_TextView);
        // A tap on an already expanded section does nothing, so sections are only closed when
        // another one opens.
        if (!expandable.isExpanded()) {
            toWithdrawalFacilitiesButton.setEnabled(false);
            LinearLayout payoutMethods = getWhereWithdrawalContainer();
            // Any other open section is collapsed, its background is reset, its selection is
            // cleared and its arrow turns grey. This keeps at most one section open.
            for (int i = 0; i < payoutMethods.getChildCount(); i++) {
                View v = payoutMethods.getChildAt(i);
                ExpandableLinearLayout exp = v.findViewById
                        (R.id.expandableContainer_ExpandableRelativeLayout);
                TextView minimal = v.findViewById(R.id.requisite_minimal_TextView);
                if (exp.isExpanded()) {
                    setRequisiteContainerBackground(i == 0, v);
                    exp.collapse();
                    RadioGroup group = exp.findViewById(R.id.expandable_RadioGroup);
                    group.clearCheck();
                    minimal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_arrow_grey, 0);
                }
            }
            // The tapped section opens with a green arrow and a darker grey background. Withdrawal
            // was disabled above, because no requisite in it is checked yet.
            expandableView.expand();
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.green_arrow, 0);
            expandableLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.color.grey_eaeaea));
        }
    }

    private void activeWithdrawalButton(final Requisite requisite) {

        toWithdrawalFacilitiesButton.setEnabled(true);
        // The listener is replaced every time a requisite is activated, so it always uses the
        // latest checked requisite.
        toWithdrawalFacilitiesButton.setOnClickListener(v -> {
            // A requisite that needs an amount opens the amount dialog with this fragment, the
            // requisite and the bill currency.
            if (requisite.getNeedSelectAmount())
                SelectAmountDialogFragment.Companion.newInstance(
                        this,
                        requisite,
                        generalCurrency
                ).show(requireActivity());
            else {
                // The button is disabled before the request so it cannot be sent twice.
                // onWithdrawalError re-enables it.
                toWithdrawalFacilitiesButton.setEnabled(false);
                // The null third argument is the amount, sent when the requisite does not need one
                // selected.
                presenter.withdrawal(
                        requisite.getId(),
                        generalCurrency,
                        null
                );
            }
        });
        // The "you will get" label switches from the bill amount to the requisite's own sum.
        youWillGet.setText(requisite.getSum());
    }

    private void setRequisiteMinimalTextView(TextView requisiteMinimum, PayoutMethod payoutMethod) {
        requisiteMinimum.setText(
                getString(R.string.minimum) + ": " +
                        moneyWithCurrency(
                                payoutMethod.getMinimal(),
                                generalCurrency
                        )
        );
        // A method that meets its minimum gets a green label; otherwise the label is red.
        if (payoutMethod.isMinimal()) {
            requisiteMinimum.setTextColor(ContextCompat.getColor(requireActivity(), R.color.green));
        } else {
            requisiteMinimum.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red));
        }
    }

    private void setRequisite(TextView requisite, ImageView requisiteLogoView, Button expandableAddRequisiteButton,
                              int i, PayoutMethod payoutMethod) {
        expandableAddRequisiteButton.setOnClickListener(v -> {
            // This remembers which section started the add flow, so onActivityResult can put the
            // returned requisite there.
            activeExpandablePos = i;
            Intent intent = AddRequisiteActivity.newIntent(requireActivity(), generalCurrency, payoutMethod.getId());
            startActivityForResult(intent, ADD_REQUEST_CODE);
        });
        Glide.with(requireActivity()).load(payoutMethod.getLogo()).into(requisiteLogoView);
        requisite.setText(payoutMethod.getName());
    }

    private String moneyWithCurrency(String amount, String currency) {
        // The amount and currency are joined with one space, for example "150" and "USD" give "150
        // USD".
        return amount + " " + currency;
    }

    public static WithdrawalFragment newInstance() {
        return new WithdrawalFragment();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        withdrawalContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the progress bar's space in the layout while the content is shown again.
        progressBar.setVisibility(View.INVISIBLE);
        withdrawalContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    public void onRequisiteApproved(ConfirmRequisiteResponse confirm) {
        ConfirmDialogFragment.newInstance(confirm).show(requireActivity());
    }

    @Override
    public void showApproveProgress() {
        // Withdrawal stays disabled while approval runs. hideApproveProgress does not re-enable
        // it; only activeWithdrawalButton does.
        toWithdrawalFacilitiesButton.setEnabled(false);
        approveProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideApproveProgress() {
        approveProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getLayoutID() { return R.layout.fragment_withdrawal; }

    @Override
    public String getAnalyticsName() { return getString(R.string.analytics_withdrawal); }

    /**
     * This builds the result that onActivityResult expects for a RESULT_OK from the add-requisite
     * request.
     */
    public static Intent newResultIntent(Requisite requisite) {
        Intent result = new Intent();
        result.putExtra(REQUISITE_KEY, requisite);
        return result;
    }

    LinearLayout getWhereWithdrawalContainer() {
        return requireActivity().findViewById
                (R.id.whereWithdrawalContainer_LinearLayout);
    }

}
