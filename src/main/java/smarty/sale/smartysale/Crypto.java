/*
 * Computes string fingerprints with MD5 and writes them as hex text.
 */
package smarty.sale.smartysale;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Crypto {

    private Crypto() {
    }

    /**
     * The MD5 digest of the UTF-8 bytes of s, as 32 lower-case hex digits.
     */
    public static String MD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a signed byte into 0 to 255, so byte -1 prints as ff and
                // every byte gives exactly two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
