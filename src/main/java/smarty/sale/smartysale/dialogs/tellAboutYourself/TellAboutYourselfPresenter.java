/*
 * Builds a MinimalProfileModel from the dialog's input and sends it through
 * AppServerSpecs.updateMinimalProfile, with scheduling, error handling and progress callbacks
 * composed from RxTransformers. Its dependencies are filled in by the app component in the
 * constructor. The birthday is kept in a Calendar that onBirthdayChanged updates and the
 * two-argument save reads. On a result it stores the returned user in PrefStorage and tells the
 * view the update is done; onDestroyView disposes the latest subscription.
 */
package smarty.sale.smartysale.dialogs.tellAboutYourself;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.profile.MinimalProfileModel;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class TellAboutYourselfPresenter {


    @Inject
    protected DefaultErrorHandler errorHandler;

    @Inject
    protected AppServerSpecs api;

    @Inject
    PrefStorage prefStorage;

    /**
     * Holds only the most recent request, and that is the one onDestroyView disposes.
     */
    private Disposable disposable;

    private TellAboutYourselfView view;

    /**
     * Starts at the presenter's creation time, so if no date is picked, that day is sent as the
     * birthday.
     */
    private Calendar dateOfBirth = Calendar.getInstance();

    TellAboutYourselfPresenter(TellAboutYourselfView v){
        view=v;
        // Injection must finish before any save, since both save methods read api, errorHandler
        // and prefStorage.
        BaseApplication.getAppComponent().inject(this);
    }


    /**
     * Takes the birth month as given, with no zero-based conversion, unlike the two-argument
     * overload.
     */
    void saveAdditionalInfo(String name, String lastname, int birthDay, int birthMonth, int birthYear){
        MinimalProfileModel profile = new MinimalProfileModel();
        profile.setName(name);
        profile.setLastName(lastname);
        profile.setBirthDay(birthDay);
        profile.setBirthMonth(birthMonth);
        profile.setBirthYear(birthYear);

        // The two lambdas given to applyProgress call the view's process and end callbacks, which
        // in the dialog show and hide the progress bar.
        disposable = this.api.updateMinimalProfile(profile)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(
                        () -> getView().onProfileUpdateProcess(),
                        () -> getView().onProfileUpdateEnd()
                ))
                .subscribe(user -> {
                    if (user != null) {
                        prefStorage.saveUser(user);
                    }
                    // Called even when no user came back, so the dialog closes in that case too.
                    getView().onProfileUpdate();
                });

    }


    void saveAdditionalInfo(String name, String lastname){
        MinimalProfileModel profile = new MinimalProfileModel();
        profile.setName(name);
        profile.setLastName(lastname);
        profile.setBirthDay(dateOfBirth.get(Calendar.DAY_OF_MONTH));
        // Calendar months are zero-based: picking March stores 2 here and sends 3.
        profile.setBirthMonth(dateOfBirth.get(Calendar.MONTH)+1);
        profile.setBirthYear(dateOfBirth.get(Calendar.YEAR));

        disposable = this.api.updateMinimalProfile(profile)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(
                        () -> getView().onProfileUpdateProcess(),
                        () -> getView().onProfileUpdateEnd()
                ))
                .subscribe(user -> {
                    if (user != null) {
                        prefStorage.saveUser(user);
                    }
                    getView().onProfileUpdate();
                });
    }

    private TellAboutYourselfView getView(){
        return view;
    }

    void onDestroyView() {
        if (disposable != null) disposable.dispose();
    }


    /**
     * month is zero-based, matching both DatePickerDialog and Calendar.MONTH, so it is stored
     * without conversion.
     */
    void onBirthdayChanged(int year, int month, int dayOfMonth){
        dateOfBirth.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dateOfBirth.set(Calendar.MONTH, month);
        dateOfBirth.set(Calendar.YEAR, year);

    }

}
