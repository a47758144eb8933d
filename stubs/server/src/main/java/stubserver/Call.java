// Stand-in for the app's server (https://store.example, which can't be had); see StubServer.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * One request, its query, form or
 * multipart fields, JSON body, path parts and caller.
 */
final class Call {
    final HttpExchange ex;
    final Matcher path;
    final Map<String, String> query = new LinkedHashMap<>();
    /** Url-encoded form fields, or the text parts of a multipart body. */
    final Map<String, String> form = new LinkedHashMap<>();
    /** The file parts of a multipart body by part name. */
    final Map<String, List<Part>> files = new LinkedHashMap<>();
    final byte[] body;
    Store store;

    Call(HttpExchange ex, Matcher path) throws IOException {
        this.ex = ex;
        this.path = path;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        // The app's client writes a '+' in a query as %2B, so a bare one came through as it was.
        String rawQuery = ex.getRequestURI().getRawQuery();
        decode(rawQuery == null ? null : rawQuery.replace("+", "%2B"), query);
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), form);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    String group(int i) {
        return path.group(i);
    }

    int intGroup(int i) {
        return Integer.parseInt(path.group(i));
    }

    String q(String name) {
        return query.get(name);
    }

    int intQ(String name, int fallback) {
        return toInt(q(name), fallback);
    }

    long longQ(String name) {
        String value = q(name);
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Missing or invalid parameter: " + name);
        }
    }

    String f(String name) {
        return form.get(name);
    }

    JsonElement json() {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw ApiError.badRequest("Invalid JSON body.");
        }
    }

    /** The members of a JSON object body, each as text (null for JSON null). */
    Map<String, String> jsonMap() {
        JsonElement json = json();
        if (!json.isJsonObject()) {
            throw ApiError.badRequest("A JSON object is expected.");
        }
        Map<String, String> map = new LinkedHashMap<>();
        json.getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().isJsonNull() ? null
                : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        return map;
    }

    /** The caller, from the Basic Authorization header; null without one, 401 when it is wrong. */
    Store.User userOrNull() {
        String auth = header("Authorization");
        if (auth == null || auth.isEmpty()) {
            return null;
        }
        Store.User user = store.authenticate(auth);
        if (user == null) {
            throw ApiError.unauthorized();
        }
        return user;
    }

    Store.User user() {
        Store.User user = userOrNull();
        if (user == null) {
            throw ApiError.unauthorized();
        }
        return user;
    }

    /** The country the app asked for (Smarty-Country-Code), else the caller's, else the default. */
    String country(Store.User user) {
        String code = header("Smarty-Country-Code");
        if (code != null && store.country(code) != null) {
            return code.toUpperCase();
        }
        return user != null && user.country != null ? user.country : store.data.defaultCountry;
    }

    static int toInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void decode(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body; the text is handled as ISO-8859-1 so bytes stay as sent. */
    private void multipart(String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = all.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            String chunk = all.substring(start + 2, next);
            int split = chunk.indexOf("\r\n\r\n");
            String head = chunk.substring(0, Math.max(split, 0));
            byte[] content = chunk.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename == null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String type = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                files.computeIfAbsent(name, k -> new ArrayList<>())
                        .add(new Part(filename, type.equals(head) ? "application/octet-stream" : type.trim(), content));
            }
            at = next + 2;
        }
    }

    private static String attribute(String head, String name) {
        Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** An uploaded file. */
    static final class Part {
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }
}
