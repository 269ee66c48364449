/*
 * Signer computes hex MD5 digests and keeps shared signing state on a singleton. That state is a
 * value set by callers and the time the instance was created. Holder is initialized on first
 * access, so startTime marks that moment, not each use.
 */
package app.params;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.util.CommentResultListener;

public class Signer {


    public String value;

    public long startTime = System.currentTimeMillis();


    public static String md5(String str) {
        // Null or empty input returns "" without hashing; other input is encoded with the platform
        // default charset.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有这个md5算法！");
        }
        byte[] bs = md5.digest(str.getBytes());

        // BigInteger drops leading zero digits, so a digest whose first byte is 0x0f gives 31
        // characters; the loop pads back to 32, e.g. length 30 gets two zeros.
        String s = new BigInteger(1, bs).toString(16);

        int length = s.length();

        if (length != 32) {
            for (int i = 0; i < 32 - length; i++) {
                s = CommentResultListener.concatPair("0", s);
            }
        }

        return s;
    }


    public static final class Holder {
        public static Signer INSTANCE = new Signer();
    }
}
