/*
 * Thin wrapper over one SharedPreferences file. Each getter passes a fixed default, and each
 * setter or remove opens its own editor and applies a single change.
 */
package com.dalsalin.sale.smartysale.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * A named private SharedPreferences file. Missing keys read as "", 0 or false; writes are applied
 * at once in memory and saved to disk in the background.
 */
public class Preferences {

    private final SharedPreferences preferences;

    public Preferences(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * A key stored with another type, such as an int, makes getLong throw ClassCastException; the
     * same holds for the other getters.
     */
    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    /**
     * The returned map belongs to SharedPreferences and should not be modified; it includes keys
     * of every type.
     */
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    /**
     * Several puts in a row are separate edits, and each is applied on its own.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Removing a key that is not present has no effect.
     */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
