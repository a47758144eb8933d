/*
 * Loads the rules list and pushes it to the view, showing progress while the load runs.
 */
package smarty.sale.smartysale.ui.account.help.rules;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.FaqInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class RulesPresenter extends BasePresenter<RulesView> {

    @Inject FaqInteractor faqInteractor;
    @Inject AppServerSpecs api;
    @Inject DefaultErrorHandler errorHandler;

    public RulesPresenter() {
        // Fills the injected fields during construction, so they are set before the fragment calls
        // init.
        BaseApplication.getAppComponent().inject(this);
    }

    public void init() {
        // The subscription is added to the base disposables so it can be disposed with the
        // presenter. Results go through the view state, which keeps them for a view that attaches
        // later.
        getDisposables().add(faqInteractor.loadRules(rules -> getViewState().initRules(rules))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe());
    }

}
