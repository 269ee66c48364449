/*
 * Supplies PictureSelector with Glide loading through one shared instance from createGlideEngine.
 * Plain loads go straight into the view. Folder covers and grid cells are decoded at fixed sizes
 * and center-cropped. The preview load uses its own target, which drives the caller's loading
 * callback and sends the bitmap to either the long-image view or the ordinary one.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image engine backed by Glide: the picker's grid, folders and previews.
 */
public final class GlideEngine implements ImageEngine {

    /**
     * The engine has no fields of its own, so the one instance carries no state between calls.
     */
    private static GlideEngine instance;

    /**
     * The instance is created on the first call and returned on every later one.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The preview shows a long image in longImageView, any other in imageView; the callback
        // shows its loading state until the image is in or has failed.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            // Runs when Glide begins the request. super handles any placeholder, then the caller's
            // loading indicator is shown.
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                callback.onShowLoading();
            }

            // A failure only hides the loading indicator. Beyond what super does with the error
            // drawable, neither view is changed.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                callback.onHideLoading();
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // A null bitmap leaves both views and the loading indicator unchanged.
                if (resource == null) {
                    return;
                }
                callback.onHideLoading();
                // isLongImg decides from width and height alone. Exactly one of the two views ends
                // up visible, so a reused preview page never shows both.
                boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    // The long view gets the bitmap as a cached source, starting at scale 0,
                    // centre (0,0) and orientation 0.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asBitmap shows a single frame even for animated files. Decoding at 180×180 px instead of
        // full size keeps folder covers cheap.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Unlike folder covers, this load has no asBitmap, so Glide picks the resource type
        // itself. Cells are decoded at 200×200 px and center-cropped to fill the view.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
