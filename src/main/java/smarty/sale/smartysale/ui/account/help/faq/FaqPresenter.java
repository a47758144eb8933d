/*
 * Loads the FAQ list and hands it to the view state, showing progress while the load runs.
 * Injection happens in the constructor, so the fields are set before Moxy calls any method.
 */
package smarty.sale.smartysale.ui.account.help.faq;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.interactors.FaqInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.account.help.BaseHelpPresenter;
import smarty.sale.smartysale.ui.account.help.domain.HelpInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class FaqPresenter extends BaseHelpPresenter<FaqView> {

    @Inject
    FaqInteractor faqInteractor;
    @Inject
    HelpInteractor helpInteractor;
    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler errorHandler;


    public FaqPresenter() {
        // Dependencies come from the app component because the presenter is created with new, not
        // through injection.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void init() {
        super.init();
        // The list reaches the view through the callback passed to loadFaq, not through the
        // stream, so subscribe needs no consumer. applyProgress wraps the stream with the show and
        // hide runnables, and the subscription is kept in the presenter's disposables.
        getDisposables().add(faqInteractor.loadFaq((faqs -> getViewState().initFaq(faqs)))
                .compose(RxTransformers.applyProgress(showFaqProgress(), hideFaqProgress())).subscribe());
    }


    public Runnable showFaqProgress() {
        return () -> getViewState().showFaqProgress();
    }

    public Runnable hideFaqProgress() {
        return () -> getViewState().hideFaqProgress();
    }
}
