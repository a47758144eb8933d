/*
 * Shows dismissible tip cards inside a container that each subclass supplies. On resume the
 * presenter is asked for a tip and calls back into the show methods, which all go through
 * safeShowTip: it inflates a layout, fills in the title and text, wires the buttons and fades the
 * container in. Closing a card fades it out, clears the container and may chain the next card.
 * Gift tips keep their button, progress bar and field container in fields, so the presenter can
 * later send progress and validation errors to them.
 */
package smarty.sale.smartysale.ui.tip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsalin.sale.smartysale.api.models.responses.TipModel
import com.dalsalin.sale.smartysale.model.enums.ScreenIdentifier
import moxy.presenter.InjectPresenter
import smarty.sale.smartysale.NavigationActivity
import smarty.sale.smartysale.R
import smarty.sale.smartysale.navigation.NavigationFloatingActivity
import smarty.sale.smartysale.ui.DynamicFieldsFragment

abstract class TipFragment : DynamicFieldsFragment(), TipView {

    @InjectPresenter
    lateinit var tipPresenter: TipPresenter

    /**
     * Subclasses can set this to false so that onResume never asks the presenter for a tip.
     */
    protected open val shouldInitTip = true

    private val shortAnimationDuration = 400L

    /**
     * This is set only when a gift tip is shown, so handleErrors and the progress methods do
     * nothing to a form until then.
     */
    private var fieldsContainer: LinearLayout? = null
    private var sendTipButton: Button? = null
    private var sendTipProgress: ProgressBar? = null

    abstract val tipContainer: FrameLayout?

    abstract val screenIdentifier: ScreenIdentifier

    override val dynamicWhiteText = true

