/*
 * Persists the app's settings and cached server data in one named preferences file, each value
 * under its own string key. Scalars go straight through the Preferences wrapper, while lists,
 * maps, sets and model objects are written as Gson JSON strings and decoded on read with TypeToken
 * types that keep their generic element types. The user record is the one value routed through
 * CryptoProxy: saveCrypto encrypts its JSON and getCrypto reverses it, though getUser still reads
 * a plain JSON entry first when one exists. Update-time longs sit beside the cached data, and
 * saveUser and saveNotify stamp theirs with the current clock. clearOnly, clearWithout and
 * clearLastUpdateTime remove entries by key, so later reads fall back to their defaults.
 */
package com.dalsalin.sale.smartysale.preferences;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dalsalin.sale.smartysale.api.models.responses.Contacts;
import com.dalsalin.sale.smartysale.model.Notify;
import com.dalsalin.sale.smartysale.model.country.CountryModel;
import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.utils.AppLang;
import com.dalsalin.sale.smartysale.utils.CryptoProxy;
import com.dalsalin.sale.smartysale.utils.UrlUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.inject.Inject;

/**
 * Key-value store for app state, backed by the preferences file APP_PREFERENCES. Objects are kept
 * as Gson JSON strings; the user is kept encrypted.
 */
public class PrefStorageImpl implements PrefStorage {

    /**
     * Name of the preferences file that backs every key in this class.
     */
    public static final String APP_PREFERENCES = "mysettings";

    /**
     * The stored string of each key, not the constant's name, is what lands in the file, so
     * changing a value such as "TICKET_KEY" or "need_dont_ask_anymore_key" leaves data saved under
     * the old string unreachable. Values must also stay distinct, since two constants sharing one
     * string would overwrite each other.
     */
    private static final String HEADER_KEY = "header_key";
    public static final String TEMP_LOGIN = "temp_login_key";
    public static final String CRYPTO_USER_KEY = "crypto_user_key";
    public static final String PUSH_TOKEN_KEY = "push_token_key";
    public static final String SUBSCRIBED_PUSH_TOKEN_KEY = "subscribed_push_token_key";
    public static final String AUTH_TYPE_KEY = "auth_type_key";
    public static final String LANGUAGE_CHANGED = "LANGUAGE_CHANGED_key";
    public static final String FIRST_ANIMATE_KEY = "first_animate_key";
    public static final String FIRST_LOADING_IS_COMPLETED_KEY = "first_loading_is_completed_key";
    public static final String REFERRER_KEY = "referrer_key";
    public static final String NEED_CHOOSE_APP_DIALOG_KEY = "need_dont_ask_anymore_key";
    public static final String LANGUAGE = "language";
    private static final String VERSION_CHECKING = "VERSION_CHECKING";
    private static final String LAST_ORDERS_POS = "LAST_ORDERS_POS";
    private static final String ALL_ORDERS_CASH_BACKS_KEY = "ALL_ORDERS_CASH_BACKS_KEY";
    public static final String ROOM_DB_INITIALIZED = "ROOM_DB_INITIALIZED";

    public static final String GO_TO_ALI_APPLICATION_KEY = "go_to_ali_application";

