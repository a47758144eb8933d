// Stand-in for the app's server (https://store.example, which can't be had); see StubServer.
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.StringJoiner;

import static stubserver.Reply.obj;
import static stubserver.Reply.ok;

/**
 * Api/app/v1/user (sign-up, codes,
 * login, password restore, Facebook), the social sign-in pages the app opens in a WebView, and
 * /stub/last-code.
 */
final class UserApi {
    private static final String V1 = "api/app/v1/user/";

    private UserApi() {
    }

    static void register(StubServer s) {
        s.route("POST", V1 + "login", UserApi::login);
        s.route("POST", V1 + "login/facebook", UserApi::facebook);
        s.route("POST", V1 + "signup", UserApi::signUp);
        s.route("POST", V1 + "confirm-code", UserApi::confirm);
        s.route("POST", V1 + "restore-pass-request", UserApi::restoreRequest);
        s.route("POST", V1 + "change-pass", UserApi::changePassword);
        s.route("GET", "login/(vkontakte|google)", UserApi::socialPage);
        s.route("POST", "login/(vkontakte|google)", UserApi::socialAnswer);
        s.route("GET", "stub/last-code", c -> {
            String code = c.store.lastCodes.get(Store.normLogin(c.q("login")));
            return code == null ? Reply.raw(404, "text/plain; charset=UTF-8", "no code for this login")
                    : Reply.raw(200, "text/plain; charset=UTF-8", code);
        });
    }

    private static Object login(Call c) {
        String login = c.f("login");
        String password = c.f("password");
        new ApiError.Fields().blank("login", login, "Login").blank("password", password, "Password").check();
        checkHash(c, login, c.f("hash"));
        Store.User user = c.store.userByLogin(login);
        if (user == null || !password.equals(user.password)) {
            throw ApiError.field("password", "Incorrect login or password.");
        }
        if (!user.confirmed) {
            setReferrer(c.store, user, c.f("referrer"));
            c.store.sendCode("signup:" + user.id, login, "sign-up");
        }
        return obj("user_id", user.id, "confirmed", user.confirmed ? 1 : 0);
    }

    private static Object signUp(Call c) {
        Map<String, String> p = c.jsonMap();
        String login = p.get("login");
        String password = p.get("password");
        boolean email = "email".equals(p.get("login_is"));
        Store.User existing = c.store.userByLogin(login);
        ApiError.Fields fields = new ApiError.Fields().blank("login", login, email ? "E-mail" : "Phone");
        fields.when(email ? !Store.isEmail(login) : !Store.isPhone(login), "login",
                        email ? "E-mail is not a valid email address." : "Phone is not a valid phone number.")
                .when(existing != null && existing.confirmed, "login", "This login has already been taken.")
                .when(password == null || password.length() < 6, "password", "Password should contain at least 6 characters.")
                .check();
        checkHash(c, login, p.get("hash"));
        Store.Social social = null;
        if ("1".equals(p.get("social"))) {
            social = c.store.socialSignUps.get(p.get("token"));
            if (social == null) {
                throw ApiError.field("token", "The social sign-in has expired; sign in with the network again.");
            }
        }
        Store.User user = existing;
        if (user == null) {
            user = new Store.User();
            user.id = c.store.newId();
            user.registered = Store.today();
            for (String kind : new String[]{"actions", "coupons", "newshops", "shopsnews", "sitenews"}) {
                user.notify.put(kind, 1);
            }
            c.store.data.users.add(user);
        }
        if (email) {
            user.email = login.trim();
        } else {
            user.phone = login.trim();
        }
        user.password = password;
        user.country = c.store.country(String.valueOf(p.get("country_code"))) != null
                ? p.get("country_code").toUpperCase() : c.store.data.defaultCountry;
        if (social != null) {
            user.pendingSocial = social.key();
            user.name = user.name != null ? user.name : social.name;
            user.lastname = user.lastname != null ? user.lastname : social.lastname;
        }
        setReferrer(c.store, user, p.get("referrer"));
        c.store.sendCode("signup:" + user.id, login, "sign-up");
        return obj("user_id", user.id);
    }

