/*
 * Dialog that wraps its content and shows an animated loading image above a text view;
 * BaseActivity builds one lazily and shows or dismisses it.
 */
package com.cq.ybds.lib.base;

import com.evdalio.ybds.R;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import dialog.BaseDialog;

public class LoadingDialog extends BaseDialog {

    /**
     * Public so callers can set the message shown under the image.
     */
    public final AppCompatTextView messageText;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        // Neither the back key nor a touch outside closes the dialog; only a dismiss from code
        // does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ImageView loadingView = findViewById(R.id.loading);
        messageText = findViewById(R.id.text);

        Drawable loadingDrawable = ContextCompat.getDrawable(getContext(), R.drawable.base_loading);
        // If the drawable cannot be loaded, the image keeps whatever the layout set.
        if (null != loadingDrawable) {
            loadingView.setImageDrawable(loadingDrawable);
        }
        Drawable frameDrawable = loadingView.getDrawable();
        // The animation starts only for frame-animation drawables, and only once, here in the
        // constructor.
        if (frameDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) frameDrawable).start();
        }
    }

    @Override
    public void setupWindow(Window window, WindowManager.LayoutParams layoutParams) {
        // Width and height wrap the content instead of keeping the window's default size.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
