/*
 * Walks one payout for the demo user, from choosing a method to the payout history. A card
 * requisite is added and then approved by the code the server sends to the account's phone. The
 * card is then used to withdraw. The server's profile, history and method list show the effect.
 */
package smarty.sale.smartysale.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applySchedulers;

import com.dalsalin.sale.smartysale.api.models.responses.PayoutMethod;
import com.dalsalin.sale.smartysale.api.models.responses.Response;
import com.dalsalin.sale.smartysale.model.FormItem;
import com.dalsalin.sale.smartysale.model.PayoutModel;
import com.dalsalin.sale.smartysale.model.Requisite;
import com.dalsalin.sale.smartysale.model.user.Currency;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import smarty.sale.smartysale.di.modules.StandInCase;

/**
 * Payouts: methods and requisites (J35), the requisites form (J36), approval by code (J37),
 * sending money and the history (J35, J38).
 */
public class PayoutJobsTest extends StandInCase {

    @Test
    public void newRequisitesAreApprovedByCodeAndTakeTheWholeBalance() {
        signedIn("demo@example.com", "demo1234");
        List<PayoutMethod> methods = awaitOne(api.getPayoutMethods(Currency.UAH).compose(applySchedulers()));
        assertEquals("card", methods.get(0).getId());
        // The first method is flagged minimal while there is a balance; the last assertion expects
        // the flag to be cleared once the balance is emptied.
        assertTrue(methods.get(0).isMinimal());

        List<FormItem> form = awaitOne(api.addRequisitesForm(Map.of("currency", "UAH", "method", "mobile", "country", "RU"), null)
                .compose(applySchedulers()));
        // Asking for the mobile form with country RU gives the second field that country's phone
        // mask.
        assertEquals("the picked country's phone mask", "+7 ([000]) [000]-[00]-[00]", form.get(1).getMask());

        Requisite card = awaitOne(api.addRequisites("UAH", "card",
                Map.of("country", "UA", "card_number", "5168 7420 1111 9876", "holder", "DEMO USER", "agree", 1), "UA")
                .compose(applySchedulers())).getRequisites();
        // The server returns only the card's last four digits, 9876, behind a mask, and new
        // requisites start unapproved.
        assertEquals("**** 9876", card.getRequisites());
        assertEquals(0, card.getApproved());

        assertTrue(awaitOne(api.approveRequest(card.getId()).compose(applySchedulers())).getTip().contains("+380501234567"));
        // The approval code is the one the server sent to the phone number named in the tip.
        awaitOne(api.approve(card.getId(), server.lastCode("+380501234567")).compose(applySchedulers()));

        assertEquals(1, awaitOne(api.withdrawal(card.getId(), "UAH", null).compose(applySchedulers())).getResult());
        // The balance is 0.00 after one withdrawal, so it paid out the whole 1520.50 that the
        // history shows.
        assertEquals("0.00", awaitOne(api.getProfile().compose(applySchedulers())).getUah());
        retrofit2.Response<List<PayoutModel>> history = awaitOne(api.getPayoutsHistory(1).compose(applySchedulers()));
        assertEquals("1", history.headers().get(Response.PAGE_COUNT_HEADER));
        assertEquals("1520.50", history.body().get(0).getAmount());
        // The two-argument history call returns one row.
        assertEquals(1, awaitOne(api.getPayoutsHistory(1, 2).compose(applySchedulers())).body().size());
        assertFalse("nothing left to pay out", awaitOne(api.getPayoutMethods(Currency.UAH).compose(applySchedulers())).get(0).isMinimal());
    }
}
