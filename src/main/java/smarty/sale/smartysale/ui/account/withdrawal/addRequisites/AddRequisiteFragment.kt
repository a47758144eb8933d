/*
 * Builds a withdrawal-requisite form at runtime from a list of FormItem descriptions and keeps
 * what the user enters in formValues, keyed by each item's name. On view creation, resetForm hands
 * AddRequisitePresenter the currency and method id from the arguments, plus the current values.
 * onFormLoaded then clears the container and inflates one widget per item, and each widget writes
 * back into formValues as it changes. List fields open PickListItemActivity and get the choice
 * back through onActivityResult, and fields flagged isNeedReload call resetForm again so the form
 * can be rebuilt around the new value. The Add button, added last, submits formValues; success
 * finishes the activity with the new Requisite, while errors are shown on the widget whose tag
 * equals the field name.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import butterknife.BindView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.dalsalin.sale.smartysale.model.FormItem
import com.dalsalin.sale.smartysale.model.Requisite

import moxy.presenter.InjectPresenter

import smarty.sale.smartysale.MvpBaseFragment
import smarty.sale.smartysale.R
import smarty.sale.smartysale.ui.account.withdrawal.WithdrawalFragment
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.pickListItem.PickListItemActivity
import smarty.sale.smartysale.utils.Utils
import smarty.sale.smartysale.utils.color
import smarty.sale.smartysale.utils.toInt

class AddRequisiteFragment : MvpBaseFragment(), AddRequisiteView {
    /**
     * Current value of every field, keyed by FormItem.name: text fields hold the typed string,
     * masked fields the formatted text, switches the result of toInt and lists the picked id. It
     * is saved across recreation and sent unchanged to the presenter.
     */
    var formValues: HashMap<String, Any?> = HashMap()

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.addRequisiteProgress)
    lateinit var addRequisiteProgress: ProgressBar

    @InjectPresenter
    lateinit var presenter: AddRequisitePresenter

    /**
     * Value of the form item flagged isCountryId, taken from each loaded form and from list picks,
     * and passed with every reset and submit.
     */
    private var countryId: String? = null

    override fun getLayoutID(): Int = R.layout.fragment_add_requisite

    override fun getAnalyticsName(): String = getString(R.string.analytics_add_requisite)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AddRequisiteActivity).apply {
            setSupportActionBar(toolbar)
            // Top padding equal to the status bar height keeps the toolbar content below the
            // status bar.
            toolbar.setPadding(0, Utils.getStatusBarHeight(this), 0, 0)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }

        toolbar.setNavigationOnClickListener { requireActivity().finish() }

        // Restores the values entered before recreation, so the reset below sends them instead of
        // an empty map.
        savedInstanceState?.run {
            @Suppress("UNCHECKED_CAST")
            formValues = getSerializable(SAVED_FORM_VALUES) as HashMap<String, Any?>
        }

        resetForm()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SAVED_FORM_VALUES, formValues)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick leaves the field and formValues unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == PICK_ITEM_CODE && data != null) {
            val item = data.getSerializableExtra(EXT_ITEM) as FormItem
            val pickedId = data.getStringExtra(EXT_PICKED_ID).toString()
            setNewListItem(item, pickedId)
        }
    }

    override fun showProgress() {
        addRequisiteProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        addRequisiteProgress.visibility = View.GONE
    }

    /**
     * Rebuilds the whole form: old views and values are dropped, so a value survives only if the
     * loaded item carries it in its own value.
     */
    override fun onFormLoaded(form: MutableList<FormItem>) {
        addRequisiteContainer.removeAllViews()
        formValues.clear()

        for (formItem in form) {
            // Each supported type adds its widget and seeds formValues with the item's initial
            // value; any other type throws, so every item received must be one of these four.
            when (formItem.type) {
                "text" -> {
                    addTextView(formItem)
                    formValues[formItem.name] = formItem.value
                }
                "masked-text" -> {
                    addMaskedTextView(formItem)
                    formValues[formItem.name] = formItem.value
                }
                "checkbox" -> {
                    addCheckBox(formItem)
                    formValues[formItem.name] = formItem.value
                }
                "list" -> {
                    addListView(formItem)
                    formValues[formItem.name] = formItem.value
                }
                else -> throw RuntimeException("Not supported Requisite type for: " +
                        FormItem.toString())
            }
        }

        // Null when no item is flagged, or when the flagged item has no value.
        countryId = form.find { it.isCountryId }?.value?.toString()

        // Added after all fields so the button stays at the bottom of the container.
        addAddButton()
    }

    /**
     * Keys are field names, matching the tags set on each field's widget.
     */
    override fun handleErrors(errors: MutableMap<String, String>) {
        for ((name, message) in errors) {
            setErrorByTag(name, message)
        }
    }

    override fun onSuccessRequisiteAdded(requisite: Requisite) {
        requireActivity().apply {
            setResult(Activity.RESULT_OK, WithdrawalFragment.newResultIntent(requisite))
            finish()
        }
    }

    override fun onErrorRequisiteAdded() {
        // Re-enables the button that was disabled on click, so the user can submit again.
        getAddButton()?.isEnabled = true
    }

    /**
     * Sends the current values and countryId so the presenter can rebuild the form around them;
     * runs on view creation and whenever a reload-flagged field changes.
     */
    private fun resetForm() {
        val args = requireArguments()
        presenter.reset(
            args.getString(ARG_CURRENCY).toString(),
            args.getString(ARG_METHOD_ID).toString(),
            formValues,
            countryId
        )
    }

    /**
     * Nullable because the button exists only after a form has been loaded.
     */
    private fun getAddButton(): Button? {
        return addRequisiteContainer.findViewById(R.id.addRequisiteButton)
    }

    private fun addTextView(formItem: FormItem) {
        addRequisiteItem(formItem.title, formItem.name) { til, tiet ->
            tiet.setText(formItem.strValue)
            tiet.hint = formItem.placeholder
            // Each keystroke stores the raw text and clears that field's error.
            tiet.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    formValues[formItem.name] = s.toString()
                    til.error = null
                }
            })
        }
    }

    private fun addMaskedTextView(formItem: FormItem) {
        addRequisiteItem(formItem.title, formItem.name) { til, tiet ->
            MaskedTextChangedListener.installOn(
                editText = tiet,
                primaryFormat = formItem.mask,
                valueListener = object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        // Stores the formatted text rather than extractedValue, so characters
                        // added by the mask are kept.
                        formValues[formItem.name] = formattedValue
                        til.error = null
                    }
                }
            )
            tiet.setText(formItem.strValue)
            tiet.hint = formItem.placeholder
        }
    }

    private fun addListView(formItem: FormItem) {
        addRequisiteItem(formItem.title, formItem.name) { til, tiet ->
            formItem.strValue?.let {
                tiet.setText(formItem.items[it])
            }

            tiet.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.grey_arrow,
                0
            )
            // Without focus, no keyboard opens, and a tap goes straight to the click listener,
            // which opens the picker.
            tiet.isFocusable = false
            tiet.isLongClickable = false
            tiet.setOnClickListener {
                til.error = null
                val intent = PickListItemActivity.newIntent(activity, formItem)
                // The result comes back through onActivityResult under PICK_ITEM_CODE.
                startActivityForResult(intent, PICK_ITEM_CODE)
            }
            tiet.hint = formItem.placeholder
        }
    }

    private fun addCheckBox(formItem: FormItem) {
        val switcher = getInflater().inflate(R.layout.widget_add_requisite_check_box, addRequisiteContainer, false)
        (switcher as SwitchCompat).apply {
            isChecked = formItem.checkBoxValue
            text = formItem.title
            tag = formItem.name
            setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.setTextColor(requireActivity().color(R.color.black))
                formValues[formItem.name] = isChecked.toInt()
                if (formItem.isNeedReload) {
                    resetForm()
                }
            }
        }
        addRequisiteContainer.addView(switcher)
    }

    private fun setNewListItem(formItem: FormItem, pickedId: String) {
        val name = formItem.items[pickedId]
        // Finds the field by the tag set in addRequisiteItem; if the picked name equals the shown
        // text, nothing is stored and no reload starts.
        val tvToChange = addRequisiteContainer.findViewWithTag<TextView>(formItem.name)
        if (tvToChange.text.toString() != name) {
            tvToChange.text = name
            formValues[formItem.name] = pickedId
            if (formItem.isCountryId) {
                countryId = pickedId
            }
            if (formItem.isNeedReload) {
                resetForm()
            }
        }
    }

    private fun setErrorByTag(tag: String, error: String) {
        // A SwitchCompat is a TextView, so this lookup finds both switches and text fields.
        addRequisiteContainer.findViewWithTag<TextView>(tag)?.let {
            // Switches show an error only by turning their text red; text fields put the message
            // on the TextInputLayout two parents up, because it wraps its edit text in an inner
            // frame.
            if (it is SwitchCompat) {
                it.setTextColor(requireActivity().color(R.color.red))
            } else if (it is TextInputEditText) {
                (it.parent.parent as? TextInputLayout)?.error = error
            }
        }
    }

    /**
     * Inflates the shared row layout, sets the title and tags the edit text with the field name so
     * setNewListItem and setErrorByTag can find it. The action callback then configures the row
     * before it is added.
     */
    private fun addRequisiteItem(
        title: String?,
        tag: String?,
        action: (TextInputLayout, TextInputEditText) -> Unit
    ) {
        getInflater()
            .inflate(R.layout.widget_add_requisite_item, addRequisiteContainer, false)
            .apply {
                val hint = findViewById<TextView>(R.id.requisiteHint_TextView)
                val til = findViewById<TextInputLayout>(R.id.requisite_TextInputLayout)
                val tiet = findViewById<TextInputEditText>(R.id.requisite_TextInputEditText)
                hint.text = title
                tiet.tag = tag
                action(til, tiet)
                addRequisiteContainer.addView(this)
            }
    }

    private fun addAddButton() {
        // Created in code with a themed context so the GreenButton style applies; the fixed id is
        // what getAddButton looks up.
        Button(ContextThemeWrapper(activity, R.style.GreenButton), null, 0)
            .apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    val margin = resources.getDimension(R.dimen.view_margin).toInt()
                    it.setMargins(margin, margin, margin, margin)
                }
                id = R.id.addRequisiteButton
                setText(R.string.add)
                setOnClickListener {
                    // Stays disabled until onErrorRequisiteAdded, which blocks duplicate
                    // submissions while a request is pending.
                    it.isEnabled = false
                    val args = requireArguments()
                    presenter.addRequisite(
                        args.getString(ARG_CURRENCY)!!,
                        args.getString(ARG_METHOD_ID)!!,
                        formValues,
                        countryId
                    )
                }
                addRequisiteContainer.addView(this)
            }
    }

    private fun getInflater() = LayoutInflater.from(activity)

    /**
     * Looked up from the activity on every access, so it needs the fragment to be attached; a
     * container that is missing or of another type fails here.
     */
    private val addRequisiteContainer: LinearLayout get() = requireActivity().findViewById(R.id.addRequisiteContainer)

    companion object {
        private const val ARG_CURRENCY = "ARG_CURRENCY_AddRequisiteFragment"
        private const val ARG_METHOD_ID = "ARG_METHOD_NAME_AddRequisiteFragment"

        // Request code that links startActivityForResult in addListView to the check in
        // onActivityResult.
        private const val PICK_ITEM_CODE = 639
        private const val EXT_ITEM = "EXT_ITEM_ID_AddRequisiteFragment"
        private const val EXT_PICKED_ID = "EXT_PICKED_ID_AddRequisiteFragment"

        private const val SAVED_FORM_VALUES = "SAVED_FORM_VALUES"

        // Builds the result a picker returns; the extras use the same keys that onActivityResult
        // reads.
        fun newResultIntent(item: FormItem, pickedId: String): Intent {
            return Intent().apply {
                putExtra(EXT_ITEM, item)
                putExtra(EXT_PICKED_ID, pickedId)
            }
        }

        // Stores the currency and method id as arguments, which resetForm and the Add button read
        // back.
        fun newInstance(currency: String,
                        methodId: String): Fragment {
            return AddRequisiteFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CURRENCY, currency)
                    putString(ARG_METHOD_ID, methodId)
                }
            }
        }
    }
}
