// Stand-in for TUIKit Live's SpacesDecoration, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.component.topbar.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Puts verticalDp below every item and horizontalDp on its left and right. */
public class SpacesDecoration extends RecyclerView.ItemDecoration {
    private final int verticalPx;
    private final int horizontalPx;

    public SpacesDecoration(Context context, int verticalDp, int horizontalDp) {
        float density = context.getResources().getDisplayMetrics().density;
        verticalPx = Math.round(verticalDp * density);
        horizontalPx = Math.round(horizontalDp * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontalPx, 0, horizontalPx, verticalPx);
    }
}
