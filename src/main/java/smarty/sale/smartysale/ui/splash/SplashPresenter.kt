/*
 * Decides where the splash screen leads. For a VIEW intent with a data URI, showNext picks a
 * screen from words in the URI, and the stored auth type can veto that choice. Otherwise it sends
 * users who have not seen the first animation to the intro, counts the launch and opens the
 * dashboard, switching to guest mode when a non-guest auth type has no stored user. init, called
 * separately, clears the stored last update time the first time it runs.
 */
package smarty.sale.smartysale.ui.splash

import android.content.Intent
import com.dalsalin.sale.smartysale.model.user.AuthType
import com.dalsalin.sale.smartysale.preferences.PrefStorage
import javax.inject.Inject
import moxy.InjectViewState
import smarty.sale.smartysale.BaseApplication
import smarty.sale.smartysale.BasePresenter
import smarty.sale.smartysale.interactors.ShopInteractor
import smarty.sale.smartysale.ui.account.help.HelpActivity
import smarty.sale.smartysale.ui.actions.ActionsActivity
import smarty.sale.smartysale.ui.dashboard.DashboardActivity

@InjectViewState
class SplashPresenter : BasePresenter<SplashView>() {

    @Inject lateinit var prefStorage: PrefStorage
    @Inject lateinit var shopInteractor: ShopInteractor

    init {
        BaseApplication.getAppComponent().inject(this)
    }

    fun init() {
        invalidateIfLocaleChanged()
        invalidateIfRoomNotInitialized()
    }

    private fun invalidateIfRoomNotInitialized() {
        // Runs once: the flag is set right after, so later launches skip the reset.
        if (!prefStorage.roomDBInitialized()) {
            prefStorage.clearLastUpdateTime()
            prefStorage.roomDBInitialized(true)
        }
    }

    fun showNext(intent: Intent) {
        val action = intent.action
        val data = intent.data
        if (Intent.ACTION_VIEW == action && data != null) {
            val url = data.toString()

            var viewClass: Class<*>? = null
            // The checks are not exclusive: each later match overwrites viewClass, so a URI
            // holding both "coupons" and "rules.html" ends at the help target.
            if (url.contains("shops")) {
                viewClass = targetIfAllowed(DashboardActivity::class.java, AuthType.GUEST)
            }

            if (url.contains("coupons")) {
                viewClass = targetIfAllowed(ActionsActivity::class.java, AuthType.GUEST)
            }

            if (url.contains("help")
                    || url.contains("how_it_works.html")
                    || url.contains("recommendations.html")
                    || url.contains("rules.html")) {

                viewClass = targetIfAllowed(HelpActivity::class.java, AuthType.LOGIN, AuthType.SOCIAL)
            }

            // No keyword matched, so the link falls back to the dashboard.
            if (viewClass == null) {
                viewClass = targetIfAllowed(DashboardActivity::class.java, AuthType.GUEST)
            }

            viewState.appLinkTo(viewClass)
            return
        }


        if (!prefStorage.isFirstAnimateShown) {
            viewState.goToIntro()
            return
        }

        //user has already seen animation
        val loadLaunchCount = prefStorage.loadLaunchCount()
        // The launch count only grows on launches that pass the intro check and were not opened by
        // a link.
        prefStorage.saveLaunchCount(loadLaunchCount + 1)

        //finally try to start main app
        if (prefStorage.loadAuthType() != AuthType.GUEST) {
            if (prefStorage.user == null) {
                // no stored user: fall back to guest mode
                storage.saveAuthType(AuthType.GUEST);
                storage.setFirstLoadingIsCompleted(false);
                viewState.goToDashboard()
                return
            }
        }

        viewState.goToDashboard()
    }

    /**
     * Returns clazz when the stored auth type's numeric value is at least that of any one
     * requested type; otherwise returns the dashboard, so a disallowed link still opens a screen.
     */
    private fun targetIfAllowed(clazz: Class<*>, vararg reuestedAuthTypes: AuthType): Class<*> {
        val type = prefStorage.loadAuthType()
        for (authType in reuestedAuthTypes) {
            if (AuthType.toInt(type) >= AuthType.toInt(authType))
                return clazz
        }
        return DashboardActivity::class.java
    }

}
