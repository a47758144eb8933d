// Stand-in for the app's server (https://store.example, which can't be had); see StubServer.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Reply.obj;
import static stubserver.Reply.ok;

/**
 * Api/app/v2/payout (methods per
 * currency, the requisites form and its check, approval by code, amounts, sending money out,
 * history).
 */
final class PayoutApi {
    static final int NEW = 0;
    static final int PAID = 1;
    private static final String V2 = "api/app/v2/payout/";

    private PayoutApi() {
    }

    static void register(StubServer s) {
        s.route("GET", V2 + "methods", PayoutApi::methods);
        s.route("GET", V2 + "add-requisites", c -> form(c, c.user(), c.query));
        s.route("POST", V2 + "add-requisites", PayoutApi::addRequisites);
        s.route("GET", V2 + "approve-requisites", c -> {
            Store.User user = c.user();
            Store.Requisite requisite = own(c, user);
            if (requisite.approved == 1) {
                throw ApiError.badRequest("The requisites are approved already.");
            }
            String login = user.phone != null && !user.phone.isEmpty() ? user.phone : user.email;
            c.store.sendCode("requisite:" + requisite.id, login, "requisites approval");
            return obj("result", 1, "tip", "We have sent a code to " + login + ". Enter it to approve "
                    + requisite.requisites + ".");
        });
        s.route("POST", V2 + "approve-requisites", c -> {
            Store.Requisite requisite = own(c, c.user());
            UserApi.checkCode(c.store.codes.get("requisite:" + requisite.id), c.f("code"));
            c.store.codes.remove("requisite:" + requisite.id);
            requisite.approved = 1;
            return ok();
        });
        s.route("GET", V2 + "amounts", PayoutApi::amounts);
        s.route("POST", V2 + "send", PayoutApi::send);
        s.route("GET", V2 + "history", c -> {
            Store.User user = c.user();
            String status = c.q("status");
            List<Object> list = new ArrayList<>();
            for (int i = c.store.data.payouts.size() - 1; i >= 0; i--) {
                Store.Payout payout = c.store.data.payouts.get(i);
                if (payout.userId == user.id && (status == null || String.valueOf(payout.status).equals(status))) {
                    list.add(obj("id", payout.id, "date", payout.date, "amount", Store.money(payout.amount),
                            "currency", payout.currency, "method", payout.method, "requisites", payout.requisites,
                            "status", payout.status));
                }
            }
            return Reply.paged(list, c.intQ("page", 1), 20);
        });
    }

    private static String currency(String currency) {
        if (currency == null || !Store.CURRENCIES.contains(currency)) {
            throw ApiError.field("currency", "Unknown currency.");
        }
        return currency;
    }

    private static Store.Method method(Call c, String id, String currency) {
        for (Store.Method method : c.store.data.payoutMethods) {
            if (method.id.equals(id) && method.currencies.containsKey(currency)) {
                return method;
            }
        }
        throw ApiError.notFound("No payout method " + id + " for " + currency + ".");
    }

    private static Store.Requisite own(Call c, Store.User user) {
        long id = c.longQ("id");
        for (Store.Requisite requisite : c.store.data.requisites) {
            if (requisite.id == id && requisite.userId == user.id) {
                return requisite;
            }
        }
        throw ApiError.notFound("Requisites not found.");
    }

    /** The methods of a currency with the user's requisites for each and what the balance allows. */
    private static Object methods(Call c) {
        Store.User user = c.user();
        String currency = currency(c.q("currency"));
        List<Object> list = new ArrayList<>();
        for (Store.Method method : c.store.data.payoutMethods) {
            Store.Limits limits = method.currencies.get(currency);
            if (limits == null) {
                continue;
            }
            List<Object> requisites = new ArrayList<>();
            for (Store.Requisite requisite : c.store.data.requisites) {
                if (requisite.userId == user.id && requisite.method.equals(method.id) && requisite.currency.equals(currency)) {
                    requisites.add(requisite(user, method, requisite));
                }
            }
            list.add(obj("id", method.id, "name", method.name, "logo", method.logo, "minimal", Store.money(limits.minimal),
                    "is_minimal", user.balance(currency).compareTo(limits.minimal) >= 0, "requisites", requisites));
        }
        return list;
    }

