/*
 * Builds a form at runtime inside a ViewGroup from a list of FormItem descriptions and keeps each
 * field's current value in formValues, keyed by the item's name. Each input view gets its item
 * name as its tag, which is how handleErrors and setNewListItem find it again with
 * findViewWithTag. Widget listeners write edits back into formValues, and the map is saved to and
 * restored from the instance state Bundle. A subclass builds the form with onFormLoaded on a
 * container, then calls handleErrors or enableTextViewes on that same container.
 */
package smarty.sale.smartysale.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.dalsalin.sale.smartysale.model.FormItem
import com.dalsalin.sale.smartysale.model.Requisite
import smarty.sale.smartysale.MvpBaseFragment
import smarty.sale.smartysale.R
import smarty.sale.smartysale.ui.account.withdrawal.WithdrawalFragment
import smarty.sale.smartysale.utils.color
import smarty.sale.smartysale.utils.toInt

abstract class DynamicFieldsFragment : MvpBaseFragment() {

    companion object {
        private const val SAVED_FORM_VALUES = "SAVED_FORM_VALUES"
    }

    /**
     * Seeded from each FormItem.value on load, then replaced by listeners with the current text,
     * the masked formatted text or a switch state run through toInt. The map goes into the saved
     * Bundle, so its values need to be serializable.
     */
    var formValues = HashMap<String, Any?>()
        protected set
    open val dynamicWhiteText: Boolean = false
    /**
     * When this is null, addListView adds no view for "list" items, but onFormLoaded still records
     * their value.
     */
    open val listInputClickListener: (() -> Unit)? = null

