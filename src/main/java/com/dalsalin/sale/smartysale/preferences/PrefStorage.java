/*
 * Declares the contract for locally persisted app state: last-update timestamps for cached data,
 * counters, UI flags, the user and auth type, push tokens, countries, contacts and shop blocks.
 * Most values come as load/save or get/set pairs, but a few only have a reader here, such as
 * loadLastNotifyUpdateTime, loadLastProfileUpdateTime and showedTipIDs. clearOnly, clearWithout
 * and clearLastUpdateTime give bulk removal. Only the interface is declared, so storage format and
 * key names belong to the implementation.
 */
package com.dalsalin.sale.smartysale.preferences;

import com.dalsalin.sale.smartysale.api.models.responses.Contacts;
import com.dalsalin.sale.smartysale.model.Notify;
import com.dalsalin.sale.smartysale.model.country.CountryModel;
import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface PrefStorage {

    /**
     * Order cashbacks are exchanged as a whole map of string keys to string values, not one entry
     * at a time.
     */
    void setAllOrdersCashBacks(Map<String,String> orderCashBacks);

    Map<String,String> getAllOrdersCashBacks();


    @Deprecated
    void saveNeedChooseAppDialog(boolean needChooseApp);

    @Deprecated
    boolean loadNeedChooseAppDialog();

    /**
     * Read and write share one name, told apart by arity: no argument reads, a long argument
     * writes. roomDBInitialized and localeChanged follow the same pattern.
     */
    long lastCountriesUpdateTime();

    void lastCountriesUpdateTime(long lastCountriesUpdateTime);

    long loadLastPromoCodesUpdateTime();

    void saveLastPromoCodesUpdateTime(long lastPromoCodesUpdateTime);

    long loadLastShopsUpdateTime();

    void saveLastShopsUpdateTime(long lastTime);

    long loadLastRulesUpdateTime();

    void saveLastRulesUpdateTime(long lastRulesUpdateTime);

    void saveLaunchCount(int launchCount);

    int loadLaunchCount();

    String getLanguage();

    void setLanguage(String language);

    void saveHeader(String header);

    String getHeader();

    Notify getNotify();

    void saveNotify(Notify notify);

    void setLastVersionChecking(long time);

    long getLastVersionChecking();

    /**
     * No matching save method is declared for this value or for the profile update time below.
     */
    long loadLastNotifyUpdateTime();

    long loadLastProfileUpdateTime();

    long loadLastNewTicketsMessagesUpdateTime();

    void saveLastNewTicketsMessagesUpdateTime(long lastMessageUpdateTime);

    /**
     * Adds a single tip id, while showedTipIDs returns the whole set of recorded ids.
     */
    void saveTipShowed(Integer tip);

    long loadLastTicketUpdateTime();

    void saveLastTicketUpdateTime(long lastTicketUpdateTime);

    long loadSlidersUpdateTime();

    void saveSlidersUpdateTime(long time);

    /**
     * This push token is stored separately from the one passed to saveSubscribedPushToken, so the
     * two may differ.
     */
    void savePushToken(String pushToken);

    String loadPushToken();

    String loadCountry();

    void saveCountry(String country);

    List<CountryModel> loadCountries();

    void saveCountries(List<CountryModel> countries);

    User getUser();

    void saveUser(User user);

    void setFirstLoadingIsCompleted(boolean firstLoadingIsCompleted);

    boolean getFirstLoadingIsCompleted();

    String getTempLogin();

    void saveTempLogin(String login);

    boolean roomDBInitialized();

    void roomDBInitialized(boolean roomDBInitialized);

    boolean localeChanged();

    void localeChanged(boolean localeChanged);

    int getLastOrdersPos();

    void setLastOrdersPos(int lastOrdersPos);

    void saveEarnWithUsBannerClosed(boolean closed);


    boolean loadEarnWithUsBannerClosed();

    Set<Integer> showedTipIDs();

    boolean loadRateBannerClicked();

    void saveRateBannerClicked(boolean clicked);

    /**
     * Both clear methods take varargs keys; calling them with no arguments passes an empty array,
     * not null.
     */
    void clearOnly(String... keys);

    void clearWithout(String... keys);

    @Deprecated
    void setGoToAliApplication(boolean goToAliApplication);

    @Deprecated
    boolean getGoToAliApplication();

    void setIsFirstAnimateShown(boolean isFirstAnimateShown);

    boolean isFirstAnimateShown();

    /**
     * The auth type reader and its saveAuthType writer are declared apart but form one pair.
     */
    AuthType loadAuthType();

    String loadReferrer();

    void saveReferrer(String referrer);

    List<ShopBlockModel> getShopsBlocks();

    void putShopsBlocks(List<ShopBlockModel> shopsBlocks);

    Contacts getContacts();

    void saveContacts(Contacts data);

    void saveAuthType(AuthType authType);

    String subscribedPushToken();

    void saveSubscribedPushToken(String pushToken);

    void clearLastUpdateTime();

    void saveLastFaqUpdateTime(long lastUpdateTime);

    long loadLastFaqUpdateTime();

    void saveLastMyReviewsUpdateTime(long lastUpdateTime);

    long loadLastMyReviewsUpdateTime();
}
