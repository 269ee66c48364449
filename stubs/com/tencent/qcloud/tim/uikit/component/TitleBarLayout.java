// Stand-in for TUIKit's TitleBarLayout, written from the app's calls, because the real kit cannot
// run here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A row with a left (back) icon and a right icon, built in code. */
public class TitleBarLayout extends LinearLayout {
    private final ImageView leftIcon;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        leftIcon = new ImageView(context);
        rightIcon = new ImageView(context);
        addView(leftIcon);
        addView(new View(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightIcon);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }
}
