package com.dalsalin.sale.smartysale.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text with AES (CBC, PKCS5 padding) under a random key made once per install and kept in
 * its own preferences file, so clearing the app settings does not lose it. The result is Base64 of
 * a fresh IV followed by the cipher text. T is not used by the methods here.
 */
public class CryptoProxy<T> {

    private static final String PREFERENCES = "crypto_proxy";
    private static final String KEY = "key";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String CHARSET = "UTF-8";
    private static final int KEY_SIZE = 16;
    private static final int IV_SIZE = 16;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    public CryptoProxy(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String stored = preferences.getString(KEY, null);
        byte[] keyBytes;
        if (stored == null) {
            keyBytes = new byte[KEY_SIZE];
            random.nextBytes(keyBytes);
            preferences.edit().putString(KEY, Base64.encodeToString(keyBytes, Base64.NO_WRAP)).commit();
        } else {
            keyBytes = Base64.decode(stored, Base64.NO_WRAP);
        }
        key = new SecretKeySpec(keyBytes, "AES");
    }

    public String encrypt(String text) throws UnsupportedEncodingException, IllegalBlockSizeException,
            BadPaddingException {
        byte[] iv = new byte[IV_SIZE];
        random.nextBytes(iv);
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(CHARSET));
        byte[] result = Arrays.copyOf(iv, IV_SIZE + encrypted.length);
        System.arraycopy(encrypted, 0, result, IV_SIZE, encrypted.length);
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    /**
     * Text that is not Base64 or too short to hold an IV throws IOException; text encrypted under
     * another key fails with BadPaddingException or gives other text.
     */
    public String decrypt(String text) throws IOException, IllegalBlockSizeException, BadPaddingException {
        byte[] data;
        try {
            data = Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new IOException("Not Base64: " + text, e);
        }
        if (data.length <= IV_SIZE) {
            throw new IOException("Too short to decrypt: " + text);
        }
        byte[] iv = Arrays.copyOf(data, IV_SIZE);
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE, iv).doFinal(data, IV_SIZE, data.length - IV_SIZE);
        return new String(decrypted, CHARSET);
    }

    private Cipher cipher(int mode, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key, new IvParameterSpec(iv));
            return cipher;
        } catch (GeneralSecurityException e) {
            // AES/CBC is present on every Android version, so this means a broken platform.
            throw new IllegalStateException(e);
        }
    }
}
