// Stand-in for the app's server (https://store.example, which can't be had); see StubServer.
package stubserver;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Reply.obj;
import static stubserver.Reply.ok;

/**
 * Api/app/v1/cabinet (profile, avatar,
 * referrals, notifications, favourites, login change, promo codes, own reviews, orders-metrica)
 * and the uploaded files it serves back.
 */
final class CabinetApi {
    private static final String V1 = "api/app/v1/cabinet/";
    private static final int MAX_FILE = 5 * 1024 * 1024;
    /** Where avatars are kept and served: a user's avatar is its path here, uploaded or named by the seed (drawn). */
    static final String AVATARS = "uploads/avatar/";

    private CabinetApi() {
    }

    static void register(StubServer s) {
        s.route("GET", V1 + "profile", c -> profile(c, c.user()));
        s.route("POST", V1 + "profile", CabinetApi::updateProfile);
        s.route("PUT", V1 + "avatar", CabinetApi::uploadAvatar);
        s.route("DELETE", V1 + "avatar", c -> {
            Store.User user = c.user();
            c.store.files.remove(user.avatar);
            user.avatar = "";
            return ok();
        });
        s.route("GET", V1 + "referrals", CabinetApi::referrals);
        s.route("GET", V1 + "notify", c -> notify(c.user()));
        s.route("POST", V1 + "notify", CabinetApi::changeNotify);
        s.route("POST", V1 + "favorites", c -> {
            Store.User user = c.user();
            Store.Shop shop = c.store.shopOr404(Call.toInt(c.f("id"), 0));
            if (!user.favorites.contains(shop.id)) {
                user.favorites.add(shop.id);
            }
            return ok();
        });
        s.route("DELETE", V1 + "favorites", c -> {
            c.user().favorites.remove(Integer.valueOf(Call.toInt(c.f("id"), 0)));
            return ok();
        });
        s.route("POST", V1 + "change-login-request", CabinetApi::changeLoginRequest);
        s.route("POST", V1 + "change-login-request-confirm", CabinetApi::changeLoginRequestConfirm);
        s.route("POST", V1 + "change-login", CabinetApi::changeLogin);
        s.route("POST", V1 + "change-login-confirm", CabinetApi::changeLoginConfirm);
        s.route("GET", V1 + "promocodes", CabinetApi::promoCodes);
        s.route("POST", V1 + "promocodes", CabinetApi::applyPromoCode);
        s.route("GET", V1 + "reviews", c -> {
            Store.User user = c.user();
            List<Object> list = new ArrayList<>();
            for (Store.Review review : c.store.data.reviews) {
                if (review.userId == user.id) {
                    list.add(ShopsApi.review(c, review, user));
                }
            }
            return list;
        });
        s.route("POST", V1 + "orders-metrica", CabinetApi::ordersMetrica);
        s.route("GET", "(" + AVATARS + "[^/]+|attachments/tickets/(\\d+)/(?:thumb/)?([^/]+))", c -> {
            String key = c.group(2) == null ? c.group(1) : "attachments/tickets/" + c.group(2) + "/" + c.group(3);
            byte[] data = c.store.files.get(key);
            if (data == null && c.store.data.users.stream().anyMatch(u -> key.equals(u.avatar))) {
                return DefaultApi.picture(key);
            }
            if (data == null) {
                throw ApiError.notFound("File not found.");
            }
            return Reply.raw(200, imageType(data) != null ? imageType(data)
                    : key.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", data);
        });
    }

    static Map<String, Object> profile(Call c, Store.User user) {
        List<Store.User> friends = c.store.referrals(user);
        int active = 0;
        for (Store.User friend : friends) {
            active += c.store.ordersOf(friend.id) > 0 ? 1 : 0;
        }
        Store.RefLevel level = c.store.refLevel(active);
        List<Store.RefLevel> levels = c.store.data.refLevels;
        Store.RefLevel next = levels.get(Math.min(levels.indexOf(level) + 1, levels.size() - 1));
        int payouts = 0;
        int payoutsTotal = 0;
        for (Store.Payout payout : c.store.data.payouts) {
            if (payout.userId == user.id) {
                payoutsTotal++;
                payouts += payout.status == PayoutApi.PAID ? 1 : 0;
            }
        }
        return obj("id", user.id, "name", user.name, "lastname", user.lastname, "email", user.email,
                "phone", user.phone, "avatar", user.avatar.isEmpty() ? "" : "/" + user.avatar, "birth_day", user.birthDay, "birth_month", user.birthMonth,
                "birth_year", user.birthYear, "sex", user.sex,
                "rub", Store.money(user.balance("RUB")), "usd", Store.money(user.balance("USD")),
                "eur", Store.money(user.balance("EUR")), "uah", Store.money(user.balance("UAH")),
                "payouts", payouts, "payouts_total", payoutsTotal,
                "ref_level", level.level, "ref_groups_count", levels.size(), "ref_percent", level.percent,
                "ref_percent_next", next.percent, "ref_remain", Math.max(0, next.friends - active),
                "referrals_count", active, "all_referrals_count", friends.size(), "bonus_friends", active);
    }

    /**
     * Both the full profile form (UpdateProfileModel) and the "tell about yourself" one
     * (MinimalProfileModel) post here: the answer is the profile plus result, pass_changed and,
     * when the country was sent, the ids of the shops that work in it.
     */
    private static Object updateProfile(Call c) {
        Store.User user = c.user();
        Map<String, String> p = c.jsonMap();
        ApiError.Fields fields = new ApiError.Fields();
        for (String key : new String[]{"name", "lastname"}) {
            fields.when(p.get(key) != null && p.get(key).length() > 50, key, "The name should contain at most 50 characters.");
        }
        int day = Call.toInt(p.get("birth_day"), 0);
        int month = Call.toInt(p.get("birth_month"), 0);
        int year = Call.toInt(p.get("birth_year"), 0);
        boolean birthSent = day != 0 || month != 0 || year != 0;
        if (birthSent) {
            try {
                fields.when(LocalDate.of(year, month, day).isAfter(LocalDate.now()), "birth_day", "The birth date is in the future.");
            } catch (DateTimeException e) {
                fields.add("birth_day", "The birth date is not a date.");
            }
        }
        fields.when(p.containsKey("sex") && !"0".equals(p.get("sex")) && !"1".equals(p.get("sex")), "sex", "Unknown sex.");
        String country = p.get("lang_country");
        fields.when(country != null && c.store.country(country) == null, "lang_country", "Unknown country.");
        String newPassword = p.get("new_password");
        boolean passChange = newPassword != null && !newPassword.isEmpty();
        if (passChange) {
            fields.when(!String.valueOf(user.password).equals(p.get("current_password")),
                            "current_password", "The current password is wrong.")
                    .when(newPassword.length() < 6, "new_password", "Password should contain at least 6 characters.")
                    .when(!newPassword.equals(p.get("repeat_password")), "repeat_password", "Passwords don't match.");
        }
        fields.check();
        if (p.containsKey("name")) {
            user.name = p.get("name").trim();
        }
        if (p.containsKey("lastname")) {
            user.lastname = p.get("lastname").trim();
        }
        if (birthSent) {
            user.birthDay = day;
            user.birthMonth = month;
            user.birthYear = year;
        }
        if (p.containsKey("sex")) {
            user.sex = Call.toInt(p.get("sex"), 0);
        }
        boolean passChanged = passChange && !newPassword.equals(user.password);
        if (passChange) {
            user.password = newPassword;
        }
        Map<String, Object> answer = profile(c, user);
        answer.put("result", 1);
        answer.put("pass_changed", passChanged);
        if (country != null) {
            user.country = country.toUpperCase();
            List<Integer> shops = new ArrayList<>();
            for (Store.Shop shop : c.store.data.shops) {
                if (shop.on == 1 && shop.countries.contains(user.country)) {
                    shops.add(shop.id);
                }
            }
            answer.put("shops", shops);
        }
        return answer;
    }

    private static Object uploadAvatar(Call c) {
        Store.User user = c.user();
        if (c.body.length > MAX_FILE) {
            throw ApiError.tooLarge("The picture is larger than 5 MB.");
        }
        if (imageType(c.body) == null) {
            throw ApiError.field("avatar", c.body.length == 0 ? "Choose a picture." : "The file is not a JPEG, PNG or GIF picture.");
        }
        user.avatar = AVATARS + user.id;
        c.store.files.put(user.avatar, c.body);
        return ok();
    }

    static String imageType(byte[] data) {
        if (data.length > 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (data.length > 8 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return "image/png";
        }
        if (data.length > 6 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            return "image/gif";
        }
        return null;
    }

    /** The friends who signed up through the user's link, with the bonus their confirmed orders brought. */
    private static Object referrals(Call c) {
        Store.User user = c.user();
        int percent = c.store.refLevel((int) c.store.referrals(user).stream()
                .filter(f -> c.store.ordersOf(f.id) > 0).count()).percent;
        List<Object> list = new ArrayList<>();
        for (Store.User friend : c.store.referrals(user)) {
            int orders = 0;
            BigDecimal bonus = BigDecimal.ZERO;
            String currency = null;
            for (Store.Order order : c.store.data.orders) {
                if (order.userId == friend.id) {
                    orders++;
                    currency = currency == null ? order.currency : currency;
                    if (order.status == OrdersApi.CONFIRMED && order.currency.equals(currency)) {
                        bonus = bonus.add(order.cashback.multiply(BigDecimal.valueOf(percent)).movePointLeft(2));
                    }
                }
            }
            String name = friend.name != null && !friend.name.isEmpty() ? friend.name
                    : String.valueOf(friend.email != null ? friend.email : friend.phone).replaceAll("(?<=..).(?=.{2})", "*");
            list.add(obj("id", friend.id, "name", name, "date", friend.registered, "orders_count", orders,
                    "cashback", Store.money(bonus), "currency", currency != null ? currency : "USD"));
        }
        return Reply.paged(list, c.intQ("page", 1), 10);
    }

    private static final String[] NOTIFY = {"actions", "coupons", "newshops", "shopsnews", "sitenews"};

    private static Object notify(Store.User user) {
        Map<String, Object> answer = obj();
        for (String kind : NOTIFY) {
            answer.put(kind, user.notify.getOrDefault(kind, 0));
        }
        return answer;
    }

    private static Object changeNotify(Call c) {
        Store.User user = c.user();
        Map<String, String> p = c.jsonMap();
        new ApiError.Fields()
                .when(!List.of(NOTIFY).contains(p.get("name")), "name", "Unknown notification kind.")
                .when(!"0".equals(p.get("value")) && !"1".equals(p.get("value")), "value", "The value must be 0 or 1.")
                .check();
        user.notify.put(p.get("name"), Integer.parseInt(p.get("value")));
        return ok();
    }

    private static String loginType(String type) {
        if (!"phone".equals(type) && !"email".equals(type)) {
            throw ApiError.field("type", "The type must be phone or email.");
        }
        return type;
    }

    /** Step 1: a code to the login being changed, or in add mode (none yet) to the other one. */
    private static Object changeLoginRequest(Call c) {
        Store.User user = c.user();
        String type = loginType(c.f("type"));
        String current = "phone".equals(type) ? user.phone : user.email;
        String other = "phone".equals(type) ? user.email : user.phone;
        String target = current != null && !current.isEmpty() ? current : other;
        if (target == null || target.isEmpty()) {
            throw ApiError.badRequest("The account has no login to send the code to.");
        }
        c.store.sendCode("change_request:" + user.id + ":" + type, target, "login change");
        return ok();
    }

    /** Step 2: the code from step 1. */
    private static Object changeLoginRequestConfirm(Call c) {
        Store.User user = c.user();
        Store.Code sent = c.store.codes.get("change_request:" + user.id + ":" + loginType(c.f("type")));
        UserApi.checkCode(sent, c.f("code"));
        sent.verified = true;
        return ok();
    }

    /** Step 3: the new login, with the code of step 1; a new code goes to the new login. */
    private static Object changeLogin(Call c) {
        Store.User user = c.user();
        Map<String, String> p = c.jsonMap();
        String type = loginType(p.get("type"));
        Store.Code sent = c.store.codes.get("change_request:" + user.id + ":" + type);
        UserApi.checkCode(sent != null && sent.verified ? sent : null, p.get("code"));
        String login = p.get("login");
        Store.User holder = c.store.userByLogin(login);
        new ApiError.Fields()
                .when("phone".equals(type) ? !Store.isPhone(login) : !Store.isEmail(login), "login",
                        "phone".equals(type) ? "Phone is not a valid phone number." : "E-mail is not a valid email address.")
                .when(holder != null && holder != user, "login", "This login has already been taken.")
                .check();
        c.store.sendCode("change_login:" + user.id + ":" + type, login, "new login").newLogin = login.trim();
        return ok();
    }

    /** Step 4: the code sent to the new login; the login changes. */
    private static Object changeLoginConfirm(Call c) {
        Store.User user = c.user();
        String type = loginType(c.f("type"));
        Store.Code sent = c.store.codes.get("change_login:" + user.id + ":" + type);
        UserApi.checkCode(sent, c.f("code"));
        if ("phone".equals(type)) {
            user.phone = sent.newLogin;
        } else {
            user.email = sent.newLogin;
        }
        c.store.codes.remove("change_login:" + user.id + ":" + type);
        c.store.codes.remove("change_request:" + user.id + ":" + type);
        return obj("result", 1, "login", sent.newLogin);
    }

    static boolean active(Store.PromoCode code) {
        String today = LocalDate.now().toString();
        return (code.startDate == null || code.startDate.compareTo(today) <= 0)
                && (code.endDate == null || code.endDate.compareTo(today) >= 0);
    }

    static Map<String, Object> promoCode(Store.PromoCode code) {
        return obj("id", code.id, "code", code.code, "title", code.title, "start_date", code.startDate,
                "end_date", code.endDate, "all", code.all, "conditions", code.conditions);
    }

    /** The user's active promo codes; a guest has none (the shop list asks for them too). */
    private static Object promoCodes(Call c) {
        Store.User user = c.userOrNull();
        List<Object> list = new ArrayList<>();
        if (user != null) {
            for (int id : user.promoCodes) {
                Store.PromoCode code = c.store.promoCode(id);
                if (code != null && active(code)) {
                    list.add(promoCode(code));
                }
            }
        }
        return list;
    }

    private static Object applyPromoCode(Call c) {
        Store.User user = c.user();
        String text = c.f("code") == null ? "" : c.f("code").trim();
        new ApiError.Fields().blank("code", text, "Promo code").check();
        Store.PromoCode found = null;
        for (Store.PromoCode code : c.store.data.promoCodes) {
            if (code.code.equalsIgnoreCase(text)) {
                found = code;
            }
        }
        new ApiError.Fields()
                .when(found == null, "code", "There is no such promo code.")
                .when(found != null && !active(found), "code", "This promo code is not active.")
                .when(found != null && user.promoCodes.contains(found.id), "code", "You have already activated this promo code.")
                .check();
        user.promoCodes.add(found.id);
        return obj("result", 1, "promocode", promoCode(found));
    }

    /** Marks the user's own orders as reported to analytics (the app sends their ids). */
    private static Object ordersMetrica(Call c) {
        Store.User user = c.user();
        JsonElement json = c.json();
        if (!json.isJsonArray()) {
            throw ApiError.badRequest("A list of order ids is expected.");
        }
        int marked = 0;
        for (JsonElement id : json.getAsJsonArray()) {
            for (Store.Order order : c.store.data.orders) {
                if (order.id == id.getAsInt() && order.userId == user.id) {
                    order.sended = 1;
                    marked++;
                }
            }
        }
        return obj("result", marked > 0 ? 1 : 0);
    }
}
