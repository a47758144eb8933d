/*
 * Collects a first name, last name and birthday in a dialog and hands them to
 * TellAboutYourselfPresenter to save the profile. onCreateView binds the views, builds a date
 * picker limited to dates between 75 years and one month before now, and creates the presenter.
 * Picking a date updates the label and the presenter's stored birthday, and the save button sends
 * the typed names. The presenter reports back through TellAboutYourselfView, toggling the progress
 * bar and dismissing the dialog when the request returns a user. onDestroyView unbinds the views
 * and disposes the pending request.
 */
package smarty.sale.smartysale.dialogs.tellAboutYourself;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Calendar;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;

public class TellAboutYourselfDialog extends AppCompatDialogFragment implements TellAboutYourselfView{

    public static final String TAG = "TellAboutYourselfDialog";

    /**
     * Built once per view creation; it opens preset to maxCalendar's date and only accepts days
     * between minCalendar and maxCalendar.
     */
    private DatePickerDialog dateDialog;
    private Calendar minCalendar, maxCalendar;


    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.what_is_your_name)
    EditText whatIsYourNameEditText;

    @BindView(R.id.your_last_name)
    EditText yourLastNameEditText;

    @BindView(R.id.choose_birthday_LinearLayout)
    LinearLayout chooseBirthdayLinearLayout;

    @BindView(R.id.choose_order_date)
    TextView birthdayTextView;

    private TellAboutYourselfPresenter presenter;
    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_tell_about_yourself,container,false);
        unbinder = ButterKnife.bind(this, v);

        // Both bounding calendars must exist before initDateDialog runs, because it reads them;
        // calling it first would throw a NullPointerException.
        initMaxCalendar();
        initMinCalendar();
        initDateDialog();

        chooseBirthdayLinearLayout.setOnClickListener(view -> {
            dateDialog.show();
        });

        // Created before the method returns, so it exists before any picked date or click can
        // reach it.
        presenter = new TellAboutYourselfPresenter(this);


        return v;
    }

    /**
     * Inicjalizuje komponent daty.
     */
    private void initDateDialog() {
        dateDialog = new DatePickerDialog(
                getContext(),
                R.style.DialogTheme,
                this::onDatePicked,
                maxCalendar.get(Calendar.YEAR),
                maxCalendar.get(Calendar.MONTH),
                maxCalendar.get(Calendar.DAY_OF_MONTH)
        );

        dateDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
        dateDialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());
    }

    /**
     * Inicjalizuje minimalny dostępny czas (75 lat wstecz dla wieku).
     */
    private void initMinCalendar(){
        minCalendar = Calendar.getInstance();
        // If today is 10 May of year N, the earliest selectable date is 10 May of year N-75.
        minCalendar.add(Calendar.YEAR, -75);
    }

    /**
     * Inicjalizuje maksymalny dostępny czas (1 miesiąc przed aktualnym dla wieku).
     */
    private void initMaxCalendar(){
        maxCalendar = Calendar.getInstance();
        // In the same example, the latest selectable date, which is also the picker's initial
        // date, is 10 April of year N; in January the subtraction rolls back to December of the
        // previous year.
        maxCalendar.add(Calendar.MONTH, -1);
    }

    /**
     * Metoda wykonywana po wybraniu daty. Ustawia wartość w obiekcie i w TextView.
     * @param year - rok
     * @param monthOfYear - miesiąc
     * @param dayOfMonth - dzień
     */
    private void onDatePicked(View view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as DatePickerDialog delivers it, and goes to the presenter
        // unchanged; the presenter adds 1 only when it builds the request.
        birthdayTextView.setText(Utils.getHumanReadableDate(requireActivity(), dayOfMonth, monthOfYear, year));
        presenter.onBirthdayChanged(year, monthOfYear, dayOfMonth);

    }


    @OnClick({R.id.save})
    public void save(){
        String name = whatIsYourNameEditText.getText().toString();
        String lastname = yourLastNameEditText.getText().toString();
        // The birthday is not passed here; the presenter uses the date stored by
        // onBirthdayChanged, or its own creation time if no date was picked.
        presenter.saveAdditionalInfo(name, lastname);
    }

    @OnClick({R.id.not_now})
    public void notNow(){
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which is why setProgressVisibility checks
        // progressBar for null; disposing in the presenter stops the request from calling back
        // into this view.
        unbinder.unbind();
        presenter.onDestroyView();

    }

    @Override
    public void onProfileUpdate() {
        // Skips dismissing when the fragment is no longer attached to an activity.
        if(getActivity() != null)
            dismiss();
    }

    @Override
    public void onProfileUpdateProcess() {
        setProgressVisibility(true);
    }

    @Override
    public void onProfileUpdateEnd() {
        setProgressVisibility(false);
    }

    /**
     * Only switches between GONE and VISIBLE; a bar set to INVISIBLE is left as it is.
     */
    protected void setProgressVisibility(boolean visible) {
        if (visible) {
            if (progressBar != null && progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }



}
