/*
 * Base presenter for MvpBaseView screens. On resume it points the shared error handler at a
 * message dialog and logs out on each unauthorized event. When the user may act, it also refreshes
 * shops and new ticket messages, but only if their stored update times are stale. onPause clears
 * the listener and removes the unauthorized subscription, so onResume and onPause are meant to
 * alternate.
 */
package smarty.sale.smartysale;

import com.dalsalin.sale.smartysale.Logger;
import com.dalsalin.sale.smartysale.db.DbStorage;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.utils.Logouter;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class MvpBasePresenter extends BasePresenter<MvpBaseView> {

    /**
     * Ticket refresh interval in milliseconds: 10 * 60 * 1000 = 600000.
     */
    private static final long TEN_MINUTES = 10 * 60 * 1000;

    @Inject Logouter logouter;
    @Inject DbStorage dbStorage;

    private Disposable unauthorizedDisposable;

    public MvpBasePresenter() {
        // Fills the injected fields as soon as the presenter is built, so they are ready before
        // the first onResume.
        BaseApplication.getAppComponent().inject(this);
    }

    public void onResume() {

        invalidateIfLocaleChanged(() -> {
            getViewState().restartWithClearTask();
            return null;
        });

        getErrorHandler().setListener(model -> {
            MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(model.getTitle(),
                    model.getMessage());
            getViewState().showMessageDialogFragment(messageDialogFragment);
        });

        // Each resume makes a new subscription, and onPause removes it from the disposables again,
        // so resumes do not pile up subscriptions.
        unauthorizedDisposable = getErrorHandler()
                .getUnauthorizedBus()
                .subscribe(integer -> logouter.logout());
        getDisposables().addAll(
                unauthorizedDisposable
        );
        // Получаем все торговые точки сотрудника только после входа в аккаунт
        if (canDoUserOperation()) {
            updateShops();
            updateNewTicketsMessages();
        }
    }

    private void updateShops() {
        long lastUpdateTime = getStorage().loadLastShopsUpdateTime();
        // Stale only when strictly more than 900000 ms have passed: a gap of exactly 900000 still
        // counts as fresh. The view starts the update service; this presenter only decides when.
        boolean isExpired = getCurrentTime() - lastUpdateTime > 900000L;

        if (isExpired) {
            getViewState().startUpdateShopsService();
        }
    }

    private void updateNewTicketsMessages() {
        long lastUpdateTime = getStorage().loadLastNewTicketsMessagesUpdateTime();
        boolean isExpired = getCurrentTime() - lastUpdateTime > TEN_MINUTES;

        if (isExpired) {
            Disposable disposable = getApi()
                    .getNewTicketsMessages()
                    .doOnSubscribe(disposable1 -> Logger.e(this, "updateNewTicketsMessagesUpdateTimeInBackground()..."))
                    .flatMap(dbStorage::updateNewTicketsMessages)
                    .compose(RxTransformers.applySchedulers())
                    .compose(RxTransformers.applyErrorHandling(getErrorHandler()))
                    .doOnNext(o -> getStorage().saveLastNewTicketsMessagesUpdateTime(getCurrentTime()))
                    .subscribe(this.getViewState()::refreshNewTicketsMessages);

            getDisposables().add(disposable);
        }
    }

    private long getCurrentTime() {
        return System.currentTimeMillis();
    }

    void onPause() {
        // Clearing the listener stops errors raised while paused from opening dialogs through this
        // view. The null check covers a pause that comes before any resume.
        getErrorHandler().setListener(null);
        if (unauthorizedDisposable != null) {
            getDisposables().remove(unauthorizedDisposable);
        }
    }
}
