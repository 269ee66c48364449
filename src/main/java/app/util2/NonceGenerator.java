/*
 * Supplies the values used to sign requests: a timestamp fixed when the shared instance is
 * created, a four-digit random string regenerated on each call and kept on the instance, and an
 * MD5 helper that returns lowercase hex.
 */
package app.util2;

import android.text.TextUtils;

import app.util.CommentResultListener;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NonceGenerator {
    public String randomNumber;
    /**
     * Set only once, at construction, so every request built from the shared instance reuses the
     * same time.
     */
    public long timestamp = System.currentTimeMillis();

    public static final class Holder {
        public static NonceGenerator instance = new NonceGenerator();
    }

    public static String md5(String source) {
        if (TextUtils.isEmpty(source)) {
            // Null or empty input returns an empty string instead of a hash.
            return "";
        }
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("md5").digest(source.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有这个md5算法！");
        }
        // BigInteger drops leading zero digits. A digest whose first byte is 0x0f yields 31
        // characters, so the loop below prepends one zero.
        String hex = new BigInteger(1, digest).toString(16);
        // Left-pad with zeros to the full 32 hex digits.
        for (int length = hex.length(); length < 32; length++) {
            hex = CommentResultListener.concatPair("0", hex);
        }
        return hex;
    }

    public String generateRandomNumber() {
        this.randomNumber = "";
        for (int i = 0; i < 4; i++) {
            // Each pass appends one digit from 0 to 9, so results such as "0427" keep their
            // leading zeros. The result also stays in randomNumber for later readers.
            this.randomNumber = this.randomNumber + String.valueOf((int) (Math.random() * 10));
        }
        return this.randomNumber;
    }
}
