// Stand-in for the app's server (https://store.example, which can't be had); see StubServer.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import static stubserver.Reply.obj;
import static stubserver.Reply.ok;

/**
 * Api/app/v1/default (countries,
 * country detection, version, contacts, rules, FAQ, feedback, install), the slider, the v2 tips
 * and push-manage.
 */
final class DefaultApi {
    private static final String V1 = "api/app/v1/";

    private DefaultApi() {
    }

    static void register(StubServer s) {
        s.route("GET", "img/(.+)\\.png", c -> picture(c.group(1)));
        s.route("GET", "uploads/shop/app/(?:[^/]+/)?(\\d+)\\.png", c -> picture(c.store.shopOr404(c.intGroup(1)).logo.replaceAll(".*/img/|\\.png$", "")));
        s.route("GET", V1 + "default/countries", c -> {
            List<Object> list = new ArrayList<>();
            c.store.data.countries.stream().sorted(Comparator.comparingInt(k -> k.pos))
                    .forEach(k -> list.add(obj("pos", k.pos, "code", k.code, "title", k.title,
                            "languages", k.languages, "default_lang", k.defaultLang)));
            return list;
        });
        s.route("GET", V1 + "default/detect-country", DefaultApi::detectCountry);
        s.route("GET", V1 + "default/version", c -> obj("build", c.store.data.marketBuild));
        s.route("GET", V1 + "default/contacts", c -> {
            Map<String, String> contacts = c.store.data.contacts.get(c.country(c.userOrNull()));
            return contacts != null ? contacts : c.store.data.contacts.get("default");
        });
        s.route("GET", V1 + "default/rules", c -> c.store.data.rules);
        s.route("GET", V1 + "default/help", c -> {
            List<Store.Faq> faq = new ArrayList<>(c.store.data.faq);
            faq.sort(Comparator.comparingInt(f -> f.pos));
            return faq;
        });
        s.route("POST", V1 + "default/feedback", c -> {
            Store.User user = c.userOrNull();
            new ApiError.Fields().blank("name", c.f("name"), "Name")
                    .when(!Store.isEmail(c.f("email")), "email", "E-mail is not a valid email address.")
                    .blank("subject", c.f("subject"), "Subject").blank("body", c.f("body"), "Message").check();
            Map<String, Object> entry = obj("user_id", user == null ? null : user.id, "date", Store.now());
            entry.putAll(c.form);
            c.store.feedback.add(entry);
            return ok();
        });
        s.route("POST", V1 + "default/feedback-rate", c -> {
            Store.User user = c.userOrNull();
            new ApiError.Fields().blank("message", c.f("message"), "Message").check();
            c.store.feedback.add(obj("user_id", user == null ? null : user.id, "date", Store.now(),
                    "subject", "rate", "body", c.f("message")));
            return ok();
        });
        s.route("GET", V1 + "default/install", c -> {
            new ApiError.Fields().blank("id", c.q("id"), "Device id").check();
            if (c.store.installs.stream().noneMatch(i -> c.q("id").equals(i.get("id")))) {
                c.store.installs.add(obj("id", c.q("id"), "referrer", c.q("referrer"), "date", Store.now()));
            }
            return ok();
        });
        s.route("GET", V1 + "slider", DefaultApi::slider);
        s.route("GET", "api/app/v2/tips", DefaultApi::tip);
        s.route("POST", "api/app/v2/tips/(view|close|helpful|not-helpful)", c -> {
            Store.Tip tip = tip(c.store, c.intQ("id", 0));
            c.store.tipEvents.computeIfAbsent(String.valueOf(tip.id), k -> new HashMap<>()).merge(c.group(1), 1, Integer::sum);
            return ok();
        });
        s.route("POST", "api/app/v2/tips/([\\w-]+)", DefaultApi::tipAction);
        s.route("POST", V1 + "push-manage/([^/]+)", c -> {
            Store.User user = c.userOrNull();
            c.store.pushTokens.put(c.group(1), user == null ? 0L : user.id);
            return ok();
        });
        s.route("DELETE", V1 + "push-manage/([^/]+)", c -> obj("result", c.store.pushTokens.remove(c.group(1)) != null ? 1 : 0));
        s.route("GET", V1 + "push-manage/(trigger-viewed|trigger-opened)", c -> {
            new ApiError.Fields().blank("id", c.q("id"), "Push id").check();
            c.store.pushEvents.computeIfAbsent(c.q("id"), k -> new HashMap<>()).merge(c.group(1), 1, Integer::sum);
            return ok();
        });
    }