    public static final String COUNTRIES_KEY = "countries_key";
    public static final String SHOPS_BLOCKS_KEY = "shops_blocks_key";
    public static final String CONTACTS_KEY = "contacts_key";
    public static final String SELECTED_COUNTRY_KEY = "selected_country_key";
    public static final String EARN_WITH_US_CLOSED_KEY = "earn_with_us_closed_key";
    public static final String USER_KEY = "user_key";
    public static final String LAST_FAQ_UPDATE_TIME_KEY = "last_faq_update_time_key";
    public static final String LAST_RULES_UPDATE_TIME_KEY = "last_rules_update_time_key";
    public static final String LAST_SLIDERS_UPDATE_TIME_KEY = "last_sliders_update_time_key";
    public static final String LAST_SHOPS_UPDATE_TIME_KEY = "last_shops_update_time_key";
    public static final String LAUNCH_COUNT_KEY = "launch_count_key";
    public static final String LAST_COUNTRIES_UPDATE_TIME_KEY = "LAST_COUNTRIES_UPDATE_TIME_key";
    public static final String LAST_NEW_TICKETS_MESSAGES_UPDATE_TIME_KEY = "LAST_NEW_TICKETS_MESSAGES_UPDATE_TIME_KEY";
    public static final String LAST_PROMO_CODE_UPDATE_TIME_KEY = "last_promo_code_update_time_key";
    public static final String LAST_MY_REVIEWS_UPDATE_TIME_KEY = "last_my_reviews_update_time_key";
    public static final String RATE_BANNER_CLICKED_KEY = "rate_banner_clicked_key";
    public static final String LAST_NOTIFY_UPDATE_TIME_KEY = "last_notify_update_time_key";
    public static final String LAST_PROFILE_UPDATE_TIME_KEY = "last_profile_update_time_key";
    public static final String LAST_TICKET_UPDATE_TIME_KEY = "TICKET_KEY";
    public static final String NOTIFY_KEY = "notify_key";
    public static final String SHOWED_TIPS = "showed_tips_key";

    private final Preferences preferences;
    /**
     * Used only by saveCrypto and getCrypto, so the user record is the only value stored
     * encrypted.
     */
    private final CryptoProxy cryptoProxy;

    /**
     * Both collaborators are built from the injected context, and nothing is read from storage
     * until a getter runs.
     */
    @Inject
    public PrefStorageImpl(Context context) {
        preferences = new Preferences(context, APP_PREFERENCES);
        cryptoProxy = new CryptoProxy<>(context);
    }

    @Override
    public String loadCountry() {
        return preferences.getString(SELECTED_COUNTRY_KEY);
    }

    @Override
    public void saveCountry(String countryCode) {
        preferences.putString(SELECTED_COUNTRY_KEY, countryCode);
    }

