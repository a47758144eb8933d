package com.dalsalin.sale.smartysale.utils;

import android.net.Uri;
import android.text.Html;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Text that arrives HTML-escaped or URL-encoded, such as names in a social login callback.
 */
public final class UrlUtils {

    private static final String CHARSET = "UTF-8";

    private UrlUtils() {
    }

    /**
     * Turns HTML entities into plain text, e.g. "O&#39;Neil" gives "O'Neil". Null stays null.
     */
    @SuppressWarnings("deprecation")
    public static String fromHtml(String html) {
        return html == null ? null : Html.fromHtml(html).toString();
    }

    /**
     * The query parameter, URL-decoded once more. A missing or badly encoded parameter throws.
     */
    public static String getDecodedParam(Uri uri, String name) {
        try {
            return URLDecoder.decode(uri.getQueryParameter(name), CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Like getDecodedParam, but a missing parameter gives null and one that does not decode is
     * returned as it is.
     */
    public static String getSafeDecodedParam(Uri uri, String name) {
        String value = uri.getQueryParameter(name);
        if (value == null) {
            return null;
        }
        try {
            return URLDecoder.decode(value, CHARSET);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
