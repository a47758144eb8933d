/*
 * Gives every BaseView presenter its shared services: injected error handler, database,
 * preferences, API and analytics helpers, plus one CompositeDisposable that onDestroy clears.
 * Opening a shop link runs through launchCustomUrl, which reports the click (shopTransition),
 * fills the user id into the link (getReplacedUrl) and opens it in a browser or a Custom Tab
 * according to the shop mode. invalidateIfLocaleChanged zeroes stored update times so later loads
 * fetch content again. The lateinit fields must be injected before any method that reads them
 * runs, or access throws.
 */
package smarty.sale.smartysale

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.dalsalin.sale.smartysale.Logger
import com.dalsalin.sale.smartysale.api.AppServerSpecs
import com.dalsalin.sale.smartysale.db.DbStorage
import com.dalsalin.sale.smartysale.model.shop.CouponModel
import com.dalsalin.sale.smartysale.model.shop.ShopModel
import com.dalsalin.sale.smartysale.model.user.AuthType
import com.dalsalin.sale.smartysale.preferences.PrefStorage

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import moxy.MvpPresenter

import smarty.sale.smartysale.net.DefaultErrorHandler
import smarty.sale.smartysale.utils.CustomTabsHelper
import smarty.sale.smartysale.utils.FireBaseAnalyticsHelper
import smarty.sale.smartysale.utils.rx.RxTransformers

open class BasePresenter<T : BaseView> : MvpPresenter<T>() {

    @Inject lateinit var errorHandler: DefaultErrorHandler
    @Inject lateinit var dbStorage: DbStorage
    @Inject lateinit var storage: PrefStorage
    @Inject lateinit var api: AppServerSpecs

    @Inject
    lateinit var analyticsHelper: FireBaseAnalyticsHelper

    /**
     * Holds the click-report subscriptions from shopTransition; clearing it in onDestroy stops
     * their results from reaching a destroyed presenter.
     */
    var disposables = CompositeDisposable()

    fun logEvent(event: String) {
        analyticsHelper.logEvent(event)
    }

    fun logEvent(event: String, action: FireBaseAnalyticsHelper.FillBundleAction) {
        analyticsHelper.logEvent(event, action)
    }

    // Resets cached update times so that content is loaded again for the new locale
    protected fun invalidateIfLocaleChanged(onReset: () -> Unit = {}) {
        if (storage.localeChanged()) {
            // The flag is cleared before the reset, so one locale change triggers one reset.
            storage.localeChanged(false)

            storage.saveSlidersUpdateTime(0L)
            storage.saveLastFaqUpdateTime(0L)
            storage.saveLastShopsUpdateTime(0L)
            storage.saveLastPromoCodesUpdateTime(0L)
            storage.setFirstLoadingIsCompleted(false)

            // onReset runs only after the database reset succeeds.
            dbStorage.resetShopDetailsUpdateTime().subscribe({
                onReset()
            })
        }
    }

    /**
     * True for every auth type except GUEST and NONE.
     */
    fun canDoUserOperation() = storage.loadAuthType().let {
        it != AuthType.GUEST && it != AuthType.NONE
    }

    open fun showProgress(): Runnable = Runnable { viewState.showProgress() }

    open fun hideProgress(): Runnable = Runnable { viewState.hideProgress() }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    fun getReplacedUrl(shopModel: ShopModel?, couponModel: CouponModel?): String {
        // A coupon link wins over the shop link; if both models are null, or the chosen url is
        // null, the result is an empty string.
        val url = when {
            couponModel != null -> couponModel.url
            shopModel != null -> shopModel.url
            else -> ""
        } ?: ""

        // Example: "a/{user_id}/b" with user id 42 becomes "a/42/b".
        val result = url.replace(REPLACE_BY_USER_ID, storage.user.id.toString())
        Logger.e(this, String.format("getReplacedUrl(), url: %s, result: %s", url, result))
        return result
    }

    @JvmOverloads
    fun launchCustomUrl(activity: Activity, shopModel: ShopModel, couponModel: CouponModel? = null): Boolean {
        // Null means no Custom Tabs provider was found, and the CUSTOM_CHROME_TAB branch then
        // falls back to the plain browser.
        val packageNameToUse = CustomTabsHelper.getPackageNameToUse(activity)

		// The click is reported before anything opens, even for a mode that returns false.
		shopTransition(shopModel, couponModel)

        val replacedUrl = getReplacedUrl(shopModel, couponModel)

        when (shopModel.mode) {
            ShopModel.BROWSER -> {
				handleInBrowser(activity, replacedUrl)
            }
            ShopModel.CUSTOM_CHROME_TAB -> {
				if (packageNameToUse != null) {

					val builder = CustomTabsIntent.Builder()

					builder.setShowTitle(true)
					builder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary))
					builder.setStartAnimations(activity, R.anim.enter_from_right, R.anim.exit_to_left)
					builder.setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)

					val customTabsIntent = builder.build()
					// Binding the intent to the resolved package makes that provider open the tab.
					customTabsIntent.intent.setPackage(packageNameToUse)
					customTabsIntent.launchUrl(activity, Uri.parse(replacedUrl))

				} else {
					handleInBrowser(activity, replacedUrl)
				}
            }
            else -> {
                // Unknown mode: nothing is opened, though the click request was already sent.
                return false
            }
        }
        return true
    }

    // Null values become an empty string and false becomes 0
    protected fun Map<String, Any?>.fieldsToParams(): Map<String, Any> {
        // Example: {a=null, b=false, c=true} becomes {a="", b=0, c=true}.
        return mapValues { if (it.value == null) "" else if (it.value == false) 0 else it.value!! }
    }

    private fun handleInBrowser(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Shown when no installed activity can handle the view intent.
            Toast.makeText(activity, activity.getString(R.string.browser_not_found_warning), Toast.LENGTH_LONG).show()
        }
    }

    private fun shopTransition(shopModel: ShopModel, couponModel: CouponModel?) {
        // Uses the coupon-specific click call when a coupon is given, otherwise the shop-only one;
        // errors go to errorHandler and the response is only logged.
        disposables.add((couponModel?.let { api.shopClick(shopModel.id, it.id) }
                ?: api.shopClick(shopModel.id))
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .subscribe { response -> Logger.e(this, "Click + ${response.result}") }
        )
    }

    protected fun getMD5CryptLogin(login: String): String {
        // Applies Crypto.MD5 to the login, appends a fixed suffix, then applies Crypto.MD5 again.
        return Crypto.MD5(Crypto.MD5(login) + "<LOGIN_SALT>")
    }

    companion object {
        private const val REPLACE_BY_USER_ID = "{user_id}"
    }
}
