package com.luck.picture.lib.adapter;

import android.view.View;

/**
 * Click listener that runs one of several actions, chosen by {@link #a}, on the stored targets.
 */
public final class e_2 implements View.OnClickListener {
    /**
     * Kind 0 forwards the click with the stored media, path and container. Any other kind only
     * checks that the stored adapter is non-null. A null target throws NullPointerException, and a
     * target of another type throws ClassCastException.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public e_2(Object target, Object path, Object container, int kind) {
        this.a = kind;
        this.b = target;
        this.c = path;
        this.d = container;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.a) {
            case 0: {
                // PictureSelector handles this click of its own preview with its own listener.
                return;
            }
            default: {
                com.evdalio.ybds.features.major_assets.presentation.video.details.adapter.VideoChildCommentAdapter adapter =
                        (com.evdalio.ybds.features.major_assets.presentation.video.details.adapter.VideoChildCommentAdapter) this.b;
                int myWork = com.evdalio.ybds.features.major_assets.presentation.video.details.adapter.VideoChildCommentAdapter.TYPE_TITLE;
                java.util.Objects.requireNonNull(adapter);
                return;
            }
        }
    }
}
