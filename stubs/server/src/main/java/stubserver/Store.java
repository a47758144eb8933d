// Stand-in for the app's server (https://store.example, which can't be had); see StubServer.
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The whole state in memory, loaded
 * from stub-server-seed.json, with the lookups the endpoints share and the codes it "sends".
 */
public final class Store {
    static final String SEED = "/stub-server-seed.json";
    /** The server dates it writes and reads, offset as +hhmm. */
    public static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    static final List<String> CURRENCIES = List.of("RUB", "UAH", "USD", "EUR");

    private static final Gson SEED_GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    final Data data;
    /** Pending codes by purpose (see the callers), and the last code sent to each login. */
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    /** Uploaded files (avatars, ticket attachments) by their path under the server. */
    final Map<String, byte[]> files = new HashMap<>();
    /** What the app reported that has no list of its own to land in. */
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> installs = new ArrayList<>();
    final List<Map<String, Object>> lostOrders = new ArrayList<>();
    final Map<String, Long> pushTokens = new LinkedHashMap<>();
    /** Social accounts not yet joined to a user, by the token handed to the app for its sign-up. */
    final Map<String, Social> socialSignUps = new HashMap<>();
    /** Counts of what was reported about pushes and tips: id -> event -> count. */
    final Map<String, Map<String, Integer>> pushEvents = new HashMap<>();
    final Map<String, Map<String, Integer>> tipEvents = new HashMap<>();
    private final Random random = new SecureRandom();
    private int nextId = 100000;

    private Store(Data data) {
        this.data = data;
    }

