package smarty.sale.smartysale.ui.account.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.changeLogin.confirm.ChangeLoginConfirmDialog;
import smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog.ChangeLoginEnterCodeDialog;
import smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog.ChangeLoginEnterLoginDialog;
import smarty.sale.smartysale.dialogs.changeLogin.sendCodeDialog.ChangeLoginSendCodeDialog;
import smarty.sale.smartysale.dialogs.changeLogin.success.ChangeLoginSuccessDialog;
import smarty.sale.smartysale.ui.account.AccountRun;
import smarty.sale.smartysale.utils.Utils;

/** J50-J54: the profile screen opened from the drawer header. */
public class ProfileTest extends AccountRun {

    /**
     * setup() drives the activity to resumed, so the container fragment has already created its
     * view.
     */
    private ProfileActivity open() {
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    private static View view(ProfileActivity activity, int id) {
        // requireView throws if the fragment has no view yet, which makes a lookup made too early
        // fail loudly instead of returning null.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(id);
    }

    private static void type(ProfileActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    /**
     * Compares each spinner item with equals, so the argument's type must match the adapter's
     * items: Integer for years and days, String for months. With no match the selection is left as
     * it was; with several matches the last one wins.
     */
    private static void select(ProfileActivity activity, int id, Object item) {
        Spinner spinner = (Spinner) view(activity, id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) spinner.setSelection(i);
        }
    }

    @Test
    public void theEditedProfileIsSavedAndShownAgainWithTheBirthDateLocked() throws Exception {
        signIn("taras@example.com", "taras123");
        ProfileActivity activity = open();
        // The taras account starts without a name, so the name label is coloured red before any
        // typing.
        assertEquals("an empty name is marked", activity.getColor(R.color.red),
                ((TextView) view(activity, R.id.name_label)).getCurrentTextColor());

        type(activity, R.id.name, "Taras");
        type(activity, R.id.last_name, "Shevchenko");
        click(view(activity, R.id.female));
        select(activity, R.id.years, 1991);
        select(activity, R.id.months, "March");
        select(activity, R.id.days, 14);
        click(view(activity, R.id.saveChanges));
        waitFor("the saved dialog", () -> message(activity) != null);
        assertEquals("Your data has been saved.", message(activity));

        JsonObject saved = call("GET", "profile", null).getAsJsonObject();
        assertEquals("Taras Shevchenko", saved.get("name").getAsString() + " " + saved.get("lastname").getAsString());
        // JsonElement.toString prints numbers bare, so female gives sex 0, and 14 March 1991 joins
        // as "14.3.1991", with March stored as month 3.
        assertEquals("0 14.3.1991", saved.get("sex") + " " + saved.get("birth_day") + "." + saved.get("birth_month") + "." + saved.get("birth_year"));

        ProfileActivity again = open();
        assertEquals("Taras", ((EditText) view(again, R.id.name)).getText().toString());
        assertTrue(((RadioButton) view(again, R.id.female)).isChecked());
        assertEquals(14, ((Spinner) view(again, R.id.days)).getSelectedItem());
        // Once a birth date is saved, the reopened screen disables the days spinner so the date
        // cannot be changed again.
        assertFalse("a set birth date is locked", view(again, R.id.days).isEnabled());
    }

    @Test
    public void theNewPasswordSignsInOnlyAfterTheCurrentOneIsRight() throws Exception {
        signIn("demo@example.com", "demo1234");
        ProfileActivity activity = open();
        type(activity, R.id.currentPassword, "wrong");
        type(activity, R.id.newPassword, "newpass1");
        type(activity, R.id.repeatPassword, "newpass1");
        click(view(activity, R.id.saveChanges));
        waitFor("the error", () -> message(activity) != null);
        assertEquals("The current password is wrong.", message(activity));
        // After the failure the header still carries the old password, so the app stays signed in
        // as before.
        assertEquals(Utils.getAuthorizationHeader("demo@example.com", "demo1234"), prefs.getHeader());

        // Only the current password is retyped; the new and repeat fields still hold "newpass1"
        // from the first attempt.
        type(activity, R.id.currentPassword, "demo1234");
        click(view(activity, R.id.saveChanges));
        waitFor("the saved dialog", () -> "Your data has been saved.".equals(message(activity)));
        // On success the header is rebuilt with the new password, so later requests keep
        // authenticating.
        assertEquals(Utils.getAuthorizationHeader("demo@example.com", "newpass1"), prefs.getHeader());
        // The name is still Demo, showing that a password-only save leaves the other profile
        // fields untouched.
        assertEquals("Demo", call("GET", "profile", null).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aPickedAvatarIsSentWithTheProfileAndRemovedToTheDefault() throws Exception {
        signIn("demo@example.com", "demo1234");
        // Granting storage access up front means tapping changeAvatar goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ProfileActivity activity = open();
        // A picture of the avatar's own size, so it is shown uncropped, in a colour RGB 565 keeps.
        BufferedImage image = new BufferedImage(view(activity, R.id.avatar).getWidth(), view(activity, R.id.avatar).getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics paint = image.getGraphics();
        paint.setColor(java.awt.Color.CYAN);
        paint.fillRect(0, 0, image.getWidth(), image.getHeight());
        File picture = File.createTempFile("avatar", ".png");
        ImageIO.write(image, "png", picture);
        click(view(activity, R.id.changeAvatar));
        // The pick intent is captured, and receiveResult hands back the temp file's URI as if the
        // user had chosen it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        click(view(activity, R.id.saveChanges));
        waitFor("the saved dialog", () -> message(activity) != null);
        assertEquals("Your data has been saved.", message(activity));
        assertEquals("/uploads/avatar/1", call("GET", "profile", null).getAsJsonObject().get("avatar").getAsString());
        // A new screen loads the avatar from the saved profile rather than from the picked file.
        ImageView saved = (ImageView) view(open(), R.id.avatar);
        waitFor("the saved avatar", () -> saved.getDrawable() instanceof RoundedBitmapDrawable);
        // Pixel (1, 1) lies inside the filled image, so it must come back exactly cyan.
        assertEquals("the saved picture is shown", Color.CYAN, ((RoundedBitmapDrawable) saved.getDrawable()).getBitmap().getPixel(1, 1));

        // The delete is tapped on the first screen, which is still alive alongside the second one.
        click(view(activity, R.id.deleteAvatar));
        // The prefs user's avatar becoming empty marks the end of the removal round trip.
        waitFor("the removal", () -> prefs.getUser().getAvatar().isEmpty());
        assertEquals("", call("GET", "profile", null).getAsJsonObject().get("avatar").getAsString());
        // getCreatedFromResId shows the image view fell back to the logo_default resource.
        assertEquals(R.drawable.logo_default, shadowOf(((ImageView) view(activity, R.id.avatar)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theEmailChangesThroughTheFourDialogs() throws Exception {
        signIn("demo@example.com", "demo1234");
        ProfileActivity activity = open();
        // The second child of the email field's parent is the control that starts the change; this
        // depends on that layout order.
        tap(((ViewGroup) view(activity, R.id.email).getParent()).getChildAt(1));
        View send = dialog(activity, ChangeLoginSendCodeDialog.TAG);
        assertTrue(((TextView) send.findViewById(R.id.message)).getText().toString().contains("demo@example.com"));
        click(send.findViewById(R.id.sendCode));
        enterCode(dialog(activity, ChangeLoginEnterCodeDialog.TAG), server.lastCode("demo@example.com"), R.id.enterCode);
        View login = dialog(activity, ChangeLoginEnterLoginDialog.TAG);
        ((EditText) login.findViewById(R.id.login)).setText(NEW);
        click(login.findViewById(R.id.enterLogin));

        View confirm = dialog(activity, ChangeLoginConfirmDialog.TAG);
        click(confirm.findViewById(R.id.confirm));
        // Confirming with empty boxes only shows a toast; the dialog stays open.
        assertEquals("Please enter the code", ShadowToast.getTextOfLatestToast());
        // The second code is the one sent to the new address.
        enterCode(confirm, server.lastCode(NEW), R.id.confirm);
        assertEquals("Your email address has been changed", ((TextView) dialog(activity, ChangeLoginSuccessDialog.TAG)
                .findViewById(R.id.message)).getText().toString());
        assertEquals(NEW, ((EditText) view(activity, R.id.email)).getText().toString());
        assertEquals(NEW, prefs.getUser().getEmail());
        // The header is rebuilt from the new email and the unchanged password.
        assertEquals(Utils.getAuthorizationHeader(NEW, "demo1234"), prefs.getHeader());
        assertEquals(NEW, call("GET", "profile", null).getAsJsonObject().get("email").getAsString());
    }

    private static final String NEW = "demo.new@example.com";

    /**
     * Polls until a fragment with the tag exists and its dialog is showing, then returns the
     * fragment's view. requireView throws if that view is missing.
     */
    private View dialog(ProfileActivity activity, String tag) {
        waitFor(tag, () -> {
            DialogFragment shown = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return shown != null && shown.getDialog() != null && shown.getDialog().isShowing();
        });
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /**
     * Puts one character of the code in each of five boxes, in order: for example, "12345" puts 1
     * in the first box. A code shorter than five characters throws from substring; extra
     * characters are ignored.
     */
    private static void enterCode(View dialog, String code, int button) {
        int[] boxes = {R.id.first_number, R.id.second_number, R.id.third_number, R.id.fourth_number, R.id.fifth_number};
        for (int i = 0; i < 5; i++) {
            ((EditText) dialog.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        click(dialog.findViewById(button));
    }
}
