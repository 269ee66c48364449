/*
 * Builds a title bar from XML attributes: the constructor reads text, colors, visibility flags and
 * an optional right icon, then initView inflates layout_title into this frame and applies them.
 * The back button and the right text button both report to onClick, which forwards to a single
 * TitleClickListener set by setCustomClickLister, while the right icon has its own handler.
 * setModel switches the title, the back tint and the right-button text between white and black.
 * The remaining setters adjust the right button and the title after construction.
 */
package com.evdalio.ybds.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.luck.picture.lib.camera.view.d_2;
import com.evdalio.ybds.R;
import com.evdalio.ybds.R.styleable;

public class CustomTitleLayout extends FrameLayout implements View.OnClickListener {

    public AppCompatTextView titleView;
    public AppCompatTextView rightBtn;
    public AppCompatImageView backButton;
    public AppCompatImageView rightIcon;

    public CustomTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Any exception while reading attributes or inflating is printed and swallowed, leaving
        // view fields that were not yet assigned null; setTitle, setRightBtnShow and
        // setRightBtnText check for null, setRightBtnClick does not.
        try {
            // These indices are positions in the styleable array, so they must follow its
            // declaration order. The background falls back to #F6F7FB, the line to the background,
            // and the back button is shown unless the attribute says otherwise.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.CustomTitleLayout);
            String title = typedArray.getString(8);
            String rightBtnTxt = typedArray.getString(7);
            boolean showRightBtn = typedArray.getBoolean(5, false);
            boolean showRightIcon = typedArray.getBoolean(1, false);

            boolean darkModel = typedArray.getBoolean(4, false);
            int bgColor = typedArray.getColor(2, Color.parseColor("#F6F7FB"));
            int lineColor = typedArray.getColor(0, bgColor);
            boolean canBack = typedArray.getBoolean(3, true);
            Drawable rightIconDrawable = typedArray.getDrawable(6);
            typedArray.recycle();
            initView(title, showRightBtn, bgColor, lineColor, rightBtnTxt, showRightIcon, darkModel, canBack, rightIconDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initView(String title, boolean showRight, int bgColor, int lineColor, String rightText, boolean showRightIcon, boolean darkModel, boolean canBack, Drawable icon) {
        inflate(getContext(), R.layout.layout_title, this);
        titleView = findViewById(R.id.title_text);
        titleView.setText(title);

        rightBtn = findViewById(R.id.right_btn);

        backButton = findViewById(R.id.btn_back);
        // A hidden back button is GONE and frees its space, while setRightBtnShow uses INVISIBLE
        // so the right button keeps its slot.
        backButton.setVisibility(canBack ? VISIBLE : GONE);
        backButton.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        rightBtn.setText(rightText);
        setRightBtnShow(showRight);
        findViewById(R.id.layout).setBackgroundColor(bgColor);
        findViewById(R.id.view_line).setBackgroundColor(lineColor);
        // rightIcon is looked up only here, so it stays null unless showRightIcon was set, and its
        // clicks go to its own handler rather than onClick.
        if (showRightIcon) {
            rightIcon = findViewById(R.id.right_icon);
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageDrawable(icon);
            rightIcon.setOnClickListener(new d_2(this, 21));
        }
        // Called last because it dereferences titleView, backButton and rightBtn, which are
        // assigned above.
        setModel(darkModel);
    }

    @Override
    public void onClick(View v) {
        // Only rightBtn and backButton register this listener, so every click that is not on the
        // right button comes from the back button; with no listener set, clicks do nothing.
        if (v == rightBtn) {
            if (this.clickListener != null) {
                this.clickListener.onRightClick();
            }
        } else {
            if (this.clickListener != null) {
                this.clickListener.onBackClick();
            }
        }
    }

    public TitleClickListener clickListener;

    public void setCustomClickLister(TitleClickListener mListener) {
        this.clickListener = mListener;
    }

    /**
     * Colors only the title, the back-button tint and the right-button text; the right icon and
     * the background keep their colors.
     */
    public void setModel(boolean darkModel) {
        if (darkModel) {
            titleView.setTextColor(Color.parseColor("#ffffff"));
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#ffffff"));
            backButton.setImageTintList(colorStateList);
            rightBtn.setTextColor(Color.parseColor("#ffffff"));
        } else {
            titleView.setTextColor(Color.parseColor("#000000"));
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#000000"));
            backButton.setImageTintList(colorStateList);
            rightBtn.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Subclasses must handle back clicks; right clicks default to doing nothing.
     */
    public abstract static class TitleClickListener {

        public abstract void onBackClick();

        public void onRightClick() {

        }
    }

    public void setRightBtnShow(boolean show) {
        if (rightBtn != null) {
            rightBtn.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    public void setRightBtnClick(boolean enable) {
        rightBtn.setEnabled(enable);
    }

    public void setRightBtnText(String text) {
        if (rightBtn != null) {
            rightBtn.setText(text);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
