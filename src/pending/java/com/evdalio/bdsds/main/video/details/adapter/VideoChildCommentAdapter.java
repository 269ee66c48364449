/*
 * Binds the child comments of one parent into a two-type list, where type 0 uses the child header
 * layout and type 1 the child comment layout. Only type 1 rows are filled in convert. Each such
 * row shows the avatar and name, the like count and state, the content with a colored "@name"
 * prefix when it answers someone, and the post time. It also gets click listeners that receive
 * this adapter, the bean and the holder.
 */
package com.evdalio.bdsds.main.video.details.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import app.common.core.main.video.details.listener.ChildHeaderClickListener;
import app.common.core.main.video.details.listener.ChildItemClickListener;
import app.common.core.main.video.details.listener.ChildPraiseClickListener;
import app.common.core.main.video.details.listener.CommentItemListener;
import app.common.core.util.TimeUtils;
import c.a.a.a.a.o.d_2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdalio.bdsds.main.video.details.bean.BackForUser;
import com.evdalio.bdsds.main.video.details.bean.BaseVideoCommentBean;
import com.evdalio.bdsds.main.video.details.bean.UserInfo;
import com.evdalio.bdsds.main.video.details.bean.VideoCommentBean;
import com.evdalio.ybds.R;

import shared.util.common.AppUtils;

import java.util.List;

public class VideoChildCommentAdapter
  extends BaseMultiItemQuickAdapter<BaseVideoCommentBean, BaseViewHolder>
  implements d_2
{
  public CommentItemListener itemListener;
  
  /**
   * Maps item type 0 to the header layout and item type 1 to the child row layout.
   */
  public VideoChildCommentAdapter(List<BaseVideoCommentBean> list)
  {
    super(list);
    addItemType(0, R.layout.item_video_comment_child_header);
    addItemType(1, R.layout.item_video_comment_child);
  }
  
  @Override
  public void convert(BaseViewHolder holder, final BaseVideoCommentBean bean)
  {
    if (bean == null) {
      return;
    }
    // Header rows get no data binding here; only child rows go on.
    if (holder.getItemViewType() != 1) {
      return;
    }
    final VideoCommentBean commentChildBean = bean.getCommentChildBean();
    if (commentChildBean == null) {
      return;
    }
    // Avatar, name and the header click listener are bound only when user info is present.
    UserInfo userInfo = commentChildBean.getUser_info();
    if (userInfo != null)
    {
      ImageView headerView = (ImageView)holder.getView(R.id.iv_header);
      AppUtils.loadImage(getContext(), headerView, userInfo.getAvatar(), R.mipmap.ic_def_header);
      holder.setText(R.id.tv_da_name, userInfo.getName());
      headerView.setOnClickListener(new ChildHeaderClickListener(this, bean, holder));
    }
    // Both the count text and the like icon take isPraise as their selected state.
    holder.setText(R.id.tv_zan_num, String.valueOf(commentChildBean.getPraise_num()));
    holder.getView(R.id.tv_zan_num).setSelected(commentChildBean.isPraise());
    holder.getView(R.id.iv_comment_zan).setSelected(commentChildBean.isPraise());
    BackForUser backForUser = commentChildBean.getBack_for_user();
    String name;
    if (backForUser != null) {
      name = backForUser.getName();
    } else {
      name = "";
    }
    // A reply to a named user shows as "@name content": name Bo with content hi gives "@Bo hi",
    // and the span covers indices 0 to 3, so only "@Bo" is recolored. An empty or absent name
    // shows the bare content.
    if (!TextUtils.isEmpty(name))
    {
      String prefix = "@" + name;
      String content = commentChildBean.getContent();
      SpannableString spannable = new SpannableString(prefix + " " + content);
      // color the "@name" prefix of the reply
      spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#585858")), 0, prefix.length(), 34);
      holder.setText(R.id.tv_content, spannable);
    }
    else
    {
      holder.setText(R.id.tv_content, commentChildBean.getContent());
    }
    // add_time is scaled by 1000 in long arithmetic before formatting; for example, 60 becomes
    // 60000.
    holder.setText(R.id.tv_push_time, TimeUtils.formatTime(commentChildBean.getAdd_time() * 1000L));
    // The like button and the whole row each get their own listener, built from this adapter, the
    // bean and the holder.
    holder.getView(R.id.btn_zan).setOnClickListener(new ChildPraiseClickListener(this, bean, holder));
    holder.itemView.setOnClickListener(new ChildItemClickListener(this, bean, holder));
  }
}
