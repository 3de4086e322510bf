/*
 * Hashes strings with one MessageDigest created at class load and renders the result through a
 * fixed character table, two characters per byte. With no digest, or with null or empty input, it
 * returns an empty string. Use of the shared digest is serialized on the class lock.
 */
package util.hash;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashUtils {
    public static final MessageDigest digest;
    public static final char[] hexDigits;

    static {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            // digest stays null; hexDigest then returns ""
        }
        digest = md;
        hexDigits = new char[]{};
    }

    public static String hexDigest(String data) {
        String result = "";
        MessageDigest messageDigest = digest;
        if (messageDigest == null) {
            return result;
        }
        if (TextUtils.isEmpty(data)) {
            return result;
        }
        byte[] bytes = data.getBytes(Charset.forName("UTF-8"));
        byte[] hash;
        // MessageDigest instances are not thread-safe, so concurrent callers take turns on the
        // single shared one.
        synchronized (HashUtils.class) {
            hash = messageDigest.digest(bytes);
        }
        if (hash == null || hash.length == 0) {
            // An empty hash yields null, unlike the empty-string results above.
            return null;
        }
        StringBuilder hexString = new StringBuilder(hash.length << 1);
        for (byte b : hash) {
            // The high nibble comes first, then the low one. For byte -85 (0xAB) the indices are
            // (0xAB & 240) >> 4 = 10 and 0xAB & 15 = 11. The masks keep both indices in 0..15 even
            // for negative bytes.
            hexString.append(hexDigits[(b & 240) >> 4]).append(hexDigits[b & 15]);
        }
        return hexString.toString();
    }
}
