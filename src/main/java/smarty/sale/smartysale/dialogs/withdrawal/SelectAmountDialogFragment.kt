/*
 * Dialog that loads the withdrawal amounts offered for one requisite and currency, lets the user
 * pick one and submits it. The fragment only relays. onViewCreated starts loading through
 * presenter.init, and onAmounts fills the spinner with the returned map. A click sends the chosen
 * key to presenter.withdrawal. The progress and result callbacks switch the button on and off, and
 * a success result goes to the target fragment before the dialog closes.
 */
package smarty.sale.smartysale.dialogs.withdrawal

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import butterknife.BindView

import com.dalsalin.sale.smartysale.api.models.responses.Response
import com.dalsalin.sale.smartysale.model.Requisite

import moxy.presenter.InjectPresenter

import smarty.sale.smartysale.MvpBaseDialog
import smarty.sale.smartysale.R
import smarty.sale.smartysale.ui.account.withdrawal.BaseWithdrawalView
import smarty.sale.smartysale.ui.account.withdrawal.WithdrawalFragment
import smarty.sale.smartysale.utils.Utils

class SelectAmountDialogFragment : MvpBaseDialog(), SelectAmountDialogView {

    @InjectPresenter
    lateinit var presenter: SelectAmountDialogPresenter

    @BindView(R.id.amountsSpinner)
    lateinit var amountsSpinner: AppCompatSpinner

    @BindView(R.id.withdrawalButton)
    lateinit var withdrawalButton: Button

    @BindView(R.id.cancel)
    lateinit var cancel: TextView

    @BindView(R.id.withdrawalProgress)
    lateinit var withdrawalProgress: ProgressBar

    @BindView(R.id.amountsProgress)
    lateinit var amountsProgress: ProgressBar

    /**
     * Read from the bundle on every access. The !! throws if the fragment was built without
     * arguments, and newInstance is the only shown place that sets them.
     */
    private val argRequisite: Requisite
        get() = arguments!!.getSerializable(ARG_REQUISITE) as Requisite

    /**
     * A missing currency stays null here, and the toString() calls below then pass the text "null"
     * to the presenter.
     */
    private val argCurrency: String?
        get() = arguments!!.getString(ARG_CURRENCY)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button stays disabled until onAmounts reports at least one amount, so nothing can be
        // submitted from an empty spinner.
        withdrawalButton.isEnabled = false

        cancel.setOnClickListener { this.dismiss() }

        presenter.init(argRequisite, argCurrency.toString())
    }

    /**
     * Progress and the button are switched together, so the user cannot submit again while a
     * request is shown as running.
     */
    override fun showProgress() {
        withdrawalProgress.visibility = View.VISIBLE
        withdrawalButton.isEnabled = false
    }

    override fun hideProgress() {
        withdrawalProgress.visibility = View.GONE
        withdrawalButton.isEnabled = true
    }

    override fun showAmountsProgress() {
        amountsProgress.visibility = View.VISIBLE
    }

    override fun hideAmountsProgress() {
        amountsProgress.visibility = View.GONE
    }

    override fun onAmounts(amounts: Map<String, String>) {
        // An empty map leaves the button off: {} gives false, and a map with one entry gives true.
        withdrawalButton.isEnabled = amounts.isNotEmpty()

        run {
            // Only the map values are listed, in the map's iteration order, so the spinner
            // position alone does not give the key.
            val adapter = ArrayAdapter(
                    activity!!,
                    android.R.layout.simple_spinner_dropdown_item,
                    amounts.values.toList()
            )
            amountsSpinner.adapter = adapter
            amountsSpinner.setSelection(0)
        }

        // Each onAmounts call replaces the listener, so the lambda always uses the latest map. The
        // click disables the button, and only hideProgress or onWithdrawalError turn it back on.
        withdrawalButton.setOnClickListener { view ->
            withdrawalButton.isEnabled = false

            // The spinner shows the amount labels; the presenter needs the matching key
            val selectedKey = Utils.getKeyByValue(amounts, amountsSpinner.selectedItem as String)
            presenter.withdrawal(argRequisite.id, argCurrency.toString(), selectedKey)
        }
    }

    override fun onWithdrawalError() {
        // Only the button is re-enabled. The dialog stays open so the user can try again.
        withdrawalButton.isEnabled = true
    }

    /**
     * The cast depends on the target fragment that newInstance sets. A dialog built any other way
     * fails here.
     */
    override fun onWithdrawalSuccess(response: Response) {
        (targetFragment as BaseWithdrawalView).onWithdrawalSuccess(response)
        dismiss()
    }

    override val layoutID: Int
        get() = R.layout.dialog_withdrawal_amounts

    override val tagDialog: String
        get() = TAG

    companion object {

        const val TAG = "SelectAmountDialogFragment"

        const val ARG_REQUISITE = "ARG_REQUISITE_SelectAmountDialogFragment"

        const val ARG_CURRENCY = "ARG_CURRENCY_SelectAmountDialogFragment"

        /**
         * Use this factory so that both arguments and the target are set, because argRequisite and
         * onWithdrawalSuccess depend on them.
         */
        fun newInstance(withdrawalFragment: WithdrawalFragment, requisite: Requisite, currency: String): SelectAmountDialogFragment {

            val dialogFragment = SelectAmountDialogFragment()

            val args = Bundle()
            args.putSerializable(ARG_REQUISITE, requisite)
            args.putString(ARG_CURRENCY, currency)
            dialogFragment.arguments = args
            // The withdrawal screen receives the result as BaseWithdrawalView
            dialogFragment.setTargetFragment(withdrawalFragment, 82)
            return dialogFragment
        }
    }

}
