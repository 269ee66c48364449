/*
 * Static formatting, logging and view-coloring helpers that keep no state between calls. Methods
 * that take a StringBuilder append to the caller's builder, and some then log or return its full
 * contents. Logging is spread across several vendor logger classes, each called with a
 * caller-supplied tag. Two methods turn small integer codes into token names, using the same table
 * as jsonTokenName.
 */
package app.util;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.support.log.HMSLog;
import com.meizu.cloud.pushinternal.DebugLogger;
import com.tencent.liteav.basic.log.TXCLog;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.evdalio.ybds.features.authentication.views.IndicatorLayout;

import java.util.HashMap;


import model.Model;

import flags.Flags;

public final class MessageFormats {

    /**
     * Appends the view's toString text and returns everything in the builder, including any
     * earlier content.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder sb) {
        sb.append(view.toString());
        return sb.toString();
    }

    public static void logInfo(String a, int b, String tag) {
        HMSLog.i(tag, a + b);
    }

    public static String appendUrl(String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static int[] defaultModes() { return Flags.values(3); }

    /**
     * Subtracts inMin, multiplies by the third argument, then adds outMin. For example, value 5,
     * inMin 1, inMax 2 and outMin 10 give (5-1)*2+10 = 18.
     */
    public static float mapRange(float value, float inMin, float inMax, float outMin) {
        return (value - inMin) * inMax + outMin;
    }

    /**
     * A null exception message is appended as the text "null", because that is how StringBuilder
     * appends a null string.
     */
    public static void logError(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        DebugLogger.e(tag, sb.toString());
    }

    public static StringBuilder joinWithIndex(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static String appendClassName(Model m, StringBuilder sb) {
        sb.append(m.getClass().getName());
        return sb.toString();
    }

    /**
     * Returns a new mutable raw HashMap holding one entry, and HashMap accepts a null key or
     * value.
     */
    public static HashMap singletonMap(String a, String b) {
        HashMap map = new HashMap<>();
        map.put(a, b);
        return map;
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d);
    }

    public static void applyBackgroundColor(IndicatorLayout layout, int resId, Resources.Theme theme, View view) {
        view.setBackgroundColor(layout.getResources().getColor(resId, theme));
    }

    public static StringBuilder builderFromChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * The count is appended to the caller's builder before logging, so the builder keeps it
     * afterward.
     */
    public static void logWithCount(StringBuilder sb, int n, String tag) {
        sb.append(n);
        TXCLog.i(tag, sb.toString());
    }

    public static StringBuilder builderFromPair(String a, String b) {
        // The StringBuilder(String) constructor throws NullPointerException if a is null.
        return new StringBuilder(a).append(b);
    }

    /**
     * The ints are appended as decimal text, for example 3, "/", 7 and "" give "3/7".
     */
    public static void appendFive(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d);
    }

    /**
     * Codes 1 to 10 become names. Any other code yields the text "null".
     */
    public static String tokenTypeName(int token) { if (token == 1) return "BEGIN_ARRAY"; if (token == 2) return "END_ARRAY"; if (token == 3) return "BEGIN_OBJECT"; if (token == 4) return "END_OBJECT"; if (token == 5) return "NAME"; if (token == 6) return "STRING"; if (token == 7) return "NUMBER"; if (token == 8) return "BOOLEAN"; if (token == 9) return "NULL"; return token == 10 ? "END_DOCUMENT" : "null"; }
}