    private static Object confirm(Call c) {
        Map<String, String> p = c.jsonMap();
        String scenario = p.get("scenario");
        String code = p.get("code");
        new ApiError.Fields().blank("code", code, "Code").check();
        checkHash(c, p.get("login"), p.get("hash"));
        if ("signup".equals(scenario)) {
            Store.User user = c.store.user(Call.toInt(p.get("user_id"), 0));
            String key = user == null ? "" : "signup:" + user.id;
            checkCode(c.store.codes.get(key), code);
            c.store.codes.remove(key);
            user.confirmed = true;
            for (Store.Social social : c.store.data.socials) {
                if (social.key().equals(user.pendingSocial)) {
                    social.userId = user.id;
                }
            }
            user.pendingSocial = null;
        } else if ("restore_pass".equals(scenario)) {
            Store.Code sent = c.store.codes.get("restore_pass:" + Store.normLogin(p.get("login")));
            checkCode(sent, code);
            sent.verified = true;
        } else {
            throw ApiError.badRequest("Unknown scenario: " + scenario);
        }
        return ok();
    }

    private static Object restoreRequest(Call c) {
        String login = c.f("login");
        new ApiError.Fields().blank("login", login, "Login").check();
        checkHash(c, login, c.f("hash"));
        Store.User user = c.store.userByLogin(login);
        if (user == null || !user.confirmed) {
            throw ApiError.field("login", "There is no user with this login.");
        }
        c.store.sendCode("restore_pass:" + Store.normLogin(login), login, "password restore");
        return ok();
    }

    private static Object changePassword(Call c) {
        String login = c.f("login");
        String password = c.f("password");
        String key = "restore_pass:" + Store.normLogin(login);
        checkCode(c.store.codes.get(key), c.f("code"));
        new ApiError.Fields()
                .when(password == null || password.length() < 6, "password", "Password should contain at least 6 characters.")
                .when(password != null && !password.equals(c.f("repeat_password")), "repeat_password", "Passwords don't match.")
                .check();
        Store.User user = c.store.userByLogin(login);
        user.password = password;
        c.store.codes.remove(key);
        return obj("user_id", user.id);
    }

    private static Object facebook(Call c) {
        String token = c.f("token");
        new ApiError.Fields().blank("token", token, "Token").check();
        Store.Social found = null;
        for (Store.Social social : c.store.data.socials) {
            if ("facebook".equals(social.network) && token.equals(social.token)) {
                found = social;
            }
        }
        if (found == null) {
            // A stand-in for asking Facebook whose token this is: an unknown token is a new account.
            found = new Store.Social();
            found.network = "facebook";
            // The uid is made from the token's hash, so a second token for the same Facebook
            // person makes a separate account here, whereas Facebook ties all of one person's
            // tokens to one stable user id.
            found.uid = "fb" + Integer.toHexString(token.hashCode());
            found.token = token;
            found.name = "Facebook";
            found.lastname = "User";
            c.store.data.socials.add(found);
        }
        return socialResult(c.store, found);
    }

    /** Signs a social account in (a new session token), or hands out a token to sign up with. */
    private static Map<String, Object> socialResult(Store store, Store.Social social) {
        Store.User user = social.userId != 0 ? store.user(social.userId) : null;
        String token = store.token();
        if (user != null && user.confirmed) {
            user.sessions.add(token);
            return obj("result", 1, "user_id", user.id, "token", token,
                    "name", user.name != null ? user.name : social.name,
                    "lastname", user.lastname != null ? user.lastname : social.lastname,
                    "avatar", social.avatar != null ? social.avatar : "", "need_confirm", 0, "signup", false);
        }
        store.socialSignUps.put(token, social);
        return obj("result", 1, "user_id", 0, "token", token, "name", social.name, "lastname", social.lastname,
                "avatar", social.avatar != null ? social.avatar : "", "need_confirm", 1, "signup", true);
    }

