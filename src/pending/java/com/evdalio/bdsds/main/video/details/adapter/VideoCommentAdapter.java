/*
 * Binds top-level video comments into a two-type list: type 0 rows show a title in tv_comment_num
 * and type 1 rows show a full comment. A comment row shows the avatar and name, the like count and
 * state, the content, a reply label that includes the reply count when it is positive, and the
 * post time. Its header, reply and like buttons are wired to listener classes that receive this
 * adapter, the bean and the holder.
 */
package com.evdalio.bdsds.main.video.details.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import app.common.core.main.video.details.listener.CommentItemListener;
import app.common.core.main.video.details.listener.HeaderClickListener;
import app.common.core.main.video.details.listener.PraiseClickListener;
import app.common.core.main.video.details.listener.ReplyClickListener;
import app.common.core.util.TimeUtils;
import c.a.a.a.a.o.d_2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdalio.bdsds.main.video.details.bean.BaseVideoCommentBean;
import com.evdalio.bdsds.main.video.details.bean.UserInfo;
import com.evdalio.bdsds.main.video.details.bean.VideoCommentBean;
import com.evdalio.ybds.R;

import shared.util.common.AppUtils;

import java.util.List;

public class VideoCommentAdapter
  extends BaseMultiItemQuickAdapter<BaseVideoCommentBean, BaseViewHolder>
  implements d_2
{
  public CommentItemListener itemListener;
  
  /**
   * Maps item type 0 to the comment header layout and item type 1 to the comment row layout.
   */
  public VideoCommentAdapter(List<BaseVideoCommentBean> list)
  {
    super(list);
    addItemType(0, R.layout.item_video_comment_header);
    addItemType(1, R.layout.item_video_comment);
  }
  
  @Override
  @SuppressLint({"DefaultLocale"})
  public void convert(BaseViewHolder holder, BaseVideoCommentBean bean)
  {
    // Any type other than 0 or 1 is left unbound, and a type 1 bean without a comment bean is
    // skipped.
    int itemViewType = holder.getItemViewType();
    if (itemViewType != 0)
    {
      if (itemViewType != 1) {
        return;
      }
      VideoCommentBean commentBean = bean.getCommentBean();
      if (commentBean == null) {
        return;
      }
      UserInfo userInfo = commentBean.getUser_info();
      if (userInfo != null)
      {
        AppUtils.loadImage(getContext(), (ImageView)holder.getView(R.id.iv_header), userInfo.getAvatar(), R.mipmap.ic_def_header);
        holder.setText(R.id.tv_da_name, userInfo.getName());
      }
      // The count text and the like icon both take isPraise as their selected state.
      holder.setText(R.id.tv_zan_num, String.valueOf(commentBean.getPraise_num()));
      holder.getView(R.id.tv_zan_num).setSelected(commentBean.isPraise());
      holder.getView(R.id.iv_comment_zan).setSelected(commentBean.isPraise());
      holder.setText(R.id.tv_content, commentBean.getContent());
      // Reply label: a count of 5 formats as "5回复", while 0 or less shows only "回复"; DefaultLocale
      // is suppressed for this format call.
      long backNum = commentBean.getBack_num();
      if (backNum > 0L) {
        holder.setText(R.id.tv_reply_text, String.format("%d回复", new Object[] { Long.valueOf(backNum) }));
      } else {
        holder.setText(R.id.tv_reply_text, "回复");
      }
      // add_time is multiplied by 1000 as a long before formatting, so 60 becomes 60000.
      holder.setText(R.id.tv_push_time, TimeUtils.formatTime(commentBean.getAdd_time() * 1000L));
      holder.getView(R.id.iv_header).setOnClickListener(new HeaderClickListener(this, bean, holder));
      holder.getView(R.id.btn_reply).setOnClickListener(new ReplyClickListener(this, bean, holder));
      holder.getView(R.id.btn_zan).setOnClickListener(new PraiseClickListener(this, bean, holder));
    }
    else
    {
      // Header rows show only the bean's title, and no listeners are attached.
      holder.setText(R.id.tv_comment_num, bean.getTitle());
    }
  }
}
