/*
 * An AppCompatImageView subclass with no added behavior, built only through a protected
 * constructor that takes just a context.
 */
package com.evdalio.ybds.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 加载图片
 */
public class LoadingImageView extends AppCompatImageView {

    protected LoadingImageView(Context context) {
        super(context);
    }

}
