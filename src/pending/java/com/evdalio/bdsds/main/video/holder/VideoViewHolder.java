/*
 * Row holder for a video list. It finds the player view and sizes it to the full screen width at a
 * 16:9 ratio when created; playerHelper is not set here.
 */
package com.evdalio.bdsds.main.video.holder;

import android.view.View;
import android.view.ViewGroup;

import c.s.a.e_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.evdalio.ybds.R;

public class VideoViewHolder extends BaseViewHolder {
    public NiceVideoPlayer player;

    public e_2 playerHelper;

    public VideoViewHolder(View itemView) {
        super(itemView);
        player = (NiceVideoPlayer) itemView.findViewById(R.id.nice_video_player);
        ViewGroup.LayoutParams params = player.getLayoutParams();
        // full screen width with a 16:9 aspect ratio
        params.width = itemView.getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080-pixel-wide screen gives 1080 * 9 / 16 = 607.5, which the cast
        // truncates to 607.
        params.height = (int) (params.width * 9f / 16f);
        player.setLayoutParams(params);
    }
}
