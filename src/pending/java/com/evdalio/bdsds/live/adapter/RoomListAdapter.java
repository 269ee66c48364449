/*
 * Adapter that inflates live_room_item rows for a RecyclerView. onCreateViewHolder delegates to
 * createViewHolder, which inflates the row with the parent's context and wraps it in the nested
 * ViewHolder. That holder looks up the room name, anchor name, member count and room picture views
 * once, so later binding can reuse them.
 */
package com.evdalio.bdsds.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.R;

public class RoomListAdapter extends RecyclerView.Adapter {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the parent is
     * still passed so the row's layout params are resolved against it.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_room_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    //recyclerview 的ViewHolder 的实现类
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView roomName;
        public TextView anchorName;
        public TextView memberCount;
        public ImageView roomPic;


        /**
         * Resolves the four child views once per holder; a recycled holder keeps these references,
         * so binding can reuse them without searching the row again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            roomName = itemView.findViewById(R.id.live_tv_live_room_name);
            anchorName = itemView.findViewById(R.id.live_tv_live_anchor_name);
            memberCount = itemView.findViewById(R.id.live_tv_live_member_count);
            roomPic = itemView.findViewById(R.id.live_iv_live_room_pic);
        }
    }


}
