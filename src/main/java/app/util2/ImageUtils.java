/*
 * Builds styled text for comment mentions, reward and invite totals, and large numeric figures,
 * and loads images into views with Glide. The span builders return a SpannableString ready for a
 * TextView. The loaders run asynchronously, are tied to the given context's lifecycle, and use the
 * given drawable both as placeholder and as error image.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import app.util.CommentResultListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;



public class ImageUtils {
    public static SpannableString buildAtSpan(String nickname, String content) {
        String str = CommentResultListener.concatPair("@", nickname);
        String str2 = CommentResultListener.concatTriple(str, " ", content);
        SpannableString spannableString = new SpannableString(str2);
        // Only the mention prefix, from index 0 to its length, is colored. Flag 34 is
        // SPAN_EXCLUSIVE_INCLUSIVE, so text inserted right after the prefix also takes the color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#585858")), 0, str.length(), 34);
        return spannableString;
    }

    public static SpannableString buildRewardSpan(String reward) {
        SpannableString spannableString = new SpannableString(CommentResultListener.concatTriple("奖励总额", reward, "元"));
        // Index 4 is the length of the four-character label, and the end index adds the reward's
        // length, so only the amount is enlarged to 36dip and colored. A reward of "12" spans
        // indices 4 to 6 and leaves the trailing unit plain. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new AbsoluteSizeSpan(36, true), 4, ("奖励总额" + reward).length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA493B")), 4, ("奖励总额" + reward).length(), 33);
        return spannableString;
    }

    public static SpannableString buildInviteSpan(String reward) {
        SpannableString spannableString = new SpannableString(CommentResultListener.concatTriple("成功邀请", reward, "人"));
        // Uses the same index arithmetic as the reward span, so only the invite count is enlarged
        // and colored.
        spannableString.setSpan(new AbsoluteSizeSpan(36, true), 4, ("成功邀请" + reward).length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA493B")), 4, ("成功邀请" + reward).length(), 33);
        return spannableString;
    }

    public static SpannableString buildLargeNumberSpan(String number) {
        // Null, empty or one-character input returns an empty span, because the last character is
        // styled apart from the rest.
        if (TextUtils.isEmpty(number) || number.length() < 2) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(number);
        // Every character but the last gets 80dip and the last gets 13dip, so "1234" shows "123"
        // large and "4" small.
        spannableString.setSpan(new AbsoluteSizeSpan(80, true), 0, number.length() - 1, 33);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), number.length() - 1, number.length(), 33);
        return spannableString;
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        // The image is cropped to a circle. The placeholder shows while loading and again if
        // loading fails.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, @DrawableRes int placeholder) {
        if (imageView == null) {
            return;
        }
        // A null view is skipped. Otherwise the image loads uncropped, with Glide's automatic disk
        // caching.
        Glide.with(context).load(url).placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(placeholder).into(imageView);
    }
}
