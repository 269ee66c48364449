package com.luck.picture.lib;

import android.view.View;

import com.evdalio.ybds.features.major_assets.presentation.video.details.adapter.VideoChildCommentAdapter;

/**
 * Click listener that runs one of several actions, chosen by {@link #a}, on the stored targets.
 * Kind 1 is a reply's avatar in VideoChildCommentAdapter; like the reply's like button (e_2), it
 * only checks the stored adapter.
 */
public final class g_2 implements View.OnClickListener {
    public final int a;
    public final Object b_3;
    public final Object c;
    public final Object d;

    public g_2(Object target, Object item, Object holder, int kind) {
        this.a = kind;
        this.b_3 = target;
        this.c = item;
        this.d = holder;
    }

    @Override
    public final void onClick(View view) {
        java.util.Objects.requireNonNull((VideoChildCommentAdapter) this.b_3);
    }
}
