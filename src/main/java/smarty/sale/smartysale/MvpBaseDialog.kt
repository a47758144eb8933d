/*
 * Dialog fragments built on it get Moxy presenters, an inflated layout bound with ButterKnife and
 * a shortcut to show themselves under tagDialog. The bindings live from onCreateView to
 * onDestroyView.
 */
package smarty.sale.smartysale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import butterknife.ButterKnife
import butterknife.Unbinder

import moxy.MvpAppCompatDialogFragment

/**
 * Base of the app's dialogs: a dialog without a title showing layoutID, with its views bound.
 */
abstract class MvpBaseDialog : MvpAppCompatDialogFragment(), BaseView {

    private var unbinder: Unbinder? = null

    protected abstract val layoutID: Int

    protected abstract val tagDialog: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is created; passing
        // theme keeps the current theme.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutID, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        // Releases the bound views here because the fragment can outlive its view.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, tagDialog)
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }
}
