/*
 * Binds each `Video` item into an `item_video` cell: the title, a cover loaded by Glide with a
 * default placeholder, a status label chosen by `check_status`, an options button and a row tap.
 * Items are typed `Any` and cast to `Video`. The options and tap handlers reach back into the
 * owning fragment or open the edit route.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.presentation

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.evdalio.ybds.R
import com.evdalio.ybds.features.major_assets.data.Video
import ui.listeners.ActionClickListener

class VideoListAdapter(private val fragment: VideoListFragment) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_video, null) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not a `Video` makes this cast throw `ClassCastException`.
        val video = item as Video
        holder.setText(R.id.title_text_view, video.title)
        val coverImageView = holder.getView<AppCompatImageView>(R.id.cover_image_view)
        Glide.with(context).load(video.picture).placeholder(com.evdalio.ybds.R.drawable.default_img).into(coverImageView)
        val statusTextView = holder.getView<AppCompatTextView>(R.id.status_text_view)
        // Status 0 shows a fixed pending label. Status 1 hides the label. Status 2 shows
        // `check_remark`, or a fixed fallback text when the remark is null.
        when (video.check_status) {
            0 -> {
                statusTextView.visibility = View.VISIBLE
                statusTextView.text = "待审核"
            }
            1 -> {
                statusTextView.visibility = View.GONE
            }
            2 -> {
                statusTextView.visibility = View.VISIBLE
                statusTextView.text = video.check_remark ?: "未告知错误"
            }
        }
        val optionsImageView = holder.getView<ShapeableImageView>(R.id.options_image_view)
        // The options button hands the fragment, this adapter and this row's video to
        // `ActionClickListener`.
        optionsImageView.setOnClickListener(ActionClickListener(fragment, this, video, 2))
        holder.itemView.setOnClickListener {
            // Only rows with status 2 open the edit route on tap. Taps on every other status do
            // nothing.
            when (video.check_status) {
                2 -> {
                    ARouter.getInstance().build("/assets/add_video").withParcelable("editVideo", video).navigation(context)
                }
            }
        }
    }
}