    /** The country of the app's language (Smarty-Language-Code), else the default one. */
    private static Object detectCountry(Call c) {
        String language = String.valueOf(c.header("Smarty-Language-Code")).toLowerCase();
        String found = null;
        for (Store.Country country : c.store.data.countries) {
            if (language.equals(country.defaultLang)) {
                found = country.code;
                break;
            }
            if (found == null && country.languages != null && country.languages.containsKey(language)) {
                found = country.code;
            }
        }
        return obj("country", found != null ? found : c.store.data.defaultCountry);
    }

    /** The slides, each with pictures sized for the screen asked for (portrait and landscape). */
    private static Object slider(Call c) {
        int width = c.intQ("width", 0);
        int height = c.intQ("height", 0);
        new ApiError.Fields().when(width <= 0, "width", "Width must be positive.")
                .when(height <= 0, "height", "Height must be positive.").check();
        List<Store.Slide> slides = new ArrayList<>(c.store.data.slider);
        slides.sort(Comparator.comparingInt(k -> k.pos));
        List<Object> list = new ArrayList<>();
        for (Store.Slide slide : slides) {
            list.add(obj("pos", slide.pos, "need_auth", slide.needAuth, "action", slide.action,
                    "action_id", slide.actionId, "images", obj(
                            "portrait", image(slide, Math.min(width, height)),
                            "landscape", image(slide, Math.max(width, height)))));
        }
        return list;
    }

    private static Map<String, Object> image(Store.Slide slide, int width) {
        int height = Math.round(width * slide.ratio);
        String url = slide.image + "?w=" + width + "&h=" + height;
        CRC32 crc = new CRC32();
        crc.update(url.getBytes(StandardCharsets.UTF_8));
        return obj("image", url, "crc", crc.getValue(), "size", obj("width", width, "height", height));
    }

    private static Store.Tip tip(Store store, int id) {
        for (Store.Tip tip : store.data.tips) {
            if (tip.id == id) {
                return tip;
            }
        }
        throw ApiError.notFound("Tip " + id + " not found.");
    }

    private static Map<String, Object> tip(Store.Tip tip) {
        List<Object> fields = new ArrayList<>();
        tip.fields.forEach(field -> fields.add(PayoutApi.formItem(field)));
        return obj("id", tip.id, "pause", tip.pause, "title", tip.title, "text", tip.text, "period", tip.period,
                "gift", tip.gift, "action", tip.action, "fields", fields);
    }

    /** The screen's current tip for the caller: the first one, or where the caller's actions led. */
    private static Object tip(Call c) {
        Store.User user = c.userOrNull();
        String screen = c.q("id");
        Integer current = user == null ? null : user.tips.get(screen);
        for (Store.Tip tip : c.store.data.tips) {
            if (current != null ? tip.id == current : tip.screen.equals(screen)) {
                return tip(tip);
            }
        }
        throw ApiError.notFound("No tip for screen " + screen + ".");
    }

    /** A tip's form (e.g. claiming a gift): checks the fields, does what the tip grants, answers the next tip. */
    private static Object tipAction(Call c) {
        Store.User user = c.user();
        Store.Tip tip = tip(c.store, c.intQ("id", 0));
        if (!c.group(1).equals(tip.action) || tip.next == null) {
            throw ApiError.notFound("Tip " + tip.id + " has no action " + c.group(1) + ".");
        }
        Map<String, String> values = c.jsonMap();
        ApiError.Fields errors = new ApiError.Fields();
        for (Store.Field seed : tip.fields) {
            Store.Field field = StubServer.GSON.fromJson(StubServer.GSON.toJson(seed), Store.Field.class);
            field.value = values.get(field.name);
            PayoutApi.check(field, errors);
        }
        errors.check();
        if (tip.grantPromoCode != null && !user.promoCodes.contains(tip.grantPromoCode)) {
            user.promoCodes.add(tip.grantPromoCode);
        }
        Store.Tip next = tip(c.store, tip.next);
        user.tips.put(tip.screen, next.id);
        c.store.tipEvents.computeIfAbsent(String.valueOf(tip.id), k -> new HashMap<>()).merge(tip.action, 1, Integer::sum);
        return obj("result", 1, "tip", tip(next));
    }

    /** A placeholder picture for the seed's shop logos (also by shop id), promos, slides and avatars: one solid colour a name. */
    static Reply picture(String name) throws java.io.IOException {
        boolean wide = name.startsWith("slider/") || name.startsWith("promo/");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(wide ? 320 : 96, wide ? 160 : 96,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return Reply.raw(200, "image/png", png.toByteArray());
    }
}
