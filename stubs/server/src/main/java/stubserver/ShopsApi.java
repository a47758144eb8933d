// Stand-in for the app's server (https://store.example, which can't be had); see StubServer.
package stubserver;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Reply.obj;
import static stubserver.Reply.ok;

/**
 * The shop catalogue (v1 list, v2
 * blocks, details, reviews, coupons), clicks through to a shop and, by date, the clicks the
 * lost-order form picks from.
 */
final class ShopsApi {
    private static final String V1 = "api/app/v1/shops";

    private ShopsApi() {
    }

    static void register(StubServer s) {
        s.route("GET", V1, ShopsApi::shops);
        s.route("GET", "api/app/v2/shops/blocks", ShopsApi::blocks);
        s.route("GET", V1 + "/view", ShopsApi::view);
        s.route("GET", V1 + "/reviews", c -> {
            Store.User viewer = c.userOrNull();
            Store.Shop shop = c.store.shopOr404(c.intQ("id", 0));
            return Reply.paged(reviews(c, shop, viewer), c.intQ("page", 1), 10);
        });
        s.route("POST", V1 + "/reviews", ShopsApi::addReview);
        s.route("GET", V1 + "/coupons", ShopsApi::coupons);
        s.route("POST", V1 + "/click", ShopsApi::click);
        s.route("GET", "api/app/v1/lost-orders/clicks", ShopsApi::clicks);
    }

    private static Object shops(Call c) {
        Store.User viewer = c.userOrNull();
        String country = c.country(viewer);
        List<Object> shops = new ArrayList<>();
        for (Store.Shop shop : c.store.data.shops) {
            if (shop.on == 1) {
                shops.add(shop(c.store, shop, viewer, country));
            }
        }
        return obj("queries", c.store.data.queries, "categories", c.store.data.categories, "shops", shops);
    }

    /** A shop as the list gives it, with what is worked out: rating, counts, best tariff, favourite. */
    static Map<String, Object> shop(Store store, Store.Shop shop, Store.User viewer, String country) {
        Store.Tariff best = null;
        for (Store.Tariff tariff : shop.tariffs) {
            best = best == null || tariff.cashback > best.cashback ? tariff : best;
        }
        int reviews = 0;
        int stars = 0;
        for (Store.Review review : store.data.reviews) {
            if (review.shopId == shop.id) {
                reviews++;
                stars += review.rating;
            }
        }
        return obj("id", shop.id, "title", shop.title, "logo", shop.logo, "logo_size", shop.logoSize,
                "country", shop.countries.contains(country) ? 1 : 0, "url", shop.url, "slug", shop.slug,
                "date", shop.date, "reviews_count", reviews, "coupons_count", coupons(store, shop.id).size(),
                "on", shop.on, "rating", reviews == 0 ? 0 : Math.round((float) stars / reviews),
                "days_hold", shop.daysHold, "search", shop.search, "sort", shop.sort, "currency", shop.currency,
                "tariff_to", shop.tariffs.size() > 1 || best != null && best.to ? 1 : 0,
                "tariff_cashback", best == null ? "0" : number(best.cashback),
                "tariff_percent", best == null || best.percent ? 1 : 0, "action", shop.action,
                "favorite", viewer != null && viewer.favorites.contains(shop.id) ? 1 : 0, "filter", shop.filter,
                "default_category", shop.defaultCategory, "custom_tabs", shop.customTabs, "mode", shop.mode,
                "categories_ids", shop.categoriesIds, "queries_ids", shop.queriesIds);
    }