    private val inflater get() = LayoutInflater.from(activity)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            // onFormLoaded clears this map, so restored values last only until the form is built
            // again.
            formValues = savedInstanceState.getSerializable(SAVED_FORM_VALUES) as HashMap<String, Any?>
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SAVED_FORM_VALUES, formValues)
        super.onSaveInstanceState(outState)
    }

    /**
     * Rebuilds from scratch: all children and values are removed, then items are added in list
     * order. An unknown type such as "date" throws partway through, leaving the earlier fields
     * already added.
     */
    fun ViewGroup.onFormLoaded(list: List<FormItem>) {
        removeAllViews()
        formValues.clear()
        list.forEach {
            when (it.type) {
                "masked-text" -> {
                    addMaskedTextView(this, it)
                    formValues[it.name] = it.value
                }
                "list" -> {
                    addListView(this, it)
                    formValues[it.name] = it.value
                }
                "text" -> {
                    addTextView(this, it)
                    formValues[it.name] = it.value
                }
                "checkbox" -> {
                    addCheckBox(this, it)
                    formValues[it.name] = it.value
                }
                else -> throw RuntimeException("Not supported Field type for: ${it.type}")
            }
        }
    }

    fun ViewGroup.enableTextViewes(enable: Boolean) {
        setViewAndChildrenEnabled(this, enable)
    }
    /**
     * Depth-first walk that sets the flag on the view and every descendant, so nested input
     * layouts are covered too.
     */
    private fun setViewAndChildrenEnabled(view: View?, enabled: Boolean) {
        if (view == null)
            return
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val child = view.getChildAt(index)
                setViewAndChildrenEnabled(child, enabled)
            }
        }
    }

    fun ViewGroup.handleErrors(errors: Map<String, String>) {
        // Keys are field names matched against view tags; a key with no matching view is ignored.
        errors.forEach { (tag, error) -> setErrorByTag(this, tag, error) }
    }

    private fun addTextView(viewGroup: ViewGroup, item: FormItem) {
        addFieldItem(viewGroup, item.title, item.name) { til, tiet ->
            tiet.setText(item.strValue)
            tiet.hint = item.placeholder

            tiet.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Stores the whole current text on every edit and clears the error, so an
                    // error message disappears as soon as the user types.
                    formValues[item.name] = p0.toString()
                    til.error = null
                }

                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
        }
    }

    private fun addMaskedTextView(viewGroup: ViewGroup, item: FormItem) {
        // The mask listener is installed before setText, so the initial value is also passed
        // through the mask.
        addFieldItem(viewGroup, item.title, item.name) { til, tiet ->
            MaskedTextChangedListener.installOn(
                tiet, item.mask,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        // Keeps the formatted text with mask characters, not extractedValue.
                        formValues[item.name] = formattedValue
                        til.error = null
                    }
                }
            )
            tiet.setText(item.strValue)
            tiet.hint = item.placeholder
        }
    }

    private fun addListView(viewGroup: ViewGroup, item: FormItem) {
        if (listInputClickListener == null) return

        addFieldItem(viewGroup, item.title, item.name) { til, tiet ->
            item.strValue?.let {
                // strValue is a key into items: the field shows the mapped label, while formValues
                // keeps the key.
                tiet.setText(item.items[it])
            }
            tiet.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grey_arrow, 0)

            // Without focus the keyboard never opens; a tap goes to the click listener instead,
            // which clears the error first.
            tiet.isFocusable = false
            tiet.isLongClickable = false
            tiet.setOnClickListener {
                til.error = null
                listInputClickListener!!.invoke()
            }
            tiet.hint = item.placeholder
        }
    }

    private fun addCheckBox(viewGroup: ViewGroup, formItem: FormItem) {
        val switch =
            inflater.inflate(R.layout.widget_add_requisite_check_box,
                viewGroup,
                false) as SwitchCompat

        with(switch) {
            isChecked = formItem.checkBoxValue
            text = formItem.title
            tag = formItem.name
            // Also undoes the red colour that setErrorByTag sets on a switch, because the change
            // listener calls it again on every toggle.
            resetColor()

            setOnCheckedChangeListener { button, isChecked ->
                button.resetColor()

                formValues[formItem.name] = isChecked.toInt()

                formItem.isNeedReload
            }
        }

        viewGroup.addView(switch)
    }

    private fun TextView.resetColor() {
        val white: Int
        val placeHolder: Int

        // Picks white with place_holder on a dark background, otherwise black with
        // place_holder_default.
        if (dynamicWhiteText) {
            white = R.color.white
            placeHolder = R.color.place_holder
        }
        else {
            white = R.color.black
            placeHolder = R.color.place_holder_default
        }

        setHintTextColor(activity!!.color(placeHolder))

        setTextColor(activity!!.color(white))
    }

    /**
     * Writes the label for pickedId into the field with the item's tag and stores pickedId.
     * Re-picking the label already shown changes nothing.
     */
    private fun ViewGroup.setNewListItem(formItem: FormItem, pickedId: String) {
        val item = formItem.items[pickedId]
        val tiet = findViewWithTag<TextView>(formItem.name)

        if (tiet.text.toString() != item) {
            tiet.text = item
            formValues[formItem.name] = pickedId
            formItem.isCountryId
            formItem.isNeedReload
        }

    }

    private fun setErrorByTag(viewGroup: ViewGroup, tag: String, error: String) {
        val view = viewGroup.findViewWithTag<TextView>(tag)
        if (view != null) {
            // A switch has no error slot, so only its text turns red and the message is dropped.
            if (view is SwitchCompat) {
                view.setTextColor(activity!!.color(R.color.red))
            } else if (view is TextInputEditText) {
                (view.parent.parent as? TextInputLayout)?.error = error
            }
        }
    }

    private fun addFieldItem(
        viewGroup: ViewGroup, title: String?, tag: String,
        action: (TextInputLayout, TextInputEditText) -> Unit
    ) {
        val layout = layoutInflater.inflate(
            R.layout.widget_add_requisite_item, viewGroup, false
        )
        val hintView = layout.findViewById<TextView>(R.id.requisiteHint_TextView)
        val til = layout.findViewById<TextInputLayout>(R.id.requisite_TextInputLayout)
        val tiet = layout.findViewById<TextInputEditText>(R.id.requisite_TextInputEditText)

        hintView.text = title

        // The tag is the field name that findViewWithTag lookups rely on.
        tiet.tag = tag
        tiet.resetColor()
        // The caller's setup runs before the layout is attached to the container.
        action.invoke(til, tiet)

        viewGroup.addView(layout)
    }

    fun onSuccessRequisiteAdded(requisite: Requisite) {
        // Returns the requisite to the calling activity as an OK result, then closes the host
        // activity.
        activity!!.run {
            setResult(Activity.RESULT_OK, WithdrawalFragment.newResultIntent(requisite))
            finish()
        }
    }

}
