/*
 * Builds the withdrawal screen's list of currency balances and loads payout methods for whichever
 * currency the user checks. initState reads the stored user and keeps only the RUB, UAH, USD and
 * EUR balances above zero. It sorts them from largest to smallest and picks a radio-button
 * background for each by position, then sends the user and the list to the view.
 * onBillCheckedChange asks the server for the payout methods of the chosen currency and passes the
 * result to refreshMethods, with progress and errors handled by the shared transformers.
 * payoutMethodsSub holds the latest request so the next check can drop it from the disposables.
 */
package smarty.sale.smartysale.ui.account.withdrawal;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.user.Bill;
import com.dalsalin.sale.smartysale.model.user.Currency;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class WithdrawalPresenter extends BaseWithdrawalPresenter<WithdrawalView> {

    @Inject
    PrefStorage storage;
    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler errorHandler;

    private Disposable payoutMethodsSub;

    public WithdrawalPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }

    void initState() {
        User user = storage.getUser();
        List<Bill> bills = new ArrayList<>();

        // Utils.getFloat turns the stored balance into a float, and only a balance above zero
        // becomes a bill, so a currency with zero or negative funds is not offered.
        float rub = Utils.getFloat(user.getRub());
        if (rub > 0) {
            bills.add(new Bill(rub, Currency.RUB));
        }

        float uah = Utils.getFloat(user.getUah());
        if (uah > 0) {
            bills.add(new Bill(uah, Currency.UAH));
        }

        float usd = Utils.getFloat(user.getUsd());
        if (usd > 0) {
            bills.add(new Bill(usd, Currency.USD));
        }

        float eur = Utils.getFloat(user.getEur());
        if (eur > 0) {
            bills.add(new Bill(eur, Currency.EUR));
        }

        // Comparing o2 to o1 sorts in descending order, so balances 10, 250 and 40 end up as 250,
        // 40, 10 and the largest balance comes first.
        Collections.sort(bills, (o1, o2) -> Float.compare(o2.getAmount(), o1.getAmount()));

        // Backgrounds follow position so the radio buttons read as one group. One bill gets the
        // single shape and two get first and last. Three or four get first, the plain shape for
        // each middle one, and last. With no bills the default loop runs zero times.
        switch (bills.size()) {
            case 2:
                bills.get(0).setBackgroundDrawable(R.drawable.background_radio_button_first_withdrawal);
                bills.get(1).setBackgroundDrawable(R.drawable.background_radio_button_last_withdrawal);
                break;
            case 1:
                bills.get(0).setBackgroundDrawable(R.drawable.background_radio_button_single_withdrawal);
                break;
            default:
                for (int i = 0; i < bills.size(); i++) {
                    if (i == 0) {
                        bills.get(i).setBackgroundDrawable(R.drawable.background_radio_button_first_withdrawal);
                    } else if (i == bills.size() - 1) {
                        bills.get(i).setBackgroundDrawable(R.drawable.background_radio_button_last_withdrawal);
                    } else {
                        bills.get(i).setBackgroundDrawable(R.drawable.background_radio_button_withdrawal);
                    }
                }
        }

        getViewState().init(user);
        getViewState().inflateBills(bills);
    }

    /**
     * Every check starts a new request and cancels the previous one, so only the response for the
     * currently checked currency reaches refreshMethods.
     */
    void onBillCheckedChange(Currency currency) {
        // On the first check payoutMethodsSub is still null, so there is no earlier request to
        // drop.
        if (payoutMethodsSub != null) {
            getDisposables().remove(payoutMethodsSub);
        }
        // Each checked currency starts its own request, and the response goes straight to the
        // view's refreshMethods.
        Disposable sub = api.getPayoutMethods(currency)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(getViewState()::refreshMethods);
        // Keeping the new subscription in the field lets the next check find it and drop it before
        // starting another.
        payoutMethodsSub = sub;
        getDisposables().add(sub);
    }
}
