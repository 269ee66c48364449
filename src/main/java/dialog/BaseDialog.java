/*
 * Dialogs built on this class start from the R.style.BaseDialog style. In onCreate they ask their
 * overridable getters for a theme overlay, a title and a background. The window's layout params
 * then pass through three hooks in a fixed order and are written back once.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evdalio.ybds.R;

/**
 * Base of the app's dialogs: no title, a see-through window, and hooks that subclasses override
 * to shape the window when it is created.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme id of 0 means no overlay. A non-zero one is applied with force true, so its
        // values replace those of the base style.
        if (getThemeResId() != 0) {
            getContext().getTheme().applyStyle(getThemeResId(), true);
        }
        if (getTitleText() != null) {
            setTitle(getTitleText());
        }
        Window window = getWindow();
        Drawable background = getBackgroundDrawable();
        if (background != null) {
            window.setBackgroundDrawable(background);
        }
        // All three hooks share one LayoutParams object, so a later hook sees and can override an
        // earlier one's changes. None of them reaches the window until setAttributes below.
        WindowManager.LayoutParams lp = window.getAttributes();
        setWindowLayout(window, lp);
        setupWindow(window, lp);
        adjustWindow(window, lp);
        window.setAttributes(lp);
    }

    /**
     * The defaults of 0, null and null leave the theme, title and background of R.style.BaseDialog
     * as they are.
     */
    public int getThemeResId() {
        return 0;
    }

    public String getTitleText() {
        return null;
    }

    public Drawable getBackgroundDrawable() {
        return null;
    }

    public void setWindowLayout(Window window, WindowManager.LayoutParams lp) {
    }

    public void setupWindow(Window window, WindowManager.LayoutParams layoutParams) {
    }

    public void adjustWindow(Window window, WindowManager.LayoutParams lp) {
    }
}
