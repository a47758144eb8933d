/*
 * Checks the cabinet requests a signed-in user makes, and each test starts from the demo account's
 * Basic header. Rejected form submissions go through formHandler, whose field-error maps collect
 * in fieldErrors. Other failures go through the default handler into alerts. After a change that
 * affects sign-in, a header with the new credentials is stored, and a profile request shows the
 * server accepts it.
 */
package smarty.sale.smartysale.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applyErrorHandling;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applySchedulers;

import com.dalsalin.sale.smartysale.api.models.requests.ChangeLoginParams;
import com.dalsalin.sale.smartysale.api.models.requests.NotifyRequest;
import com.dalsalin.sale.smartysale.api.models.responses.UpdateProfileResponse;
import com.dalsalin.sale.smartysale.model.PromoCodeModel;
import com.dalsalin.sale.smartysale.model.profile.UpdateProfileModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import smarty.sale.smartysale.di.modules.StandInCase;

/**
 * The cabinet: profile and password (J50, J52), login change (J54), notifications (J56), promo
 * codes (J60, J61).
 */
public class CabinetJobsTest extends StandInCase {

    @Test
    public void theProfileSavesOnlyWithTheCurrentPasswordAndTheNewOneSignsIn() {
        signedIn("demo@example.com", "demo1234");
        UpdateProfileModel form = new UpdateProfileModel();
        form.setName("Dmytro");
        form.setLastName("User");
        form.setSex(1);
        form.setCurrentPassword("wrong");
        form.setNewPassword("newpass1");
        form.setRepeatPassword("newpass1");
        form.setLangCountry("RU");
        // A wrong current password rejects the whole form, and the single error map names only
        // current_password.
        assertTrue(await(api.updateProfile(form).compose(applySchedulers()).compose(applyErrorHandling(formHandler))).isEmpty());
        assertEquals(Set.of("current_password"), fieldErrors.get(0).keySet());

        form.setCurrentPassword("demo1234");
        UpdateProfileResponse saved = awaitOne(api.updateProfile(form).compose(applySchedulers()));
        assertTrue(saved.isPassChanged());
        // Sending RU as the language country makes the response list that country's shops.
        assertArrayEquals("the shops of the chosen country", new int[]{1, 3, 4, 5}, saved.getShops());

        // ProfileInteractor rebuilds the header with the new password.
        signedIn("demo@example.com", "newpass1");
        assertEquals("Dmytro", awaitOne(api.getProfile().compose(applySchedulers())).getName());
    }

    @Test
    public void theLoginChangesAfterBothCodesAndOnlyWithTheRightOnes() {
        signedIn("demo@example.com", "demo1234");
        awaitOne(api.changeLoginRequest("email").compose(applySchedulers()));
        String code = server.lastCode("demo@example.com");
        // Picks a code that always differs from the real one: a sent 11111 makes the wrong guess
        // 22222, and any other code makes it 11111.
        String wrong = code.equals("11111") ? "22222" : "11111";
        assertTrue(await(api.changeLoginRequestConfirm("email", wrong).compose(applySchedulers())
                .compose(applyErrorHandling(errorHandler))).isEmpty());
        // The wrong code comes back as an error that the default handler shows as exactly one
        // alert.
        assertEquals(1, alerts.size());

        awaitOne(api.changeLoginRequestConfirm("email", code).compose(applySchedulers()));
        awaitOne(api.changeLogin(new ChangeLoginParams("email", code, "demo.new@example.com")).compose(applySchedulers()));
        // The final confirmation uses the code sent to the new address, not the one sent to the
        // old address.
        assertEquals("demo.new@example.com", awaitOne(api.changeLoginConfirm("email",
                server.lastCode("demo.new@example.com")).compose(applySchedulers())).getLogin());

        signedIn("demo.new@example.com", "demo1234");
        assertEquals("demo.new@example.com", awaitOne(api.getProfile().compose(applySchedulers())).getEmail());
    }

    @Test
    public void promoCodesApplyOnceAndNotificationsSwitch() {
        signedIn("demo@example.com", "demo1234");
        assertEquals(2, awaitOne(api.applyPromoCode("tech10").compose(applySchedulers())).getPromocode().getId());
        List<Integer> ids = new ArrayList<>();
        for (PromoCodeModel code : awaitOne(api.getPromoCodes().compose(applySchedulers()))) {
            ids.add(code.getId());
        }
        assertEquals(List.of(1, 2), ids);
        // The same code in upper case is refused as already activated, reported as a field error
        // under the key code.
        assertTrue(await(api.applyPromoCode("TECH10").compose(applySchedulers()).compose(applyErrorHandling(formHandler))).isEmpty());
        assertEquals("You have already activated this promo code.", fieldErrors.get(0).get("code"));

        assertEquals(0, awaitOne(api.getNotify().compose(applySchedulers())).getSitenews());
        // changeNotify does not return an Observable, so it is converted and awaited without
        // applySchedulers; await only needs the chain to end.
        await(api.changeNotify(new NotifyRequest("sitenews", 1)).toObservable());
        assertEquals(1, awaitOne(api.getNotify().compose(applySchedulers())).getSitenews());
    }
}
