/*
 * Covers the content the app loads apart from the user's account, plus push reporting. Requests go
 * either straight through the API interface or through interactors built from their generated
 * factories, with lambdas as providers. Those lambdas hand the interactors the same api, database
 * storage, preferences and error handler that the base class set up. The first test sets the app's
 * language and country in preferences before the requests that depend on them. The others sign in
 * as the demo user first.
 */
package smarty.sale.smartysale.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applyErrorHandling;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applySchedulers;

import com.dalsalin.sale.smartysale.api.models.responses.TipModel;
import com.dalsalin.sale.smartysale.model.FaqModel;
import com.dalsalin.sale.smartysale.model.PromoCodeModel;
import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.model.country.CountryModel;
import com.dalsalin.sale.smartysale.model.push.PushModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import smarty.sale.smartysale.di.modules.StandInCase;
import smarty.sale.smartysale.interactors.AppVersionInteractor;
import smarty.sale.smartysale.interactors.AppVersionInteractor_Factory;
import smarty.sale.smartysale.interactors.FaqInteractor_Factory;
import smarty.sale.smartysale.interactors.PushInteractor_Factory;
import smarty.sale.smartysale.interactors.SliderInteractor_Factory;

/**
 * First run and the content the app keeps: countries and detection (J2, J57), the version
 * prompt (J3), contacts, FAQ and rules (J44, J46, J47), the slider (J13), tips (J62, J63) and
 * push reports (J64, J66).
 */
public class InfoJobsTest extends StandInCase {

    @Test
    public void countriesVersionContactsFaqRulesAndSliderFollowTheAppsSettings() {
        // The server detects the country from this language, which is why detectCountry answers RU
        // below.
        prefs.setLanguage("ru");
        List<String> codes = new ArrayList<>();
        for (CountryModel country : awaitOne(api.getCountries().compose(applySchedulers()))) {
            codes.add(country.getCode());
        }
        assertEquals(List.of("UA", "RU", "KZ"), codes);
        assertEquals("from the app's language", "RU", awaitOne(api.detectCountry().compose(applySchedulers())).getCountry());
        // Contacts follow the saved country, so it must be saved before getContacts.
        prefs.saveCountry("RU");
        assertEquals("support.ru@shop.example", awaitOne(api.getContacts().compose(applySchedulers())).getEmail());

        AppVersionInteractor version = AppVersionInteractor_Factory.create(() -> api, () -> errorHandler, () -> prefs).get();
        // The version check emits exactly one value, the new-version marker, and then completes.
        assertEquals(List.of(AppVersionInteractor.NewVersionFound.INSTANCE), await(version.checkNewVersion().toObservable()));

        // loadFaq emits the stored list first and then the server's list, which it also stores. So
        // the last emission has the three server entries, and the database then holds those same
        // three.
        List<List<FaqModel>> faq = await(FaqInteractor_Factory.create(() -> api, () -> dbStorage, () -> prefs, () -> errorHandler)
                .get().loadFaq(list -> { }));
        assertEquals("stored, then the server's", 3, faq.get(faq.size() - 1).size());
        assertEquals(3, awaitOne(dbStorage.loadFaq()).size());
        // saveRules returns what it stored, which here is the two rules fetched from the server.
        assertEquals(2, awaitOne(dbStorage.saveRules(awaitOne(api.getRules().compose(applySchedulers())))).size());

        List<SliderModel> slides = awaitOne(SliderInteractor_Factory.create(() -> api, () -> dbStorage, () -> prefs).get()
                .getSlider(720, 1280, true));
        assertEquals(3, slides.size());
        assertEquals("referral", slides.get(1).getAction());
        assertEquals("sized for the screen", 360, slides.get(1).getImages().getPortrait().getSize().getHeight());
    }

    @Test
    public void aGiftTipsFormGrantsAPromoCodeAndLeadsToTheNextTip() {
        signedIn("demo@example.com", "demo1234");
        TipModel tip = awaitOne(api.tips("orders").compose(applySchedulers()));
        assertEquals("gift", tip.getAction());

        // An empty first name with no agree field yields one field error for each of the two keys.
        assertTrue(await(api.tipAction("gift", tip.getId(), Map.of("first_name", "")).compose(applySchedulers())
                .compose(applyErrorHandling(formHandler))).isEmpty());
        assertEquals(Set.of("first_name", "agree"), fieldErrors.get(0).keySet());
        TipModel next = awaitOne(api.tipAction("gift", tip.getId(), Map.of("first_name", "Demo", "agree", 1))
                .compose(applySchedulers())).getTip();
        assertNull("a tip that sends the user shopping", next.getAction());

        List<Integer> codes = new ArrayList<>();
        for (PromoCodeModel code : awaitOne(api.getPromoCodes().compose(applySchedulers()))) {
            codes.add(code.getId());
        }
        // The gift form granted promo code 3, listed after the existing code 1.
        assertEquals(List.of(1, 3), codes);
        // After the form, the orders tip is the one that tipAction returned, until tipClose closes
        // it.
        assertEquals(next.getId(), awaitOne(api.tips("orders").compose(applySchedulers())).getId());
        assertEquals(1, awaitOne(api.tipClose(next.getId()).compose(applySchedulers())).getResult());
    }

    @Test
    public void pushTokensAndTriggerPushesAreReported() {
        signedIn("demo@example.com", "demo1234");
        assertEquals(1, awaitOne(api.subscribePush("token-1").compose(applySchedulers())).getResult());
        PushModel push = new PushModel();
        push.setId("trigger-7");
        push.setType(PushModel.PushType.trigger);
        assertEquals(1, awaitOne(PushInteractor_Factory.create(() -> api, () -> prefs).get().pushViewed(push)
                .compose(applySchedulers())).getResult());
        // Logouter unsubscribes after the preferences are cleared, so without a header.
        prefs.clearWithout();
        // With no header, the first unsubscribe removes the token and answers 1, and the second
        // finds nothing and answers 0.
        assertEquals(1, awaitOne(api.unSubscribePush("token-1").compose(applySchedulers())).getResult());
        assertEquals(0, awaitOne(api.unSubscribePush("token-1").compose(applySchedulers())).getResult());
    }
}
