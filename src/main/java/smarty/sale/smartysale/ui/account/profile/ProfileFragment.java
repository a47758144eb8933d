/*
 * Runs the profile settings screen. It shows the user's data, lets the user edit name, sex, birth
 * date and passwords, pick or delete an avatar, change phone or email through a code dialog, and
 * log out. onCreateView prepares the toolbar and the date spinners, then calls
 * profilePresenter.init(), which reports back through init(User), initAvatar and the progress
 * callbacks. A save builds an UpdateProfileModel from the widgets and passes it to the presenter,
 * together with an avatar stream when a new image was picked and the storage permission is
 * granted. The fields endYear, user and changedAvatarUri carry state between these callbacks.
 */
package smarty.sale.smartysale.ui.account.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.model.enums.ScreenIdentifier;
import com.dalsalin.sale.smartysale.model.profile.UpdateProfileModel;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.ConfirmDialog;
import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog.ChangeLoginSendCodeDialog;
import smarty.sale.smartysale.ui.tip.TipFragment;
import smarty.sale.smartysale.utils.SpaceTextWatcher;
import smarty.sale.smartysale.utils.StreamsUtil;
import smarty.sale.smartysale.utils.Ui;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.shop.UpdateShopsService;

public class ProfileFragment extends TipFragment
        implements ProfileView {
    /**
     * Log tag used when loading a picked image fails in onActivityResult.
     */
    private static final String TAG = "ProfileFragment";

    /**
     * Request code for the gallery pick; onActivityResult only reacts to results carrying this
     * code.
     */
    private static final int PICK_IMAGE = 0;

    /**
     * Assigned by the generated presenter binder; onCreateView and the click handlers call into
     * it.
     */
    @InjectPresenter
    ProfilePresenter profilePresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tipContainer)
    FrameLayout tipContainer;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.deleteAvatar)
    TextView deleteAvatar;
    @BindView(R.id.changeAvatar)
    TextView changeAvatar;

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.male)
    RadioButton male;
    @BindView(R.id.female)
    RadioButton female;
    @BindView(R.id.days)
    AppCompatSpinner days;
    @BindView(R.id.months)
    AppCompatSpinner months;
    @BindView(R.id.years)
    AppCompatSpinner years;
    @BindView(R.id.phoneNumber)
    EditText phoneNumber;
    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.currentPassword)
    EditText currentPassword;
    @BindView(R.id.newPassword)
    EditText newPassword;
    @BindView(R.id.repeatPassword)
    EditText repeatPassword;
    @BindView(R.id.userID)
    TextView userID;

    @BindView(R.id.saveChanges)
    Button saveChanges;
    @BindView(R.id.saveChangesProgress)
    ProgressBar saveChangesProgress;
    @BindView(R.id.name_label)
    TextView nameLabel;
    @BindView(R.id.last_name_label)
    TextView lastNameLabel;

    /**
     * Current year, set in onCreateView; it heads the years list and bounds the search loop in
     * init(User).
     */
    private int endYear;
    private User user;
    /**
     * URI of an avatar picked but not yet saved; null means no new avatar, so updateProfile sends
     * no stream and the save message omits the avatar note.
     */
    private Uri changedAvatarUri;

    @Override
    public ScreenIdentifier getScreenIdentifier() {
        return ScreenIdentifier.PROFILE_SETTINGS;
    }

    @Override
    public FrameLayout getTipContainer() {
        return tipContainer;
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        days.setBackground(Ui.tintDrawable(days.getBackground(), ContextCompat.getColor(getActivity(), R.color.underLineColor)));
        months.setBackground(Ui.tintDrawable(months.getBackground(), ContextCompat.getColor(getActivity(), R.color.underLineColor)));
        years.setBackground(Ui.tintDrawable(years.getBackground(), ContextCompat.getColor(getActivity(), R.color.underLineColor)));

        // The cast requires the host activity to be a ProfileActivity; any other host throws
        // ClassCastException here.
        DrawerLayout drawerLayout = ((ProfileActivity) getActivity()).getDrawerLayout();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.menu_open, R.string.menu_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Month names come from a string array, so position 0 is the first month, matching
        // GregorianCalendar's zero-based months and the ±1 conversions in init(User) and
        // updateProfile.
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.widget_spinner_item, getResources().getStringArray(R.array.months_array));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        months.setAdapter(adapter);

        final Calendar c = Calendar.getInstance();
        // Changing the month rebuilds the day list for the currently selected year.
        months.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                resetDays(position, (Integer) years.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Set before the years adapter is built and before the presenter can call init(User),
        // which loops up to this value.
        endYear = c.get(Calendar.YEAR);
        days.setAdapter(initAdapter(Utils.START_DAY, Utils.END_DAY));
        // Because initAdapter counts down when start is not less than last, the years appear
        // newest first, from endYear down to Utils.START_YEAR.
        years.setAdapter(initAdapter(endYear, Utils.START_YEAR));
        years.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The year is read from the years spinner itself and the month from the months
                // spinner's position.
                resetDays(months.getSelectedItemPosition(), (Integer) parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        name.addTextChangedListener(new SpaceTextWatcher(name));
        lastName.addTextChangedListener(new SpaceTextWatcher(lastName));

        // Email and phone cannot be typed into; they change only through ChangeLoginSendCodeDialog
        // and loginChanged.
        email.setKeyListener(null);
        email.setFocusable(false);

        phoneNumber.setKeyListener(null);
        phoneNumber.setFocusable(false);

        // Called last, after every spinner has an adapter, because the presenter's callbacks
        // select positions in them.
        profilePresenter.init();

        return view;
    }

    @Override
    public void initUser(User user) {
        // Marks the name and last-name labels red when the user is missing or the value is empty.
        if (user == null || Utils.isEmpty(user.getName())) {
            nameLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red));
        }
        if (user == null || Utils.isEmpty(user.getLastName())) {
            lastNameLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red));
        }
    }

    @Override
    public void onShowErrorDialogFragment() {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(getString(R.string.error_db_drop));
        ((MvpBaseActivity) requireActivity()).showMessageDialogFragment(dialog);
    }

    /**
     * Makes the day list match the month length, rebuilding it only when its last entry differs.
     * Example: month position 1 of a non-leap year gives a maximum of 28; a list ending at 31 is
     * rebuilt as 1..28, and a selected day 30 becomes position 27 (day 28), while day 15 stays at
     * position 14.
     */
    private void resetDays(int monthOrdinal, int year) {
        int daySelected = (Integer) days.getSelectedItem();
        // Position equals day minus one only because every day list starts at 1 and ascends.
        int lastListedDay = (Integer) days.getItemAtPosition(days.getCount() - 1);
        int daysInMonth = new GregorianCalendar(year, monthOrdinal, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (lastListedDay != daysInMonth) {
            days.setAdapter(initAdapter(1, daysInMonth));
            if (daySelected > daysInMonth) {
                days.setSelection(daysInMonth - 1);
            } else {
                days.setSelection(daySelected - 1);
            }
        }
    }

    @NonNull
    private ArrayAdapter<Integer> initAdapter(int start, int last) {
        List<Integer> date = new ArrayList<>();
        if (start < last) {
            for (; start <= last; start++) {
                date.add(start);
            }
        } else {
            for (; start >= last; start--) {
                date.add(start);
            }
        }
        ArrayAdapter<Integer> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.widget_spinner_item, date);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return arrayAdapter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    /**
     * Disabling the button while saving stops a second save from starting before the first one
     * finishes.
     */
    @Override
    public void showProgress() {
        saveChangesProgress.setVisibility(View.VISIBLE);
        saveChanges.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        saveChangesProgress.setVisibility(View.GONE);
        saveChanges.setEnabled(true);
    }

    /**
     * Change and delete are disabled together, so no avatar action can start while one is running.
     */
    @Override
    public void showAvatarProgress() {
        progressBar.setVisibility(View.VISIBLE);
        changeAvatar.setEnabled(false);
        deleteAvatar.setEnabled(false);
    }

    @Override
    public void hideAvatarProgress() {
        progressBar.setVisibility(View.GONE);
        changeAvatar.setEnabled(true);
        deleteAvatar.setEnabled(true);
    }

    @Override
    public void init(@NonNull User user) {
        // The user is stored before initAvatar runs, because initAvatar reads its avatar random
        // parameter.
        this.user = user;
        initUser(user);
        initAvatar(user.getAvatar());
        name.setText(user.getName());
        lastName.setText(user.getLastName());
        phoneNumber.setText(user.getPhone());
        email.setText(user.getEmail());
        userID.setText(String.valueOf(user.getId()));

        // A sex of 0 checks female and any other value checks male; updateProfile writes back 1
        // for male and 0 for female.
        if (user.getSex() == 0) {
            female.setChecked(true);
        } else {
            male.setChecked(true);
        }

        // A birth part above zero is selected and locked, while zero leaves that spinner editable.
        // If the year is not found in the list, the current selection stays but the spinner is
        // still disabled.
        if (user.getBirthYear() > 0) {
            for (int i = 0; i <= (endYear - Utils.START_YEAR); i++) {
                int year = (int) years.getItemAtPosition(i);
                if (year == user.getBirthYear()) {
                    years.setSelection(i);
                    break;
                }
            }
            years.setEnabled(false);
        }
        if (user.getBirthMonth() > 0) {
            // The stored month is one-based and the spinner position zero-based, so month 3
            // selects position 2.
            months.setSelection(user.getBirthMonth() - 1);
            months.setEnabled(false);
        }
        if (user.getBirthDay() > 0) {
            // Day d is at position d - 1 because the day list starts at 1.
            days.setSelection(user.getBirthDay() - 1);
            days.setEnabled(false);
        }
    }

    @Override
    public void initAvatar(String avatarUrl) {
        // A non-empty URL is loaded remotely with the user's random parameter. An empty one drops
        // any picked URI and shows the default logo.
        if (!Utils.isEmpty(avatarUrl)) {
            Utils.loadRemoteAvatarWithRandParameter(getContext(), avatar, avatarUrl, user.getAvatarRandomParameter());
        } else {
            changedAvatarUri = null;
            avatar.setImageResource(R.drawable.logo_default);
        }
    }

    @OnClick(R.id.showHideOldPassword)
    public void onShowHideOldPassword() {
        Ui.togglePasswordVisibility(currentPassword);
    }

    @OnClick(R.id.showHideNewPassword)
    public void onShowHideNewPassword() {
        Ui.togglePasswordVisibility(newPassword);
    }

    @OnClick(R.id.showHideRepeatPassword)
    public void onShowHideRepeatPassword() {
        Ui.togglePasswordVisibility(repeatPassword);
    }

    @OnClick(R.id.changeAvatar)
    public void onChangeAvatarClick() {
        // The picked image comes back in onActivityResult under PICK_IMAGE.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, PICK_IMAGE);
    }

    @OnClick(R.id.deleteAvatar)
    public void onDeleteAvatarClick() {
        profilePresenter.deleteAvatar();
    }

    @OnClick(R.id.saveChanges)
    public void onSaveChangesClick() {
        updateProfile();
    }

    private void updateProfile() {
        UpdateShopsService.stop(requireActivity());

        final UpdateProfileModel model = new UpdateProfileModel();
        model.setName(name.getText().toString());
        model.setLastName(lastName.getText().toString());
        // Sex is encoded the same way init(User) decodes it.
        model.setSex(male.isChecked() ? 1 : 0);
        model.setBirthDay((int) days.getSelectedItem());
        // The spinner position is converted back to a one-based month; the day and year are the
        // Integer items themselves.
        model.setBirthMonth(months.getSelectedItemPosition() + 1);
        model.setBirthYear((int) years.getSelectedItem());
        // The stored country is sent with the profile data.
        model.setLangCountry(new PrefStorageImpl(getContext()).loadCountry());
        model.setCurrentPassword(currentPassword.getText().toString());
        model.setNewPassword(newPassword.getText().toString());
        model.setRepeatPassword(repeatPassword.getText().toString());

        // A local copy is captured so the asynchronous chain uses the URI chosen at the moment of
        // the click.
        final Uri uri = changedAvatarUri;
        if (uri == null) {
            profilePresenter.updateProfile(model, null);
        } else {
            // Without storage permission the stream is empty and the profile is saved without the avatar
            Disposable disposable = isReadStorageGranted()
                    .filter(isGranted -> isGranted)
                    .flatMap(isGranted -> {
                        // The stream is opened only after permission is granted. If opening fails,
                        // the error callback still saves the profile without the avatar, so
                        // exactly one of the three callbacks calls the presenter.
                        StreamsUtil streamsUtil = new StreamsUtil(getContext());
                        return streamsUtil.makeInputStream(uri);
                    })
                    .subscribe(inputStream ->
                                    profilePresenter.updateProfile(model, inputStream),
                            throwable -> profilePresenter.updateProfile(model, null),
                            () -> profilePresenter.updateProfile(model, null));
            // The subscription is kept with the fragment's other disposables rather than dropped.
            getDisposables().add(disposable);
        }
    }

    /**
     * Only the first permission answer is taken; if the request emits nothing, toSingle signals an
     * error, which updateProfile treats as saving without the avatar.
     */
    private Single<Boolean> isReadStorageGranted() {
        return new RxPermissions(requireActivity()).request(
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .firstElement()
                .toSingle();
    }

    @OnClick(R.id.exitAccount)
    public void onExitAccountClick() {
        // Logout runs only when the user confirms; cancel just closes the dialog.
        ConfirmDialog.newBuilder()
                .setTitle(R.string.logout)
                .setMessage(R.string.areYouSure)
                .setPositiveButtonText(R.string.exit)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveListener(() -> profilePresenter.exitAccount())
                .build().show(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the gallery request is handled; a null Intent is ignored.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    // The URI is stored before the preview loads, so it is kept for saving even if
                    // loading throws and is only logged.
                    changedAvatarUri = data.getData();
                    Utils.loadAvatar(getActivity(), avatar, changedAvatarUri);
                } catch (Exception e) {
                    Log.d(TAG, Log.getStackTraceString(e));
                }
            }
        }
    }

    @OnClick(R.id.changePhoneBtn)
    public void onChangePhone() {
        // true opens the dialog for the phone number, matching the false passed for email in
        // onChangeEmail.
        ChangeLoginSendCodeDialog dialog = ChangeLoginSendCodeDialog.newInstance(true);
        dialog.show(getParentFragmentManager(), ChangeLoginSendCodeDialog.TAG);
    }

    @OnClick(R.id.changeEmailBtn)
    public void onChangeEmail() {
        ChangeLoginSendCodeDialog dialog = ChangeLoginSendCodeDialog.newInstance(false);
        dialog.show(getParentFragmentManager(), ChangeLoginSendCodeDialog.TAG);
    }

    /**
     * Called with a confirmed new login; isPhone selects which read-only field shows it.
     */
    public void loginChanged(boolean isPhone, String newLogin) {
        if (isPhone) {
            phoneNumber.setText(newLogin);
        } else {
            email.setText(newLogin);
        }
    }

    @Override
    public void showDataSavedSuccessfully(boolean avatarProblem) {
        // The avatar note is added only when a new image was picked and the presenter reports a
        // problem with it; otherwise an empty string fills the placeholder.
        String messageText = getString(R.string.dataSuccessfullySaved,
                changedAvatarUri != null && avatarProblem
                        ? getString(R.string.withoutProfileImage) : "");
        MessageDialogFragment.newInstance(messageText).show(requireActivity());
    }

    @Override
    public String getAnalyticsName() {
        // The analytics screen name comes from a string resource.
        return getString(R.string.analytics_profile);
    }
}
