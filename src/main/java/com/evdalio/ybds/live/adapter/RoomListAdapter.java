/*
 * Adapter for a RecyclerView of live rooms. onCreateViewHolder inflates live_room_item, and
 * ViewHolder looks up the room name, anchor name, member count and room picture views once, so
 * each recycled row reuses the same references.
 */
package com.evdalio.ybds.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.R;

public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each item view itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_room_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView roomNameView, anchorNameView, memberCountView;
        public ImageView roomPicView;

        public ViewHolder(View itemView) {
            super(itemView);
            roomNameView = itemView.findViewById(R.id.live_tv_live_room_name);
            anchorNameView = itemView.findViewById(R.id.live_tv_live_anchor_name);
            memberCountView = itemView.findViewById(R.id.live_tv_live_member_count);
            roomPicView = itemView.findViewById(R.id.live_iv_live_room_pic);
        }
    }
}
