/*
 * Static helpers that concatenate text, build or extend StringBuilders, log through several
 * logging libraries, apply theme colors to views and map small integer codes to names. The class
 * also serves, through its shared instance, as a fragment result listener that only logs receipt.
 * Nothing is stored between calls, so the methods can be called in any order. Methods that take a
 * StringBuilder change it in place, and several of them return its entire contents afterward.
 */
package app.util;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentResultListener;

import com.tencent.liteav.basic.log.TXCLog;
import com.evdalio.ybds.features.authentication.views.IndicatorLayout;
import com.evdalio.ybds.features.major_assets.presentation.video_detail.VideoDetailFragment;

import java.lang.reflect.Type;

import model.Model;

import checks.ArgChecks;
import kotlin.jvm.internal.Intrinsics;

import app.log.Log2;

import flags.Flags;

public final class CommentResultListener implements FragmentResultListener {

    /**
     * Shared listener instance, so registrations never need to create a new object.
     */
    public static final CommentResultListener instance = new CommentResultListener();

    /**
     * Checks both arguments for null, then ignores them and logs one fixed info message.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
        Intrinsics.checkNotNullParameter(result, "$noName_1");
        Log2.info("收到评论发送成功的通知");
    }

    /**
     * True only for codes 4 and 6; every other value, including 0 and negative values, gives
     * false.
     */
    public static boolean isStopCode(int code) {
        return code == 6 || code == 4;
    }

    public static int[] defaultSizes() { return Flags.values(6); }

    /**
     * Returns the whole builder text, not just the appended part. For example, "a" plus indent " "
     * and 'x' gives "a x".
     */
    public static String appendChar(StringBuilder sb, String indent, char c) {
        sb.append(indent);
        sb.append(c);
        return sb.toString();
    }

    // Throws the parameter-null exception for the given name when the flag is zero.
    public static void requireNonZero(int x, String msg) {
        // Only zero is rejected; negative values pass.
        if (x == 0) {
            NullPointerException e = new NullPointerException(ArgChecks.parameterNullMessage(msg));
            ArgChecks.cleanStackTrace(e, ArgChecks.class.getName());
            throw e;
        }
    }

    public static int[] defaultFlags() { return Flags.values(3); }

    public static String appendStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder buildWithClass(String a, Model m, String b) {
        return new StringBuilder().append(a).append(m).append(b);
    }

    /**
     * Resolves the color through the layout's resources with the given theme, then applies it to a
     * different view, the TextView.
     */
    public static void setTextColorFromResource(IndicatorLayout layout, int resId, Resources.Theme theme, TextView tv) {
        tv.setTextColor(layout.getResources().getColor(resId, theme));
    }

    public static String concatObject(String a, Object b) { return a + b; }

    public static void appendThree(StringBuilder sb, String a, char c, String b) {
        sb.append(a); sb.append(c); sb.append(b);
    }

    /**
     * Maps codes 1 to 10 to token names, for example 6 to "STRING". Any other value, including 0,
     * returns the four-letter string "null", not a null reference.
     */
    public static String jsonTokenName(int token) { if (token == 1) return "BEGIN_ARRAY"; if (token == 2) return "END_ARRAY"; if (token == 3) return "BEGIN_OBJECT"; if (token == 4) return "END_OBJECT"; if (token == 5) return "NAME"; if (token == 6) return "STRING"; if (token == 7) return "NUMBER"; if (token == 8) return "BOOLEAN"; if (token == 9) return "NULL"; return token == 10 ? "END_DOCUMENT" : "null"; }

    public static String concatLong(String a, long b) { return a + b; }

    public static String concatIntString(int a, String b) { return a + b; }

    /**
     * The float is turned into text by concatenation, for example "w=" and 1.5f log "w=1.5" under
     * the given tag.
     */
    public static void logDebugFloat(String a, float b, String tag) {
        TXCLog.d(tag, a + b);
    }

    public static String concatType(String a, Type b) { return a + b; }

    public static void logErrorException(String msg, Exception e, String tag) {
        Log.e(tag, msg + e);
    }

    /**
     * Codes 1 to 3 map to INVARIANT, IN and OUT. Anything else gives the text "null".
     */
    public static String varianceName(int v) { if (v == 1) return "INVARIANT"; if (v == 2) return "IN"; return v == 3 ? "OUT" : "null"; }

    public static String concatTriple(String a, String b, String c) { return a + b + c; }

    public static String concatPair(String a, String b) { return a + b; }
}
