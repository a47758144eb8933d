/*
 * Loads and updates the user's notification preferences. init fetches the current flags through
 * NotificationsInteractor while showing progress, sends them to the view and then runs the base
 * init. notifyChanged sends one changed flag to the server. Once that call completes, it writes
 * the same change into the locally stored copy.
 */
package smarty.sale.smartysale.ui.account.notifications;

import com.dalsalin.sale.smartysale.model.Notify;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.ui.account.notifications.domain.NotificationsInteractor;
import smarty.sale.smartysale.utils.lang.LocalePresenter;
import smarty.sale.smartysale.utils.rx.RxCompletableTransformers;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class SettingsPresenter extends LocalePresenter<SettingsView> {

    @Inject
    NotificationsInteractor interactor;

    public SettingsPresenter() {
        // Fills interactor and the base presenter's fields from the app component before any
        // method can use them.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void init() {
        Disposable disposable = interactor.getNotify()
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(notify -> {
                    getViewState().initNotify(notify);
                    // The base init runs only after the flags have reached the view.
                    super.init();
                });
        getDisposables().add(disposable);
    }

    public void notifyChanged(Notify.Notifications notify, Boolean isActive) {
        // Flags are stored as ints: true becomes 1 and false becomes 0.
        final int active = isActive ? 1 : 0;

            Disposable disposable = interactor.changeNotify(notify, active)
                .compose(RxCompletableTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(() -> {
                    // The stored copy changes only after the server call completes. For example,
                    // COUPONS with true calls setCoupons(1) and saves, leaving the other four
                    // flags as they were.
                    Notify notifyData = getStorage().getNotify();

                    switch (notify){
                        case NEW_SHOPS:     notifyData.setNewshops(active);   break;
                        case COUPONS:       notifyData.setCoupons(active);    break;
                        case ACTIONS:       notifyData.setActions(active);    break;
                        case SITE_NEWS:     notifyData.setSitenews(active);   break;
                        case SHOPS_NEWS:    notifyData.setShopsnews(active);  break;
                    }

                    getStorage().saveNotify(notifyData);
                });
            getDisposables().add(disposable);
        }
    }
