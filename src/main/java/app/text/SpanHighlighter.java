/*
 * Marks every literal occurrence of matchText in wholeText on the given spannable with a colour
 * span and, when bigSize is positive, an absolute size span, then returns that spannable. Offsets
 * come from wholeText, so the spannable must hold the same text.
 */
package app.text;

import android.content.Context;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanHighlighter {

    static public Spannable applyHighlight(Context context, Spannable spannable, String wholeText, String matchText, @ColorInt int color, int bigSize) {
        // Pattern.quote makes characters such as '.' or '+' in matchText match literally.
        Pattern p = Pattern.compile(Pattern.quote(matchText));
        Matcher m = p.matcher(wholeText);
        while (m.find()) {
            int start = m.start();
            if (start >= 0) {
                int end = start + matchText.length();
                if (bigSize > 0) {
                    float scale = context.getResources().getDisplayMetrics().scaledDensity;
                    // bigSize is in sp and is converted to rounded pixels: scaledDensity 2.0 and
                    // bigSize 14 give 28.5, truncated to 28.
                    int sp = (int) (scale * bigSize + 0.5f);
                    AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(sp);
                    spannable.setSpan(spanSize, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                }
                ForegroundColorSpan spanColor = new ForegroundColorSpan(color);
                spannable.setSpan(spanColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannable;
    }


}