    private static Map<String, Object> requisite(Store.User user, Store.Method method, Store.Requisite requisite) {
        Store.Limits limits = method.currencies.get(requisite.currency);
        BigDecimal balance = user.balance(requisite.currency);
        BigDecimal all = limits.max != null && balance.compareTo(limits.max) > 0 ? limits.max : balance;
        return obj("id", requisite.id, "requisites", requisite.requisites, "provider", method.name,
                "min", Store.money(limits.minimal), "max", limits.max == null ? "" : Store.money(limits.max),
                "sum", Store.money(all.subtract(all.multiply(limits.feePercent).movePointLeft(2))),
                "approved", requisite.approved, "sufficient", balance.compareTo(limits.minimal) >= 0,
                "need_select_amount", method.needSelectAmount);
    }

    /** The fields of a method's form, with the picked country's variants and the values sent back. */
    private static List<Store.Field> fields(Store.Method method, Map<String, ?> values, String countryId) {
        String country = countryId;
        for (Store.Field field : method.form) {
            if (field.countryId && values.get(field.name) != null && !String.valueOf(values.get(field.name)).isEmpty()) {
                country = String.valueOf(values.get(field.name));
            }
        }
        List<Store.Field> list = new ArrayList<>();
        for (Store.Field seed : method.form) {
            Store.Field field = StubServer.GSON.fromJson(StubServer.GSON.toJson(seed), Store.Field.class);
            Map<String, String> variant = country == null ? null : seed.byCountry.get(country);
            if (variant != null) {
                field.title = variant.getOrDefault("title", field.title);
                field.placeholder = variant.getOrDefault("placeholder", field.placeholder);
                field.mask = variant.getOrDefault("mask", field.mask);
                field.pattern = variant.getOrDefault("pattern", field.pattern);
            }
            field.value = values.containsKey(field.name) ? values.get(field.name)
                    : field.countryId && country != null ? country : seed.value;
            list.add(field);
        }
        return list;
    }

    private static Object form(Call c, Store.User user, Map<String, String> query) {
        Store.Method method = method(c, query.get("method"), currency(query.get("currency")));
        List<Object> items = new ArrayList<>();
        for (Store.Field field : fields(method, query, query.get("country_id"))) {
            items.add(formItem(field));
        }
        return items;
    }

    /** Checks the filled form as the method's fields require, then keeps the requisites (not approved yet). */
    private static Object addRequisites(Call c) {
        Store.User user = c.user();
        String currency = currency(c.q("currency"));
        Store.Method method = method(c, c.q("method"), currency);
        Map<String, Object> values = new LinkedHashMap<>(c.jsonMap());
        ApiError.Fields errors = new ApiError.Fields();
        String display = null;
        for (Store.Field field : fields(method, values, c.q("country_id"))) {
            String value = check(field, errors);
            if (field.display) {
                String digits = value.replaceAll("\\D", "");
                display = "masked-text".equals(field.type) && digits.length() > 4
                        ? "**** " + digits.substring(digits.length() - 4) : value;
                for (Store.Requisite other : c.store.data.requisites) {
                    errors.when(other.userId == user.id && other.method.equals(method.id) && other.currency.equals(currency)
                            && other.requisites.equals(display), field.name, "These requisites are added already.");
                }
            }
            values.put(field.name, value);
        }
        errors.check();
        Store.Requisite requisite = new Store.Requisite();
        requisite.id = c.store.newId();
        requisite.userId = user.id;
        requisite.method = method.id;
        requisite.currency = currency;
        requisite.requisites = display != null ? display : method.name;
        requisite.values = values;
        c.store.data.requisites.add(requisite);
        return obj("result", 1, "requisites", requisite(user, method, requisite));
    }

