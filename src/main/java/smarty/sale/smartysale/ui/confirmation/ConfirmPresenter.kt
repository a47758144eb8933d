/*
 * Checks a five-digit code, sends it to the confirmation API with the login, user id and scenario,
 * and on success acts by scenario. confirm stores its inputs in fields before the call, and
 * handleConfirmation reads them when the response arrives, so a newer confirm call replaces what a
 * still-pending response will see. A signup saves the user to storage and opens the dashboard;
 * restore_pass opens the password change screen.
 */
package smarty.sale.smartysale.ui.confirmation

import com.dalsalin.sale.smartysale.api.models.requests.ConfirmParams
import com.dalsalin.sale.smartysale.api.models.responses.ConfirmModel
import com.dalsalin.sale.smartysale.model.user.AuthType
import com.dalsalin.sale.smartysale.model.user.User

import moxy.InjectViewState

import smarty.sale.smartysale.BaseApplication
import smarty.sale.smartysale.BasePresenter
import smarty.sale.smartysale.utils.rx.RxTransformers

@InjectViewState
class ConfirmPresenter : BasePresenter<ConfirmView>() {

    private var currentLogin: String? = null
    private var currentScenario: String? = null
    private var header: String? = null
    private var userId: Long = 0
    private var code: String? = null

    init {
        // Injects the dependencies this presenter uses from the application component when it is
        // built.
        BaseApplication.getAppComponent().inject(this)
    }

    fun confirm(login: String, userId: Long, scenario: String, digit1: String?, digit2: String?, digit3: String?, digit4: String?, digit5: String?, header: String?) {
        // Any missing or empty digit only reports an empty field to the view; nothing is stored
        // and no request is sent.
        if (digit1 == null || digit2 == null || digit3 == null || digit4 == null || digit5 == null ||
            digit1.isEmpty() || digit2.isEmpty() || digit3.isEmpty() || digit4.isEmpty() || digit5.isEmpty()
        ) {
            viewState.onEmptyField()
            return
        }

        currentLogin = login
        currentScenario = scenario
        // Joins the digits in order, so "1", "2", "3", "4", "5" becomes "12345".
        code = digit1 + digit2 + digit3 + digit4 + digit5
        this.userId = userId
        this.header = header

        val params = ConfirmParams()
            .apply {
                this.scenario = "signup"
                code = this@ConfirmPresenter.code
                this.login = login
                this.userId = userId
                // This later assignment is the value sent, so the request carries the caller's
                // scenario.
                this.scenario = scenario
                hash = getMD5CryptLogin(login)
            }
        // Only a successful result reaches handleConfirmation; the progress and error handling
        // come from the shared transformers.
        disposables.add(api.confirmation(params)
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
            .compose(RxTransformers.applyErrorHandling(errorHandler))
            .subscribe { confirmationModel -> handleConfirmation(confirmationModel) }
        )
    }

    private fun handleConfirmation(confirmationModel: ConfirmModel) {
        // Any scenario other than signup or restore_pass leads to no action.
        if (currentScenario == "signup") {
            logEvent("isRegistration")
            val user = User()
                .apply { id = userId }
            storage.saveUser(user)
            storage.saveHeader(header)
            storage.saveAuthType(AuthType.LOGIN)
            storage.setFirstLoadingIsCompleted(false)
            viewState.goToDashboard()
        } else if (currentScenario == "restore_pass") {
            viewState.goToChangePassword(currentLogin, code)
        }
    }
}
