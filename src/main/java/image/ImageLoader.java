package image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture (a url or a local path) into a view, showing the placeholder until it is there.
 */
public final class ImageLoader {

    public static void load(Context context, ImageView view, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).into(view);
    }
}
