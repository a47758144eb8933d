/*
 * Country record filled by Gson with a position, code, title, a language map and a default
 * language. The languages getter hands out a read-only view, and createLocale pairs a language
 * with this country's code. Equality and hashing use every field except pos.
 */
package com.dalsalin.sale.smartysale.model.country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public class CountryModel {

    @Expose
    @SerializedName("pos")
    private int pos;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Both keys and values are plain strings taken straight from the JSON object.
     */
    @Expose
    @SerializedName("languages")
    private Map<String, String> languages;

    @Expose
    @SerializedName("default_lang")
    private String defaultLang;

    public CountryModel() {
    }

    public CountryModel(int pos, String code, String title) {
        this.pos = pos;
        this.code = code;
        this.title = title;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, String> getLanguages() {
        // Returns an unmodifiable view, not a copy: callers cannot change the map through it, but
        // later changes to the map passed to setLanguages still show through. A null map stays
        // null rather than becoming empty.
        return languages != null? Collections.unmodifiableMap(languages) : null;
    }

    public void setLanguages(Map<String, String> languages) {
        this.languages = languages;
    }

    public String getDefaultLang() {
        return defaultLang;
    }

    public void setDefaultLang(String defaultLang) {
        this.defaultLang = defaultLang;
    }

    /**
     * The country code becomes the region. For example, lang "ru" with code "UA" gives the locale
     * ru_UA. A null lang or code makes the Locale constructor throw.
     */
    public Locale createLocale(String lang) {
        return new Locale(lang, code);
    }

    /**
     * Compares code, title, languages and defaultLang, treating two nulls as equal. Because pos is
     * left out, two countries that differ only in position are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountryModel that = (CountryModel) o;

        if (code != null ? !code.equals(that.code) : that.code != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if (languages != null ? !languages.equals(that.languages) : that.languages != null)
            return false;
        return defaultLang != null ? defaultLang.equals(that.defaultLang) : that.defaultLang == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same four fields as equals with the usual 31 multiplier, and leaves out pos so
        // that equal objects hash alike. A null field counts as 0.
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (languages != null ? languages.hashCode() : 0);
        result = 31 * result + (defaultLang != null ? defaultLang.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CountryModel{" +
                "pos=" + pos +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", languages=" + languages +
                ", defaultLang='" + defaultLang + '\'' +
                '}';
    }
}
