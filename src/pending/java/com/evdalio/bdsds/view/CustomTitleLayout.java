/*
 * Title bar configured from XML attributes. The constructor reads the title, close text,
 * visibility flags and colours, and setup inflates the layout, wires the buttons and applies the
 * colours and text tint. Clicks on back, close and the more button all go to one optional
 * TitleClickListener, and more shares the close callback. The setters work on views found in
 * setup, so they rely on construction having finished without an exception.
 */
package com.evdalio.bdsds.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdalio.bdsds.R$styleable;
import com.evdalio.ybds.R;

public class CustomTitleLayout extends FrameLayout implements View.OnClickListener {

    public TitleClickListener clickListener;
    public TextView titleView, closeButton;
    public ImageView backButton;


    public CustomTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Any exception while reading attributes or building the views is printed and swallowed,
        // so the view is still created even if setup did not complete.
        try {
            // Indexes below are positions in the styleable array and must follow its order.
            // Defaults are: back shown, close, more and dark off, background #F6F7FB, line as the background.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.CustomTitleLayout);
            String title = typedArray.getString(7);
            String closeTitle = typedArray.getString(6);
            boolean showClose = typedArray.getBoolean(5, false);
            boolean showMore = typedArray.getBoolean(1, false);
            boolean darkModel = typedArray.getBoolean(4, false);
            int backgroundColor = typedArray.getColor(2, Color.parseColor("#F6F7FB"));
            int bottomLineColor = typedArray.getColor(0, backgroundColor);
            boolean showBack = typedArray.getBoolean(3, true);
            typedArray.recycle();
            // showClose is passed as rightBtnVisible, so that flag controls the close button.
            setup(title, showClose, backgroundColor, bottomLineColor, closeTitle, showMore, darkModel, showBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates into this layout itself, so it is meant to run once, from the constructor; the
     * lookups below depend on the ids in layout_custom_title.
     */
    public final void setup(String title, boolean rightBtnVisible, int backgroundColor, int bottomLineColor, String closeTitle, boolean showMore, boolean darkModel, boolean showBack) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_title, this);
        titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        closeButton = findViewById(R.id.btn_close);
        backButton = findViewById(R.id.btn_back);
        backButton.setVisibility(showBack?View.VISIBLE:View.GONE);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        closeButton.setText(closeTitle);
        // The close button is hidden with INVISIBLE, which keeps its space in the layout, while
        // back and more use GONE and give their space up.
        setRightBtnShow(rightBtnVisible);
        findViewById(R.id.layout).setBackgroundColor(backgroundColor);
        findViewById(R.id.view_line).setBackgroundColor(bottomLineColor);
        View more = findViewById(R.id.btn_more);
        more.setVisibility(showMore ? VISIBLE : GONE);
        // The more button reports onCloseClick, the same callback as the close button, because
        // TitleClickListener has no separate callback for it.
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onCloseClick();
            }
        });
        // This must come after the lookups above, since setModel dereferences the title, back and
        // close views.
        setModel(darkModel);
    }


    @Override
    public void onClick(View v) {
        // Only the back and close buttons register this listener, so any view other than
        // closeButton here is the back button.
        if (v == closeButton) {
            if (clickListener != null)
                clickListener.onCloseClick();
        } else {
            if (clickListener != null)
                clickListener.onBackClick();
        }
    }


    /**
     * Passing null is allowed: every click path checks for a listener and ignores the click when
     * none is set.
     */
    public void setCustomClickLister(TitleClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Only the title text, the back icon tint and the close text change; the background and bottom
     * line keep the colours set in setup.
     */
    public void setModel(boolean isDark) {
        if (isDark) {
            titleView.setTextColor(Color.parseColor("#ffffff"));
            backButton.setImageTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")));
            closeButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            titleView.setTextColor(Color.parseColor("#000000"));
            backButton.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
            closeButton.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Disabling the button stops its clicks from reaching onClick; unlike setRightBtnShow this has
     * no null check, so setup must have found closeButton.
     */
    public void setRightBtnClick(boolean click) {
        closeButton.setEnabled(click);
    }

    public void setRightBtnShow(boolean visible) {
        if (closeButton != null)
            closeButton.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setTitle(String title) {
        if (this.titleView != null) {
            this.titleView.setText(title);
        }
    }

    /**
     * Subclasses must implement onBackClick, while onCloseClick defaults to doing nothing, so
     * close and more clicks have no effect unless it is overridden.
     */
    public static abstract class TitleClickListener {
        public abstract void onBackClick();
        public void onCloseClick() {
        }
    }
}
