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

import cache.resource.CacheStrategy;

import options.ImageRequestOptions;

import transform.ImageTransformation;

public class ImageUtils {
    public static SpannableString buildAtSpan(String nickname, String content) {
        String str = CommentResultListener.concatPair("@", nickname);
        String str2 = CommentResultListener.concatTriple(str, " ", content);
        SpannableString spannableString = new SpannableString(str2);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#585858")), 0, str.length(), 34);
        return spannableString;
    }

    public static SpannableString buildRewardSpan(String reward) {
        SpannableString spannableString = new SpannableString(CommentResultListener.concatTriple("奖励总额", reward, "元"));
        spannableString.setSpan(new AbsoluteSizeSpan(36, true), 4, ("奖励总额" + reward).length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA493B")), 4, ("奖励总额" + reward).length(), 33);
        return spannableString;
    }

    public static SpannableString buildInviteSpan(String reward) {
        SpannableString spannableString = new SpannableString(CommentResultListener.concatTriple("成功邀请", reward, "人"));
        spannableString.setSpan(new AbsoluteSizeSpan(36, true), 4, ("成功邀请" + reward).length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA493B")), 4, ("成功邀请" + reward).length(), 33);
        return spannableString;
    }

    public static SpannableString buildLargeNumberSpan(String number) {
        if (TextUtils.isEmpty(number) || number.length() < 2) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(number);
        spannableString.setSpan(new AbsoluteSizeSpan(80, true), 0, number.length() - 1, 33);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), number.length() - 1, number.length(), 33);
        return spannableString;
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        com.bumptech.glide.b.e(context).k().H(url).a(ImageRequestOptions.withTransformation(new ImageTransformation())).m(placeholder).h(placeholder).F(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, @DrawableRes int placeholder) {
        if (imageView == null) {
            return;
        }
        com.bumptech.glide.b.e(context).k().H(url).m(placeholder).f(CacheStrategy.DEFAULT).h(placeholder).F(imageView);
    }
}