    /** The dashboard blocks, each filled from the catalogue by its type. */
    private static Object blocks(Call c) {
        List<Object> blocks = new ArrayList<>();
        for (Store.Block block : c.store.data.blocks) {
            List<Store.Shop> picked = new ArrayList<>();
            if (block.blockType == 4) {
                for (int id : block.shopIds) {
                    Store.Shop shop = c.store.shop(id);
                    if (shop != null && shop.on == 1) {
                        picked.add(shop);
                    }
                }
            } else {
                for (Store.Shop shop : c.store.data.shops) {
                    boolean fits = block.blockType == 1 ? block.categoryId != null
                            && java.util.Arrays.stream(shop.categoriesIds).anyMatch(id -> id == block.categoryId)
                            : block.blockType == 2 ? shop.action > 0 : block.blockType == 3;
                    if (fits && shop.on == 1) {
                        picked.add(shop);
                    }
                }
                picked.sort(block.blockType == 3 ? Comparator.comparing((Store.Shop shop) -> shop.date).reversed()
                        : Comparator.comparing((Store.Shop shop) -> shop.sort));
            }
            List<Object> shops = new ArrayList<>();
            for (Store.Shop shop : picked.subList(0, Math.min(block.limit, picked.size()))) {
                shops.add(obj("pos", shops.size() + 1, "shop_id", shop.id,
                        "promo_image", block.promoImages.get(String.valueOf(shop.id))));
            }
            blocks.add(obj("id", block.id, "block_type", block.blockType, "category_id", block.categoryId,
                    "pos", block.pos, "show_all_button", block.showAllButton, "shops_before", block.shopsBefore,
                    "title", block.title, "shops", shops));
        }
        return blocks;
    }

    private static Object view(Call c) {
        Store.User viewer = c.userOrNull();
        Store.Shop shop = c.store.shopOr404(c.intQ("id", 0));
        List<Object> tariffs = new ArrayList<>();
        for (Store.Tariff tariff : shop.tariffs) {
            tariffs.add(obj("title", tariff.title, "to", tariff.to, "cashback", tariff.cashback,
                    "percent", tariff.percent, "order", tariff.order));
        }
        List<Object> reviews = reviews(c, shop, viewer);
        int myOrders = 0;
        int myReviews = 0;
        if (viewer != null) {
            for (Store.Order order : c.store.data.orders) {
                myOrders += order.userId == viewer.id && order.shopId == shop.id ? 1 : 0;
            }
            for (Store.Review review : c.store.data.reviews) {
                myReviews += review.userId == viewer.id && review.shopId == shop.id ? 1 : 0;
            }
        }
        return List.of(obj("id", shop.id, "desc", shop.desc, "full_desc", shop.fullDesc,
                "coupons", coupons(c.store, shop.id), "reviews", reviews.subList(0, Math.min(3, reviews.size())),
                "tariffs", tariffs, "my_orders", myOrders, "my_reviews", myReviews));
    }

    private static List<Object> reviews(Call c, Store.Shop shop, Store.User viewer) {
        List<Object> list = new ArrayList<>();
        for (int i = c.store.data.reviews.size() - 1; i >= 0; i--) {
            if (c.store.data.reviews.get(i).shopId == shop.id) {
                list.add(review(c, c.store.data.reviews.get(i), viewer));
            }
        }
        return list;
    }

    static Map<String, Object> review(Call c, Store.Review review, Store.User viewer) {
        Store.User author = c.store.user(review.userId);
        String name = author == null || author.name == null || author.name.isEmpty() ? "Shopper"
                : author.name + (author.lastname == null || author.lastname.isEmpty() ? "" : " " + author.lastname.charAt(0) + ".");
        return obj("id", review.id, "shop_id", review.shopId, "text", review.text, "answer", review.answer,
                "date", review.date, "author", name, "avatar", author == null ? "" : author.avatar.replace(CabinetApi.AVATARS, ""),
                "rating", review.rating, "my", viewer != null && viewer.id == review.userId ? 1 : 0);
    }

    private static Object addReview(Call c) {
        Store.User user = c.user();
        Store.Shop shop = c.store.shopOr404(c.intQ("id", 0));
        String text = c.f("text") == null ? "" : c.f("text").trim();
        int rating = Call.toInt(c.f("rating"), 0);
        new ApiError.Fields().blank("text", text, "Review")
                .when(!text.isEmpty() && text.length() < 10, "text", "The review should contain at least 10 characters.")
                .when(rating < 1 || rating > 5, "rating", "Rate the shop from 1 to 5 stars.")
                .check();
        Store.Review review = new Store.Review();
        review.id = c.store.newId();
        review.shopId = shop.id;
        review.userId = user.id;
        review.text = text;
        review.date = Store.now();
        review.rating = rating;
        c.store.data.reviews.add(review);
        return obj("result", 1, "review", review(c, review, user));
    }