    /** Checks one filled field of a server-described form; gives its value as text. */
    static String check(Store.Field field, ApiError.Fields errors) {
        String value = field.value == null ? "" : String.valueOf(field.value).trim();
        if ("checkbox".equals(field.type)) {
            errors.when(field.required && !"1".equals(value) && !"true".equals(value), field.name, "Tick \"" + field.title + "\".");
        } else if (value.isEmpty()) {
            errors.when(field.required, field.name, field.title + " cannot be blank.");
        } else {
            errors.when("list".equals(field.type) && !field.items.containsKey(value), field.name, "Choose " + field.title + ".")
                    .when(field.pattern != null && !value.matches(field.pattern), field.name, field.title + " is invalid.");
        }
        return value;
    }

    static Map<String, Object> formItem(Store.Field field) {
        return obj("type", field.type, "name", field.name, "title", field.title, "placeholder", field.placeholder,
                "items", field.items, "value", field.value, "need_reload", field.needReload,
                "country_id", field.countryId, "mask", field.mask);
    }

    private static Object amounts(Call c) {
        Store.User user = c.user();
        Store.Requisite requisite = own(c, user);
        String currency = currency(c.q("currency"));
        Store.Method method = method(c, requisite.method, requisite.currency);
        Store.Limits limits = method.currencies.get(currency);
        Map<String, Object> amounts = obj();
        for (int step : method.amounts) {
            BigDecimal amount = BigDecimal.valueOf(step);
            if (currency.equals(requisite.currency) && amount.compareTo(limits.minimal) >= 0
                    && amount.compareTo(user.balance(currency)) <= 0 && (limits.max == null || amount.compareTo(limits.max) <= 0)) {
                amounts.put(Store.money(amount), Store.money(amount) + " " + currency);
            }
        }
        return obj("result", 1, "amounts", amounts);
    }

    /** Sends money to approved requisites: the amount given, or without one the whole balance. */
    private static Object send(Call c) {
        Store.User user = c.user();
        Store.Requisite requisite = own(c, user);
        String currency = currency(c.q("currency"));
        Store.Method method = method(c, requisite.method, requisite.currency);
        Store.Limits limits = method.currencies.get(currency);
        BigDecimal balance = user.balance(currency);
        // Without an amount the whole balance goes, up to the method's maximum.
        BigDecimal amount = c.f("amount") != null ? Store.amount(c.f("amount"))
                : limits.max != null && balance.compareTo(limits.max) > 0 ? limits.max : balance;
        new ApiError.Fields()
                .when(requisite.approved != 1, "id", "Approve these requisites first.")
                .when(!currency.equals(requisite.currency), "currency", "These requisites are for " + requisite.currency + ".")
                .when(amount == null, "amount", "The amount is not a number.")
                .check();
        new ApiError.Fields()
                .when(amount.compareTo(limits.minimal) < 0, "amount", "The minimum is " + Store.money(limits.minimal) + " " + currency + ".")
                .when(amount.compareTo(balance) > 0, "amount", "Your balance is " + Store.money(balance) + " " + currency + ".")
                .when(limits.max != null && amount.compareTo(limits.max) > 0, "amount", "The maximum is " + Store.money(limits.max) + " " + currency + ".")
                .check();
        user.balances.put(currency, balance.subtract(amount));
        Store.Payout payout = new Store.Payout();
        payout.id = c.store.newId();
        payout.userId = user.id;
        payout.date = Store.today();
        payout.amount = amount;
        payout.currency = currency;
        payout.method = method.name;
        payout.requisites = requisite.requisites;
        payout.status = NEW;
        c.store.data.payouts.add(payout);
        return ok();
    }
}
