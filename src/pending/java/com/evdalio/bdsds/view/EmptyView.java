/*
 * Placeholder view that inflates layout_empty and fills its icon and tip text from the EmptyView
 * XML attributes. If no drawable attribute is given, ic_message_empty is used. A missing text
 * attribute leaves the tip empty.
 */
package com.evdalio.bdsds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdalio.bdsds.R$styleable;
import com.evdalio.ybds.R;

public class EmptyView extends FrameLayout {

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Any failure in reading the attributes or inflating is printed and swallowed, so the view
        // is still created, possibly without children.
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.EmptyView);
            Drawable drawable = typedArray.getDrawable(0);
            String text = typedArray.getString(1);
            // The attributes are recycled once both values have been read; the drawable and string
            // stay usable after that.
            typedArray.recycle();
            if (drawable == null){
                drawable = getContext().getResources().getDrawable(R.mipmap.ic_message_empty);
            }
            LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, this);

            ((ImageView) findViewById(R.id.iv_icon)).setImageDrawable(drawable);
            ((TextView) findViewById(R.id.tv_tip)).setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