    static boolean active(Store.Coupon coupon) {
        try {
            return coupon.dateEnd == null || OffsetDateTime.parse(coupon.dateEnd, Store.ISO).isAfter(OffsetDateTime.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private static List<Object> coupons(Store store, int shopId) {
        List<Object> list = new ArrayList<>();
        for (Store.Coupon coupon : store.data.coupons) {
            if (coupon.shopId == shopId && active(coupon)) {
                list.add(coupon(coupon));
            }
        }
        return list;
    }

    private static Map<String, Object> coupon(Store.Coupon coupon) {
        return obj("id", coupon.id, "shop_id", coupon.shopId, "title", coupon.title, "date_end", coupon.dateEnd,
                "code", coupon.code, "url", coupon.url);
    }

    /** Active coupons of shops that are on: by type (promocodes have a code, actions not) and text. */
    private static Object coupons(Call c) {
        String type = c.q("type");
        String text = c.q("searchText") == null ? "" : c.q("searchText").trim().toLowerCase(Locale.ROOT);
        List<Store.Coupon> found = new ArrayList<>();
        for (Store.Coupon coupon : c.store.data.coupons) {
            Store.Shop shop = c.store.shop(coupon.shopId);
            boolean hasCode = coupon.code != null && !coupon.code.isEmpty();
            if (shop == null || shop.on != 1 || !active(coupon)
                    || "promocodes".equals(type) && !hasCode || "actions".equals(type) && hasCode
                    || !text.isEmpty() && !(coupon.title + " " + shop.title).toLowerCase(Locale.ROOT).contains(text)) {
                continue;
            }
            found.add(coupon);
        }
        found.sort(Comparator.comparing((Store.Coupon coupon) -> coupon.dateEnd == null ? "~" : coupon.dateEnd));
        List<Object> list = new ArrayList<>();
        found.forEach(coupon -> list.add(coupon(coupon)));
        return Reply.paged(list, c.intQ("page", 1), 20);
    }

    /** Records a transition to a shop (with the coupon used, if any). */
    private static Object click(Call c) {
        Store.User user = c.user();
        Store.Shop shop = c.store.shopOr404(Call.toInt(c.f("shopId"), 0));
        Integer couponId = c.f("couponId") == null ? null : Call.toInt(c.f("couponId"), 0);
        if (couponId != null && c.store.data.coupons.stream().noneMatch(k -> k.id == couponId && k.shopId == shop.id)) {
            throw ApiError.field("couponId", "The coupon is not one of this shop's.");
        }
        Store.Click click = new Store.Click();
        click.id = c.store.newId();
        click.userId = user.id;
        click.shopId = shop.id;
        click.couponId = couponId;
        click.date = Store.now();
        c.store.data.clicks.add(click);
        return ok();
    }

    /** The user's transitions on one day; the app sends the day as year-month-day, unpadded. */
    private static Object clicks(Call c) {
        Store.User user = c.user();
        LocalDate day;
        try {
            day = LocalDate.parse(String.valueOf(c.q("date")), DateTimeFormatter.ofPattern("y-M-d"));
        } catch (DateTimeParseException e) {
            throw ApiError.field("date", "The date must look like 2024-3-15.");
        }
        List<Object> list = new ArrayList<>();
        for (Store.Click click : c.store.data.clicks) {
            if (click.userId == user.id && OffsetDateTime.parse(click.date, Store.ISO).toLocalDate().equals(day)) {
                list.add(obj("transition_id", click.id, "shop_id", click.shopId));
            }
        }
        return list;
    }

    static String number(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }
}
