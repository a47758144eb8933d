/*
 * Checks the preferences that StorageModule.provideStorage returns on Robolectric's application
 * context. Each test writes through one instance, then reads through a new instance or the
 * SharedPreferences file itself, so values must come from the file rather than from memory. Covers
 * keeping the user, header and auth type, reading the user from its encrypted copy, and clearing
 * all but the listed keys.
 */
package smarty.sale.smartysale.di.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preferences as StorageModule provides them.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefStorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private PrefStorage storage() {
        // A new instance on every call, so reads prove that the values were persisted.
        return new StorageModule().provideStorage(new PrefStorageImpl(context));
    }

    private static User user() {
        User user = new User();
        user.setId(42);
        // An HTML entity in the name, which is read back as "Tom & Ann".
        user.setName("Tom &amp; Ann");
        user.setRub("12.50");
        return user;
    }

    @Test
    public void userHeaderAndAuthTypeAreKeptAcrossInstances() {
        PrefStorage storage = storage();
        // With empty preferences the auth type is NONE and there is no user.
        assertEquals(AuthType.NONE, storage.loadAuthType());
        assertNull(storage.getUser());

        storage.saveUser(user());
        storage.saveHeader("dG9tOnNlY3JldA==");
        storage.saveAuthType(AuthType.LOGIN);

        PrefStorage reopened = storage();
        assertEquals(42, reopened.getUser().getId());
        assertEquals("names are stored unescaped", "Tom & Ann", reopened.getUser().getName());
        assertEquals("12.50", reopened.getUser().getRub());
        assertEquals("dG9tOnNlY3JldA==", reopened.getHeader());
        assertEquals(AuthType.LOGIN, reopened.loadAuthType());
    }

    @Test
    public void userIsReadFromTheEncryptedCopyWhenThePlainOneIsGone() {
        PrefStorage storage = storage();
        storage.saveUser(user());
        SharedPreferences file = context.getSharedPreferences(PrefStorageImpl.APP_PREFERENCES, Context.MODE_PRIVATE);
        // After saving, no value in the file contains the name in plain text.
        assertFalse("no plain copy", file.getAll().toString().contains("Tom"));
        // Removes the plain user entry so that only the encrypted copy remains.
        storage.clearOnly(PrefStorageImpl.USER_KEY);

        String encrypted = file.getString(PrefStorageImpl.CRYPTO_USER_KEY, "");
        assertFalse(encrypted.isEmpty() || encrypted.contains("Tom"));
        // A new instance has to rebuild the user, id and unescaped name included, from the
        // encrypted copy alone.
        User user = storage().getUser();
        assertEquals(42, user.getId());
        assertEquals("Tom & Ann", user.getName());
    }

    @Test
    public void clearingForLogoutKeepsOnlyTheListedKeys() {
        PrefStorage storage = storage();
        storage.saveUser(user());
        storage.saveHeader("header");
        storage.saveAuthType(AuthType.SOCIAL);
        storage.saveCountry("ua");

        // Every key except the selected country is removed.
        storage.clearWithout(PrefStorageImpl.SELECTED_COUNTRY_KEY);

        assertNull(storage.getUser());
        // After clearing, the header reads as an empty string and the auth type falls back to
        // NONE.
        assertEquals("", storage.getHeader());
        assertEquals(AuthType.NONE, storage.loadAuthType());
        assertEquals("ua", storage.loadCountry());
    }
}