    static Store seed() {
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException("Seed not found: " + SEED);
            }
            return new Store(SEED_GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Data.class));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int newId() {
        return nextId++;
    }

    /** "Sends" a five-digit code: prints it to the log and keeps it under key and for the login. */
    Code sendCode(String key, String login, String purpose) {
        Code code = new Code(String.format("%05d", random.nextInt(100000)), login);
        codes.put(key, code);
        lastCodes.put(normLogin(login), code.value);
        System.out.println("[stub-server] " + purpose + " code " + code.value + " sent to " + login);
        return code;
    }

    String token() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    /** An e-mail in lower case, a phone as its digits. */
    static String normLogin(String login) {
        if (login == null) {
            return "";
        }
        String trimmed = login.trim();
        return trimmed.contains("@") ? trimmed.toLowerCase() : trimmed.replaceAll("\\D", "");
    }

    static boolean isEmail(String login) {
        return login != null && login.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static boolean isPhone(String login) {
        return login != null && login.trim().matches("\\+?[0-9 ()-]+") && normLogin(login).length() >= 10
                && normLogin(login).length() <= 15;
    }

    User userByLogin(String login) {
        String norm = normLogin(login);
        if (norm.isEmpty()) {
            return null;
        }
        for (User user : data.users) {
            if (norm.equals(normLogin(user.email)) || norm.equals(normLogin(user.phone))) {
                return user;
            }
        }
        return null;
    }

    User user(long id) {
        for (User user : data.users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    /** The user a Basic header names: login:password of a confirmed user, or token:id of a social session. */
    User authenticate(String header) {
        if (!header.startsWith("Basic ")) {
            return null;
        }
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        if (colon < 0) {
            return null;
        }
        String left = pair.substring(0, colon);
        String right = pair.substring(colon + 1);
        User user = userByLogin(left);
        if (user != null && user.confirmed && right.equals(user.password)) {
            return user;
        }
        try {
            User social = user(Long.parseLong(right));
            return social != null && social.sessions.contains(left) ? social : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Country country(String code) {
        for (Country country : data.countries) {
            if (country.code.equalsIgnoreCase(code)) {
                return country;
            }
        }
        return null;
    }

    Shop shop(int id) {
        for (Shop shop : data.shops) {
            if (shop.id == id) {
                return shop;
            }
        }
        return null;
    }

    Shop shopOr404(int id) {
        Shop shop = shop(id);
        if (shop == null || shop.on != 1) {
            throw ApiError.notFound("Shop " + id + " not found.");
        }
        return shop;
    }

    PromoCode promoCode(int id) {
        for (PromoCode code : data.promoCodes) {
            if (code.id == id) {
                return code;
            }
        }
        return null;
    }

    /** The referral level reached with this many friends who bought something. */
    RefLevel refLevel(int activeFriends) {
        RefLevel level = data.refLevels.get(0);
        for (RefLevel candidate : data.refLevels) {
            if (activeFriends >= candidate.friends) {
                level = candidate;
            }
        }
        return level;
    }

    List<User> referrals(User user) {
        List<User> list = new ArrayList<>();
        for (User other : data.users) {
            if (other.referrerId == user.id && other.confirmed) {
                list.add(other);
            }
        }
        return list;
    }

    int ordersOf(long userId) {
        int count = 0;
        for (Order order : data.orders) {
            if (order.userId == userId) {
                count++;
            }
        }
        return count;
    }

    static String now() {
        return OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(ISO);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    static String money(BigDecimal value) {
        return (value == null ? BigDecimal.ZERO : value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim().replace(',', '.'));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A pending code and the login it went to; verified once its first step is passed. */
    static final class Code {
        final String value;
        final String login;
        boolean verified;
        String newLogin;

        Code(String value, String login) {
            this.value = value;
            this.login = login;
        }
    }

    // ---- The seed's shape (snake_case keys in the file) ----

    static final class Data {
        String loginSalt;
        String defaultCountry;
        int marketBuild;
        List<Country> countries = new ArrayList<>();
        Map<String, Map<String, String>> contacts = new HashMap<>();
        List<Category> categories = new ArrayList<>();
        List<Query> queries = new ArrayList<>();
        List<Shop> shops = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Review> reviews = new ArrayList<>();
        List<Block> blocks = new ArrayList<>();
        List<Slide> slider = new ArrayList<>();
        List<Faq> faq = new ArrayList<>();
        List<Rule> rules = new ArrayList<>();
        List<Tip> tips = new ArrayList<>();
        List<Method> payoutMethods = new ArrayList<>();
        List<PromoCode> promoCodes = new ArrayList<>();
        List<RefLevel> refLevels = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Social> socials = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Ticket> tickets = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<Requisite> requisites = new ArrayList<>();
        List<Payout> payouts = new ArrayList<>();
        List<Click> clicks = new ArrayList<>();
    }

    static final class Country {
        int pos;
        String code;
        String title;
        Map<String, String> languages;
        String defaultLang;
    }

    static final class Category {
        int id;
        String title;
    }

    static final class Query {
        int id;
        String title;
        String queries;
    }

    static final class Tariff {
        String title;
        boolean to;
        float cashback;
        boolean percent;
        int order;
    }

    static final class Shop {
        int id;
        String title;
        String logo;
        int logoSize;
        List<String> countries = new ArrayList<>();
        String url;
        String slug;
        String date;
        int on = 1;
        int daysHold;
        String search;
        float sort;
        String currency;
        float action;
        String filter;
        Integer defaultCategory;
        boolean customTabs;
        int mode;
        int[] categoriesIds = new int[0];
        int[] queriesIds = new int[0];
        String desc;
        String fullDesc;
        List<Tariff> tariffs = new ArrayList<>();
    }

    static final class Coupon {
        int id;
        int shopId;
        String title;
        String dateEnd;
        String code;
        String url;
    }

    static final class Review {
        int id;
        int shopId;
        long userId;
        String text;
        String answer;
        String date;
        int rating;
    }

    static final class Block {
        int id;
        int blockType;
        Integer categoryId;
        int pos;
        int showAllButton;
        int shopsBefore;
        String title;
        List<Integer> shopIds = new ArrayList<>();
        Map<String, String> promoImages = new HashMap<>();
        int limit = 10;
    }

    static final class Slide {
        int pos;
        int needAuth;
        String action;
        int actionId;
        String image;
        float ratio = 0.5f;
    }

    static final class Faq {
        int id;
        String question;
        String answer;
        int pos;
    }

    static final class Rule {
        int number;
        String title;
        String paragraphs;
    }

    static final class Tip {
        int id;
        String screen;
        int pause;
        String title;
        String text;
        int period;
        boolean gift;
        String action;
        List<Field> fields = new ArrayList<>();
        Integer grantPromoCode;
        Integer next;
    }

    /** One field of a form the app draws (FormItem), with the server's own checks for it. */
    static final class Field {
        String type;
        String name;
        String title;
        String placeholder = "";
        Map<String, String> items = new LinkedHashMap<>();
        Object value;
        boolean needReload;
        boolean countryId;
        String mask = "";
        boolean required;
        String pattern;
        boolean display;
        /** Attributes (title, placeholder, mask, pattern) that change with the picked country. */
        Map<String, Map<String, String>> byCountry = new HashMap<>();
    }

    static final class Method {
        String id;
        String name;
        String logo;
        boolean needSelectAmount;
        List<Integer> amounts = new ArrayList<>();
        /** Per currency: minimal, max and fee_percent. */
        Map<String, Limits> currencies = new LinkedHashMap<>();
        List<Field> form = new ArrayList<>();
    }

    static final class Limits {
        BigDecimal minimal;
        BigDecimal max;
        BigDecimal feePercent = BigDecimal.ZERO;
    }

    static final class PromoCode {
        int id;
        String code;
        String title;
        String startDate;
        String endDate;
        float all;
        Map<String, Float> conditions = new LinkedHashMap<>();
    }

    static final class RefLevel {
        int level;
        int percent;
        int friends;
    }

    static final class User {
        long id;
        String email;
        String phone;
        String password;
        boolean confirmed;
        String name;
        String lastname;
        String avatar = "";
        int sex;
        int birthDay;
        int birthMonth;
        int birthYear;
        String country;
        long referrerId;
        String registered;
        Map<String, BigDecimal> balances = new HashMap<>();
        List<Integer> favorites = new ArrayList<>();
        List<Integer> promoCodes = new ArrayList<>();
        Map<String, Integer> notify = new LinkedHashMap<>();
        /** Social session tokens (the Basic header is token:id). */
        List<String> sessions = new ArrayList<>();
        List<Integer> archived = new ArrayList<>();
        /** The user's notes on orders (own or friends'), by order id: the text and its date. */
        Map<String, List<String>> notes = new HashMap<>();
        /** The current tip per screen, once the user has moved past the first one. */
        Map<String, Integer> tips = new HashMap<>();
        /** The social account (network:uid) to link once the sign-up is confirmed. */
        String pendingSocial;

        BigDecimal balance(String currency) {
            return balances.getOrDefault(currency, BigDecimal.ZERO);
        }
    }

    static final class Social {
        String network;
        String uid;
        /** The token the network gave the app (Facebook), by which the account is found. */
        String token;
        String name;
        String lastname;
        String avatar;
        long userId;

        String key() {
            return network + ":" + uid;
        }
    }

    static final class Order {
        int id;
        long userId;
        int shopId;
        String date;
        String time;
        int status;
        BigDecimal cashback;
        String currency;
        String convert;
        String orderSum;
        String orderId;
        String cashbackPercent;
        int sended;
    }

    static final class Ticket {
        int id;
        long userId;
        String subject;
        String updatedAt;
        int newMessages;
        int status;
        int priority;
        int catId;
    }

    static final class Message {
        int id;
        int ticketId;
        String text;
        String date;
        int isManager;
        List<String> attachments = new ArrayList<>();
    }

    static final class Requisite {
        long id;
        long userId;
        String method;
        String currency;
        String requisites;
        int approved;
        Map<String, Object> values = new LinkedHashMap<>();
    }

    static final class Payout {
        int id;
        long userId;
        String date;
        BigDecimal amount;
        String currency;
        String method;
        String requisites;
        int status;
    }

    static final class Click {
        int id;
        long userId;
        int shopId;
        Integer couponId;
        String date;
    }

    /** For tests (read under the server's lock): the push tokens subscribed, token -> user id. */
    public Map<String, Long> pushTokens() {
        return new LinkedHashMap<>(pushTokens);
    }

    /** For tests: how often each event (trigger-viewed, trigger-opened) was reported of a push. */
    public Map<String, Integer> pushEvents(String id) {
        return new HashMap<>(pushEvents.getOrDefault(id, Map.of()));
    }

    /** For tests: the installs reported (id, referrer, date) and the friend who referred a login. */
    public List<Map<String, Object>> installs() {
        return new ArrayList<>(installs);
    }

    public long referrerOf(String login) {
        return userByLogin(login).referrerId;
    }

    /** What reached support through the feedback forms, oldest first (read by tests). */
    public List<Map<String, Object>> feedbackSent() {
        return new ArrayList<>(feedback);
    }

    /** The category a ticket was filed under, or -1 (read by tests). */
    public int ticketCategory(int id) {
        return data.tickets.stream().filter(t -> t.id == id).mapToInt(t -> t.catId).findFirst().orElse(-1);
    }

    /** For tests: the clicks through to shops, oldest first, each "shopId" or "shopId/couponId". */
    public synchronized List<String> clickLog() {
        List<String> log = new ArrayList<>();
        data.clicks.forEach(c -> log.add(c.shopId + (c.couponId == null ? "" : "/" + c.couponId)));
        return log;
    }

    /** For tests: what the app reported about a tip (view, close, helpful, its action...), by count. */
    public synchronized Map<String, Integer> tipEvents(int id) {
        return new HashMap<>(tipEvents.getOrDefault(String.valueOf(id), Map.of()));
    }
}