    /** The network's sign-in page, as the app's SocialAuthorizationActivity opens it. */
    private static Object socialPage(Call c) {
        String network = c.group(1);
        String referrer = c.q("referrer") != null ? c.q("referrer") : "";
        String page = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Sign in with " + network + "</title></head><body>"
                + "<h3>Sign in with " + network + "</h3>"
                + "<p>Stand-in for the network's sign-in page: say who you are there.</p>"
                + "<form method=\"post\" action=\"/login/" + network + "/\">"
                + "<input type=\"hidden\" name=\"referrer\" value=\"" + html(referrer) + "\">"
                + "<p>First name <input name=\"name\" required></p><p>Last name <input name=\"lastname\"></p>"
                + "<button name=\"allow\" value=\"1\">Allow</button> <button name=\"allow\" value=\"0\">Deny</button>"
                + "</form></body></html>";
        return Reply.raw(200, "text/html; charset=UTF-8", page);
    }

    /** Ends the sign-in in the smarty-sale://?result=... link the app catches. */
    private static Object socialAnswer(Call c) {
        String name = c.f("name") == null ? "" : c.f("name").trim();
        String lastname = c.f("lastname") == null ? "" : c.f("lastname").trim();
        Map<String, Object> result;
        if (!"1".equals(c.f("allow")) || name.isEmpty()) {
            result = obj("result", 0);
        } else {
            // The account is keyed by the typed first and last names, lower-cased with spaces
            // dropped ("Ann Lee" with "Smith" gives "ann.lee" plus nothing, that is "annlee.smith"
            // style joins such as "ann lee" and "Smith" give "annlee.smith"), so anyone who types
            // the same names reaches the same account with no password; a real VKontakte or Google
            // sign-in identifies the person by their account on that network, not by names typed
            // into a form.
            String uid = (name + "." + lastname).toLowerCase().replaceAll("\\s+", "");
            Store.Social found = null;
            for (Store.Social social : c.store.data.socials) {
                if (social.network.equals(c.group(1)) && social.uid.equals(uid)) {
                    found = social;
                }
            }
            if (found == null) {
                found = new Store.Social();
                found.network = c.group(1);
                found.uid = uid;
                found.name = name;
                found.lastname = lastname;
                c.store.data.socials.add(found);
            }
            result = socialResult(c.store, found);
        }
        StringJoiner query = new StringJoiner("&", "smarty-sale://?", "");
        result.forEach((k, v) -> query.add(k + "=" + URLEncoder.encode(String.valueOf(v), StandardCharsets.UTF_8)));
        return Reply.raw(302, "text/plain; charset=UTF-8", "").header("Location", query.toString());
    }

    static void checkCode(Store.Code sent, String code) {
        if (sent == null || !sent.value.equals(code == null ? "" : code.trim())) {
            throw ApiError.field("code", "The code is wrong or has expired.");
        }
    }

    /**
     * The app signs each login it sends with md5(md5(login) + salt), in hex; leading zeros are
     * not compared, as hex made through BigInteger drops them.
     */
    private static void checkHash(Call c, String login, String hash) {
        String expected = md5(md5(login == null ? "" : login) + c.store.data.loginSalt).replaceFirst("^0+", "");
        if (hash == null || !hash.replaceFirst("^0+", "").equalsIgnoreCase(expected)) {
            throw ApiError.badRequest("The request signature (hash) is wrong.");
        }
    }

    /** Joins a user not yet confirmed to the friend whose referral link (https://.../<id>) brought them. */
    private static void setReferrer(Store store, Store.User user, String referrer) {
        String id = referrer == null ? "" : referrer.replaceAll(".*/", "").replaceAll("\\D", "");
        if (!id.isEmpty() && user.referrerId == 0 && id.length() < 12) {
            Store.User friend = store.user(Long.parseLong(id));
            if (friend != null && friend.id != user.id) {
                user.referrerId = friend.id;
            }
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
