/*
 * Asks the user for the confirmation code of a requisite. newInstance stores the server's
 * ConfirmRequisiteResponse in the arguments. onCreateView shows its tip and wires the enter button
 * to the presenter, passing the requisite id and the typed code. When the presenter reports
 * approval, onRequisiteApproved flags the requisite, hands it to the hosting WithdrawalActivity,
 * dismisses this dialog and shows a success dialog.
 */
package smarty.sale.smartysale.dialogs.requisites.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dalsalin.sale.smartysale.api.models.responses.ConfirmRequisiteResponse;
import com.dalsalin.sale.smartysale.model.Requisite;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.AbstractConfirmCodeDialogFragment;
import smarty.sale.smartysale.dialogs.SuccessDialogFragment;
import smarty.sale.smartysale.ui.account.withdrawal.WithdrawalActivity;

public class ConfirmDialogFragment extends AbstractConfirmCodeDialogFragment implements ConfirmDialogView {

    public static final String TAG = "ConfirmDialogFragment";
    public static final String CONFIRM_REQUISITE_RESPONSE_KEY = "confirmRequisiteResponse";
    @InjectPresenter
    ConfirmDialogPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // The keyboard is requested to open at once for code entry, and the window pans rather
        // than resizes.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ConfirmRequisiteResponse confirmRequisiteResponse = getResponse();
        message.setText(confirmRequisiteResponse.getTip());
        // The response object is captured by the lambda, while getCode is called at click time, so
        // the code sent is whatever is typed at that moment.
        enterCode.setOnClickListener(v -> presenter.enterCode(confirmRequisiteResponse.getRequisite().getId(), getCode()));

        return view;
    }

    public static ConfirmDialogFragment newInstance(ConfirmRequisiteResponse response){

        Bundle args = new Bundle();
        args.putSerializable(CONFIRM_REQUISITE_RESPONSE_KEY, response);
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRequisiteApproved() {
        final Requisite requisite = getResponse().getRequisite();
        // The requisite is flagged approved with 1 before the activity receives it. The cast on
        // the next line means this dialog must be hosted by a WithdrawalActivity; any other host
        // throws ClassCastException.
        requisite.setApproved(1);
        ((WithdrawalActivity)requireActivity()).onRequisiteApproved(requisite);
        // The dialog is dismissed before the success dialog, which is shown through the activity
        // rather than this fragment.
        dismiss();
        SuccessDialogFragment.newInstance
            (
                getString(R.string.doneSuccess),
                getString(R.string.method_successfully_accept)
            ).show(requireActivity());
    }

    private ConfirmRequisiteResponse getResponse(){
        // requireArguments throws if the fragment has no arguments, so instances must be created
        // through newInstance.
        return (ConfirmRequisiteResponse) requireArguments().getSerializable(CONFIRM_REQUISITE_RESPONSE_KEY);
    }

    @Override
    protected String getTagDialog() {
        return TAG;
    }
}