    override fun onResume() {
        super.onResume()
        if (tipContainer != null && shouldInitTip) {
            tipPresenter.onResume(screenIdentifier)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides and empties the container so an old tip is not left showing; the next tip fades it
        // in again.
        tipContainer?.fadeOut()
    }

    override fun showTip(tipModel: TipModel) {
        safeShowTip(R.layout.widget_tip, tipModel) { tipView ->
            tipView.findViewById<ImageView>(R.id.close).setOnClickListener {
                // fadeOut clears the container before its callback runs, so the helpful prompt
                // replaces the closed tip instead of stacking under it.
                tipView.fadeOut {
                    showTipHelpful(tipModel)
                }
                tipPresenter.onClose(tipModel)
            }
        }
    }

    override fun showGiftTip(tipModel: TipModel, hidePrevTip: Boolean) {
        // The gift tip appears only after the fade ends; if tipContainer is null, fadeOut returns
        // without calling back and no gift tip is shown.
        if (hidePrevTip) {
            tipContainer?.fadeOut {
                showGiftTip(tipModel)
            }
        } else {
            showGiftTip(tipModel)
        }
    }

    private fun showGiftTip(tipModel: TipModel) {
        safeShowTip(R.layout.widget_tip_gift, tipModel) { tipView ->
            tipView.findViewById<ImageView>(R.id.close).setOnClickListener {
                tipPresenter.onClose(tipModel)
                tipView.fadeOut()
            }
            sendTipButton = tipView.findViewById(R.id.sendTipButton)
            sendTipProgress = tipView.findViewById(R.id.sendTipProgress)
            sendTipButton?.setOnClickListener {
                // formValues is read at click time, so it holds whatever was typed into the fields
                // loaded below.
                tipPresenter.onSend(tipModel, formValues)
            }
            fieldsContainer = tipView.findViewById(R.id.tipFieldsContainer)
            fieldsContainer?.let { it.onFormLoaded(tipModel.fields) }
        }
    }

    override fun showToShoppingTip(tipModel: TipModel) {
        tipContainer?.fadeOut {
            safeShowTip(R.layout.widget_tip_to_shops, tipModel) { tipView ->
                tipView.findViewById<ImageView>(R.id.close).setOnClickListener {
                    tipPresenter.onClose(tipModel)
                    tipView.fadeOut()
                }
                tipView.findViewById<Button>(R.id.goToShopping).setOnClickListener {
                    NavigationActivity.startShopsActivity(activity)
                }
            }
        }
    }

    protected fun showOrderDeclinedTip() {
        tipContainer?.fadeOut {
            safeShowTip(R.layout.widget_tip_order_declined) { tipView ->
                tipView.findViewById<ImageView>(R.id.close).setOnClickListener {
                    tipView.fadeOut()
                }
            }
        }
    }

    override fun handleErrors(errors: Map<String, String>) {
        fieldsContainer?.let {
            it.handleErrors(errors)
        }
    }

    override fun showTipProgress() {
        // This is posted to the UI thread so it can be called from any thread; the button and
        // fields stay disabled while the progress bar shows.
        activity?.runOnUiThread {
            sendTipButton?.isEnabled = false
            fieldsContainer?.let { it.enableTextViewes(false) }
            sendTipProgress?.visibility = View.VISIBLE
        }
    }

    override fun hideTipProgress() {
        activity?.runOnUiThread {
            sendTipButton?.isEnabled = true
            fieldsContainer?.let { it.enableTextViewes(true) }
            sendTipProgress?.visibility = View.GONE
        }
    }

    fun showTipHelpful(tipModel: TipModel) {
        safeShowTip(R.layout.widget_tip_is_helpful, tipModel) { tipView ->
            tipView.findViewById<TextView>(R.id.helpful).setOnClickListener {
                tipPresenter.helpful(tipModel.id)
                tipView.fadeOut()
            }
            tipView.findViewById<TextView>(R.id.notHelpful).setOnClickListener {
                tipPresenter.notHelpful(tipModel.id)
                tipView.fadeOut()
            }
        }
    }

    fun safeShowTip(resTip: Int, tipModel: TipModel? = null, applyTip: (View) -> Unit) {
        activity?.runOnUiThread {
            val container = tipContainer
            // A missing container is recorded to Crashlytics with the tip in the message, and
            // nothing is shown.
            if (container == null) {
                // Report the missing container instead of crashing
                val exception = Exception(
                    ("Show_Tip_error"),
                    Exception("tipContainer is null while TipModel is $tipModel")
                )
                FirebaseCrashlytics.getInstance().recordException(exception)
                return@runOnUiThread
            }

            // The container is passed only so the layout params resolve; with attachToRoot false,
            // the view is added at the end of this block.
            val tipView = LayoutInflater.from(requireActivity())
                .inflate(resTip, tipContainer, false)

            if (tipModel != null) {
                tipView?.findViewById<TextView>(R.id.title)?.text =
                    tipModel.title

                tipView?.findViewById<TextView>(R.id.text)?.text =
                    tipModel.text
            }

            // The callback runs before the view is added, so its listeners and fields are set
            // before the tip becomes visible.
            applyTip(tipView)

            // On tablets inside the floating navigation activity, the card fills the width, with
            // the half margin on the left, top and bottom and the end margin on the right.
            if (activity is NavigationFloatingActivity && tipView.resources.getBoolean(R.bool.isTablet)) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val endMargin =
                    tipView.resources.getDimension(R.dimen.margin_end_tip).toInt()
                val verticalMargin =
                    tipView.resources.getDimension(R.dimen.view_margin_half).toInt()
                params.setMargins(verticalMargin, verticalMargin, endMargin, verticalMargin)
                tipView.layoutParams = params
            }

            // The container is faded in, not the card, so a container left GONE and transparent by
            // an earlier fadeOut becomes visible again.
            tipContainer?.addView(tipView)
            tipContainer?.fadeIn()
        }
    }

    private fun View.fadeIn() {
        visibility = View.VISIBLE
        alpha = 0f
        // setListener(null) drops the listener that an earlier fadeOut set on this view's
        // animator; without it, that onAnimationEnd would run after this fade-in and clear the
        // container again.
        animate()
            .alpha(1f)
            .setDuration(shortAnimationDuration)
            .setListener(null)
    }

    fun View?.fadeOut(onFadeOut: () -> Unit = {}) {
        // A null receiver returns without calling onFadeOut, so any tip chained through the
        // callback is then never shown.
        if (this == null) {
            return
        }

        animate()
            .alpha(0f)
            .setDuration(shortAnimationDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    // This clears the whole container, not only the receiver, so fading out one
                    // card removes every card in it.
                    tipContainer?.removeAllViews()
                    onFadeOut.invoke()
                }
            })
    }
}