    @Override
    public List<CountryModel> loadCountries() {
        // No null guard here: with nothing stored Gson yields null, unlike getShopsBlocks, which
        // substitutes an empty list.
        String json = preferences.getString(COUNTRIES_KEY);
        // The anonymous TypeToken subclass keeps the generic ArrayList<CountryModel> type, so Gson
        // builds CountryModel elements rather than generic maps.
        Type type = new TypeToken<ArrayList<CountryModel>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    @Override
    public void saveCountries(List<CountryModel> list) {
        // The whole list is re-serialised and replaces the earlier value; a null list is written
        // as the JSON literal null and reads back as null.
        preferences.putString(COUNTRIES_KEY, new Gson().toJson(list));
    }

    @Override
    public long lastCountriesUpdateTime() {
        return preferences.getLong(LAST_COUNTRIES_UPDATE_TIME_KEY);
    }

    /**
     * Shares its name with the getter above; the long argument selects this setter overload.
     */
    @Override
    public void lastCountriesUpdateTime(long time) {
        preferences.putLong(LAST_COUNTRIES_UPDATE_TIME_KEY, time);
    }

    @Override
    public boolean loadEarnWithUsBannerClosed() {
        return preferences.getBoolean(EARN_WITH_US_CLOSED_KEY);
    }

    @Override
    public void saveEarnWithUsBannerClosed(boolean val) {
        preferences.putBoolean(EARN_WITH_US_CLOSED_KEY, val);
    }

    @Override
    public long loadLastShopsUpdateTime() {
        return preferences.getLong(LAST_SHOPS_UPDATE_TIME_KEY);
    }

    @Override
    public void saveLastShopsUpdateTime(long time) {
        preferences.putLong(LAST_SHOPS_UPDATE_TIME_KEY, time);
    }

    @Override
    public long loadLastNewTicketsMessagesUpdateTime() {
        return preferences.getLong(LAST_NEW_TICKETS_MESSAGES_UPDATE_TIME_KEY);
    }

    @Override
    public void saveLastNewTicketsMessagesUpdateTime(long time) {
        preferences.putLong(LAST_NEW_TICKETS_MESSAGES_UPDATE_TIME_KEY, time);
    }

    @Override
    public void saveLastMyReviewsUpdateTime(long time) {
        preferences.putLong(LAST_MY_REVIEWS_UPDATE_TIME_KEY, time);
    }

    @Override
    public long loadLastMyReviewsUpdateTime() {
        return preferences.getLong(LAST_MY_REVIEWS_UPDATE_TIME_KEY);
    }

    @Override
    public void saveRateBannerClicked(boolean isClicked) {
        preferences.putBoolean(RATE_BANNER_CLICKED_KEY, isClicked);
    }

    @Override
    public boolean loadRateBannerClicked() {
        return preferences.getBoolean(RATE_BANNER_CLICKED_KEY);
    }

    @Override
    public long loadLastNotifyUpdateTime() {
        return preferences.getLong(LAST_NOTIFY_UPDATE_TIME_KEY);
    }

    @Override
    public void saveLastPromoCodesUpdateTime(long time) {
        preferences.putLong(LAST_PROMO_CODE_UPDATE_TIME_KEY, time);
    }

    @Override
    public long loadLastPromoCodesUpdateTime() {
        return preferences.getLong(LAST_PROMO_CODE_UPDATE_TIME_KEY);
    }

    @Override
    public void setIsFirstAnimateShown(boolean isFirstAnimateShown) {
        preferences.putBoolean(FIRST_ANIMATE_KEY, isFirstAnimateShown);
    }

    @Override
    public boolean isFirstAnimateShown() {
        // The explicit false default means a fresh install reports the animation as not yet shown.
        return preferences.getBoolean(FIRST_ANIMATE_KEY, false);
    }

    @Override
    public void saveUser(User user) {
        // Both name fields are passed through UrlUtils.fromHtml before storing, which also changes
        // the caller's User object in place.
        if (user != null) {
            user.setName(UrlUtils.fromHtml(user.getName()));
            user.setLastName(UrlUtils.fromHtml(user.getLastName()));

            // Writes the user encrypted under CRYPTO_USER_KEY, blanks the plain USER_KEY entry,
            // then stamps the profile update time.
            saveCrypto(user, CRYPTO_USER_KEY);
            // Runs even when saveCrypto has swallowed an encryption error, in which case the
            // previously encrypted user stays under CRYPTO_USER_KEY and getUser keeps returning
            // it.
            preferences.putString(USER_KEY, "");
            // Only the non-null branch stamps this time, so after a null save
            // loadLastProfileUpdateTime still returns the previous stamp.
            preferences.putLong(LAST_PROFILE_UPDATE_TIME_KEY, System.currentTimeMillis());
        } else {
            // A null user blanks both the encrypted and the plain entries; nothing else is written.
            preferences.putString(CRYPTO_USER_KEY, "");
            preferences.putString(USER_KEY, "");
        }
    }

    @Override
    public User getUser() {
        // A non-empty plain USER_KEY entry wins over the encrypted one. Because saveUser always
        // blanks USER_KEY, every read after a saveUser goes to getCrypto, which returns null when
        // nothing encrypted is stored or decryption fails.
        String json = preferences.getString(USER_KEY);
        if (!json.isEmpty())
            return new Gson().fromJson(json, User.class);
        else
            return getCrypto(User.class, CRYPTO_USER_KEY);
    }

    @Override
    public void saveNotify(Notify notify) {
        preferences.putString(NOTIFY_KEY, new Gson().toJson(notify));
        // This is the only writer of LAST_NOTIFY_UPDATE_TIME_KEY in this class, so
        // loadLastNotifyUpdateTime gives the wall-clock time of the last saveNotify, or the reset
        // default after clearLastUpdateTime.
        preferences.putLong(LAST_NOTIFY_UPDATE_TIME_KEY, System.currentTimeMillis());
    }

    @Override
    public Notify getNotify() {
        // Gson returns null when no Notify has been saved.
        return new Gson().fromJson(preferences.getString(NOTIFY_KEY), Notify.class);
    }

    @Override
    public void saveHeader(String header) {
        preferences.putString(HEADER_KEY, header);
    }

    @Override
    public String getHeader() {
        return preferences.getString(HEADER_KEY);
    }

    @Override
    public AuthType loadAuthType() {
        // When no auth type has been saved, -1 is passed to AuthType.fromInt, which decides what
        // that code maps to.
        return AuthType.fromInt(preferences.getInt(AUTH_TYPE_KEY, -1));
    }

    @Override
    public void saveAuthType(AuthType authType) {
        // Stored as the int code from AuthType.toInt, so it reads back correctly only through the
        // matching AuthType.fromInt.
        preferences.putInt(AUTH_TYPE_KEY, AuthType.toInt(authType));
    }

    @Override
    public void saveLastTicketUpdateTime(long time) {
        preferences.putLong(LAST_TICKET_UPDATE_TIME_KEY, time);
    }

    @Override
    public long loadLastTicketUpdateTime() {
        return preferences.getLong(LAST_TICKET_UPDATE_TIME_KEY);
    }

    @Override
    public void savePushToken(String token) {
        preferences.putString(PUSH_TOKEN_KEY, token);
    }

    @Override
    public boolean getFirstLoadingIsCompleted() {
        return preferences.getBoolean(FIRST_LOADING_IS_COMPLETED_KEY);
    }

    @Override
    public void setFirstLoadingIsCompleted(boolean firstLoadingIsCompleted) {
        preferences.putBoolean(FIRST_LOADING_IS_COMPLETED_KEY, firstLoadingIsCompleted);
    }

    @Override
    public boolean localeChanged() {
        return preferences.getBoolean(LANGUAGE_CHANGED);
    }

    @Override
    public void localeChanged(boolean value) {
        preferences.putBoolean(LANGUAGE_CHANGED, value);
    }

    @Override
    public String loadPushToken() {
        return preferences.getString(PUSH_TOKEN_KEY);
    }

    @Override
    public void saveSubscribedPushToken(String token) {
        preferences.putString(SUBSCRIBED_PUSH_TOKEN_KEY, token);
    }

    @Override
    public String subscribedPushToken() {
        return preferences.getString(SUBSCRIBED_PUSH_TOKEN_KEY);
    }

    @Override
    public void clearWithout(String... skips) {
        // Removes every entry whose key is not among skips; the flag stays true only when the key
        // matched none of them. Example: with entries language, user_key and launch_count_key and
        // skips = {language}, the last two are removed. Empty skips clears every entry, and a null
        // element in skips throws NullPointerException at key.equals.
        for (Map.Entry<String, ?> stringEntry : preferences.getAll().entrySet()) {
            boolean skip = true;
            for (String key : skips) {
                if (key.equals(stringEntry.getKey())) {
                    skip = false;
                }
            }
            if (skip) {
                preferences.remove(stringEntry.getKey());
            }
        }
    }

    @Override
    public void clearOnly(String... clear) {
        // Keys are checked against one snapshot taken before any removal; keys missing from it are
        // passed over without a remove call.
        Map<String, ?> all = preferences.getAll();
        for (String key : clear) {
            if (all.containsKey(key)) {
                preferences.remove(key);
            }
        }
    }

    @Override
    public void clearLastUpdateTime() {
        // Afterwards each listed getter returns its default. FIRST_LOADING_IS_COMPLETED_KEY and
        // LAST_TICKET_UPDATE_TIME_KEY are reset too, but VERSION_CHECKING is kept.
        clearOnly(
                LAST_COUNTRIES_UPDATE_TIME_KEY,
                LAST_SHOPS_UPDATE_TIME_KEY,
                LAST_NEW_TICKETS_MESSAGES_UPDATE_TIME_KEY,
                LAST_PROMO_CODE_UPDATE_TIME_KEY,
                LAST_MY_REVIEWS_UPDATE_TIME_KEY,
                LAST_NOTIFY_UPDATE_TIME_KEY,
                LAST_PROFILE_UPDATE_TIME_KEY,
                LAST_FAQ_UPDATE_TIME_KEY,
                LAST_RULES_UPDATE_TIME_KEY,
                LAST_SLIDERS_UPDATE_TIME_KEY,
                FIRST_LOADING_IS_COMPLETED_KEY,
                LAST_TICKET_UPDATE_TIME_KEY
        );
    }

    @Override
    public void saveContacts(Contacts contacts) {
        preferences.putString(CONTACTS_KEY, new Gson().toJson(contacts));
    }

    @Override
    public Contacts getContacts() {
        // Returns null when no contacts have been saved.
        return new Gson().fromJson(preferences.getString(CONTACTS_KEY), Contacts.class);
    }

    @Override
    public long loadLastProfileUpdateTime() {
        return preferences.getLong(LAST_PROFILE_UPDATE_TIME_KEY);
    }

    /**
     * Serialises the object to JSON, encrypts it through cryptoProxy and stores the ciphertext
     * under KEY. On an encoding or cipher failure the stack trace is printed, nothing is thrown,
     * and KEY keeps its previous value.
     */
    private void saveCrypto(Object object, String KEY) {
        try {
            String json = new Gson().toJson(object);
            String encrypted = cryptoProxy.encrypt(json);
            preferences.putString(KEY, encrypted);
        } catch (UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }
    }

    private <T> T getCrypto(Class<T> classOfT, String KEY) {
        String encrypted = preferences.getString(KEY);
        // An empty entry means nothing is stored, so null is returned without touching the cipher.
        if (encrypted.isEmpty()) return null;

        // Declared outside the try so the JsonSyntaxException handler can put the decrypted text
        // into its message.
        String json = null;
        try {
            json = cryptoProxy.decrypt(encrypted);
            return new Gson().fromJson(json, classOfT);
        } catch (IOException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            throw new RuntimeException("json: " + json, e);
        }
        return null;
    }

    @Override
    public boolean loadNeedChooseAppDialog() {
        // Reads true until saveNeedChooseAppDialog(false) has been stored.
        return preferences.getBoolean(NEED_CHOOSE_APP_DIALOG_KEY, true);
    }

    @Override
    public void saveNeedChooseAppDialog(boolean state) {
        preferences.putBoolean(NEED_CHOOSE_APP_DIALOG_KEY, state);
    }

    @Override
    public boolean getGoToAliApplication() {
        return preferences.getBoolean(GO_TO_ALI_APPLICATION_KEY, false);
    }

    @Override
    public void setGoToAliApplication(boolean state) {
        preferences.putBoolean(GO_TO_ALI_APPLICATION_KEY, state);
    }

    @Override
    public String loadReferrer() {
        return preferences.getString(REFERRER_KEY);
    }

    @Override
    public void saveReferrer(String referrer) {
        preferences.putString(REFERRER_KEY, referrer);
    }

    @Override
    public void saveLastFaqUpdateTime(long time) {
        preferences.putLong(LAST_FAQ_UPDATE_TIME_KEY, time);
    }

    @Override
    public long loadLastFaqUpdateTime() {
        return preferences.getLong(LAST_FAQ_UPDATE_TIME_KEY);
    }

    @Override
    public void saveLastRulesUpdateTime(long time) {
        preferences.putLong(LAST_RULES_UPDATE_TIME_KEY, time);
    }

    @Override
    public long loadLastRulesUpdateTime() {
        return preferences.getLong(LAST_RULES_UPDATE_TIME_KEY);
    }

    @Override
    public void saveLaunchCount(int count) {
        preferences.putInt(LAUNCH_COUNT_KEY, count);
    }

    @Override
    public int loadLaunchCount() {
        return preferences.getInt(LAUNCH_COUNT_KEY);
    }

    @Override
    public void saveSlidersUpdateTime(long time) {
        preferences.putLong(LAST_SLIDERS_UPDATE_TIME_KEY, time);
    }

    @Override
    public long loadSlidersUpdateTime() {
        return preferences.getLong(LAST_SLIDERS_UPDATE_TIME_KEY);
    }

    @Override
    public String getLanguage() {
        // An empty value means no language is set yet. The default derived from the device locale
        // by AppLang.getDef is written back, so later calls return that stored value even if the
        // device locale changes afterwards.
        String lang = preferences.getString(LANGUAGE);
        if (lang.isEmpty()) {
            lang = AppLang.getDef(Locale.getDefault());
            setLanguage(lang);
        }
        return lang;
    }

    @Override
    public void setLanguage(String lang) {
        preferences.putString(LANGUAGE, lang);
    }

    @Override
    public long getLastVersionChecking() {
        return preferences.getLong(VERSION_CHECKING);
    }

    @Override
    public void setLastVersionChecking(long lastVersionChecking) {
        preferences.putLong(VERSION_CHECKING, lastVersionChecking);
    }

    @Override
    public void setAllOrdersCashBacks(Map<String, String> cashBacks) {
        preferences.putString(ALL_ORDERS_CASH_BACKS_KEY, new Gson().toJson(cashBacks));
    }

    @Override
    public Map<String, String> getAllOrdersCashBacks() {
        String json = preferences.getString(ALL_ORDERS_CASH_BACKS_KEY);
        // Decoding into LinkedHashMap keeps the stored key order; when nothing is stored an empty
        // HashMap is returned instead of null, so callers can iterate without a check.
        Type type = new TypeToken<LinkedHashMap<String, String>>() {}.getType();
        Map<String, String> map = new Gson().fromJson(json, type);
        return map == null ? new HashMap<>() : map;
    }

    @Override
    public int getLastOrdersPos() {
        // Starts at position 0 until a position is saved.
        return preferences.getInt(LAST_ORDERS_POS, 0);
    }

    @Override
    public void setLastOrdersPos(int lastOrdersPos) {
        preferences.putInt(LAST_ORDERS_POS, lastOrdersPos);
    }

    @Override
    public void saveTempLogin(String tempLogin) {
        preferences.putString(TEMP_LOGIN, tempLogin);
    }

    @Override
    public String getTempLogin() {
        return preferences.getString(TEMP_LOGIN);
    }

    @Override
    public void saveTipShowed(Integer id) {
        // Read-modify-write of the whole set: with stored [3, 7], adding 7 leaves [3, 7] and
        // adding 9 gives [3, 7, 9], though element order is not kept.
        Set<Integer> prevs = showedTipIDs();
        prevs.add(id);
        preferences.putString(SHOWED_TIPS, new Gson().toJson(prevs));
    }

    @Override
    public Set<Integer> showedTipIDs() {
        String stringSet = preferences.getString(SHOWED_TIPS);
        Type type = new TypeToken<HashSet<Integer>>() {
        }.getType();
        Set<Integer> ids = new Gson().fromJson(stringSet, type);
        // The null guard gives saveTipShowed an empty set to add to on first use.
        return ids == null ? new HashSet<>() : ids;
    }

    @Override
    public void putShopsBlocks(List<ShopBlockModel> blocks) {
        preferences.putString(SHOPS_BLOCKS_KEY, new Gson().toJson(blocks));
    }

    @Override
    public List<ShopBlockModel> getShopsBlocks() {
        String json = preferences.getString(SHOPS_BLOCKS_KEY);
        Type type = new TypeToken<ArrayList<ShopBlockModel>>() {
        }.getType();
        ArrayList<ShopBlockModel> shopBlockModels = new Gson().fromJson(json, type);
        // An empty list replaces null when no blocks are stored.
        return shopBlockModels == null ? new ArrayList<>() : shopBlockModels;
    }

    @Override
    public void roomDBInitialized(boolean isInitialized) {
        preferences.putBoolean(ROOM_DB_INITIALIZED, isInitialized);
    }

    @Override
    public boolean roomDBInitialized() {
        // Reads false until the flag is first written.
        return preferences.getBoolean(ROOM_DB_INITIALIZED, false);
    }
}
