/*
 * Drives a video detail screen's network calls: posting top-level comments, child comments and
 * replies, liking comments, counting a view, loading master info, and paging through comments and
 * child comments. The current video and the selected parent comment are read from the shared
 * VideoDetailsRepository.Holder.INSTANCE, so they must be set before the load methods run;
 * otherwise those methods return without a request. Each request is built as a parameter map,
 * parsed by LeleApiResultParser into a String, bound to the view's lifecycle (except the view
 * count), and handed to its own observer class, several of which receive this presenter. Page
 * counters and the two comment lists are kept here as mutable public state.
 */
package com.evdalio.bdsds.main.video.details;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.common.core.main.video.details.AddChildCommentObserver;
import app.common.core.main.video.details.AddCommentObserver;
import app.common.core.main.video.details.AddReplyObserver;
import app.common.core.main.video.details.ChildCommentsObserver;
import app.common.core.main.video.details.CommentCallback;
import app.common.core.main.video.details.CommentLikeObserver;
import app.common.core.main.video.details.CommentsObserver;
import app.common.core.main.video.details.LikeCallback;
import app.common.core.main.video.details.LikeChildCommentObserver;
import app.common.core.main.video.details.LikeCommentObserver;
import app.common.core.main.video.details.MasterInfoObserver;
import app.common.core.main.video.details.MoreChildCommentsObserver;
import app.common.core.main.video.details.MoreCommentsObserver;
import app.common.core.main.video.details.VideoDetailsPresenter;
import app.common.core.main.video.details.VideoViewConsumer;
import app.common.core.main.video.details.data.VideoDetailsRepository;
import app.common.core.net.ApiUrls;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.main.video.bean.MasterInfo;
import com.evdalio.bdsds.main.video.bean.Video;
import com.evdalio.bdsds.main.video.details.bean.BaseVideoCommentBean;
import com.evdalio.bdsds.main.video.details.bean.VideoCommentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.util.common.AppUtils;

public class VideoDetailsP
  extends XPresenter<VideoDetailsC.View>
  implements VideoDetailsPresenter
{
  /**
   * Last top-level comment page requested: loadComments sets it to 1 and loadMoreComments
   * increments it before each request, so after one load and two load-mores it reads 3.
   */
  public int commentPage = 0;
  /**
   * Follows the same paging rule as commentPage, but for child comments of repository.comment;
   * loadChildComments resets it and loadMoreChildComments advances it.
   */
  public int childCommentPage = 0;
  /**
   * Backing lists for top-level and child comments; the getters return these same instances, so
   * changes made through them show up here.
   */
  public List<BaseVideoCommentBean> commentList = new ArrayList<>();
  public List<BaseVideoCommentBean> childCommentList = new ArrayList<>();
  
  public VideoDetailsP(@NonNull VideoDetailsC.View view)
  {
    super(view);
  }
  
  /**
   * Posts a child comment under commentId: same ADD_COMMENT map as addTopComment and addReply, but
   * with comment_id set and back_id empty; the parsed result goes to AddChildCommentObserver
   * together with this presenter and the callback.
   */
  @Override
  public void addCommentWithParent(String id, String content, String commentId, final CommentCallback callback)
  {
    HashMap map = new HashMap();
    map.put("id", id);
    map.put("type", "1");
    map.put("content", content);
    map.put("back_id", "");
    map.put("comment_id", commentId);
    AppUtils.request(ApiUrls.ADD_COMMENT, map).asParser(LeleApiResultParser.create(String.class)).as(AppUtils.bindLifecycle(this.view)).a(new AddChildCommentObserver(this, callback));
  }
  
  /**
   * Replies to a specific entry inside a thread: sending backId as back_id is the only request
   * difference from addCommentWithParent; the result goes to AddReplyObserver.
   */
  @Override
  public void addReply(String id, String content, String commentId, String backId, final CommentCallback callback)
  {
    HashMap map = new HashMap();
    map.put("id", id);
    map.put("type", "1");
    map.put("content", content);
    map.put("back_id", backId);
    map.put("comment_id", commentId);
    AppUtils.request(ApiUrls.ADD_COMMENT, map).asParser(LeleApiResultParser.create(String.class)).as(AppUtils.bindLifecycle(this.view)).a(new AddReplyObserver(this, callback));
  }
  
  /**
   * Top-level comment on video id: back_id and comment_id are both sent as empty strings, and type
   * is fixed to "1" as in the other two add methods.
   */
  @Override
  public void addTopComment(String id, String content, final CommentCallback callback)
  {
    HashMap map = new HashMap();
    map.put("id", id);
    map.put("type", "1");
    map.put("content", content);
    map.put("back_id", "");
    map.put("comment_id", "");
    AppUtils.request(ApiUrls.ADD_COMMENT, map).asParser(LeleApiResultParser.create(String.class)).as(AppUtils.bindLifecycle(this.view)).a(new AddCommentObserver(this, callback));
  }
  
  /**
   * Reports a view of the repository's current video, identified by its video_id.
   */
  @Override
  @SuppressLint("CheckResult")
  public void countVideoView()
  {
    HashMap map = new HashMap();
    map.put("video_id", VideoDetailsRepository.Holder.INSTANCE.video.getVideo_id());
    // Subscribed straight to VideoViewConsumer.INSTANCE rather than bound to the view lifecycle,
    // so the request is not tied to the screen; the returned disposable is dropped, hence the
    // CheckResult suppression.
    AppUtils.request(ApiUrls.VIDEO_VIEW, map).asParser(LeleApiResultParser.create(String.class)).subscribe(VideoViewConsumer.INSTANCE);
  }
  
  /**
   * Both getters hand out the live list fields, not copies.
   */
  @Override
  public List<BaseVideoCommentBean> getChildCommentList()
  {
    return this.childCommentList;
  }
  
  @Override
  public List<BaseVideoCommentBean> getCommentList()
  {
    return this.commentList;
  }
  
  /**
   * Likes a child comment using the id from getCommentChildBean; nothing is sent when that bean is
   * null or its id is empty. The body matches likeComment (type "2"), but the result goes to
   * LikeChildCommentObserver.
   */
  @Override
  public void likeChildComment(BaseVideoCommentBean bean, final LikeCallback callback)
  {
    VideoCommentBean commentChildBean = bean.getCommentChildBean();
    if (commentChildBean == null) {
      return;
    }
    String id = commentChildBean.getId();
    if (TextUtils.isEmpty(id)) {
      return;
    }
    HashMap map = new HashMap();
    map.put("id", id);
    map.put("type", "2");
    AppUtils.request(ApiUrls.LIKE, map).asParser(LeleApiResultParser.create(String.class)).as(AppUtils.bindLifecycle(this.view)).a(new LikeChildCommentObserver(callback));
  }
  
  /**
   * Reloads the child comments of repository.comment starting at page 1; a missing video, video
   * id, parent comment, parent bean or parent id aborts without a request or any callback. refresh
   * is only forwarded to ChildCommentsObserver.
   */
  @Override
  public void loadChildComments(boolean refresh)
  {
    VideoDetailsRepository repository = VideoDetailsRepository.Holder.INSTANCE;
    Video video = repository.video;
    if (video == null) {
      return;
    }
    String videoId = video.getVideo_id();
    if (TextUtils.isEmpty(videoId)) {
      return;
    }
    BaseVideoCommentBean comment = repository.comment;
    if (comment == null) {
      return;
    }
    VideoCommentBean commentBean = comment.getCommentBean();
    if (commentBean == null) {
      return;
    }
    String id = commentBean.getId();
    if (TextUtils.isEmpty(id)) {
      return;
    }
    // Reset before the request so that a later loadMoreChildComments asks for page 2.
    childCommentPage = 1;
    repository.getChildComments(videoId, id, childCommentPage).as(AppUtils.bindLifecycle(this.view)).a(new ChildCommentsObserver(this, refresh));
  }
  
  /**
   * Reloads top-level comments from page 1 for the repository's current video and returns silently
   * when the video or its id is absent; refresh is passed through to CommentsObserver.
   */
  @Override
  public void loadComments(boolean refresh)
  {
    VideoDetailsRepository repository = VideoDetailsRepository.Holder.INSTANCE;
    Video video = repository.video;
    if (video == null) {
      return;
    }
    String videoId = video.getVideo_id();
    if (TextUtils.isEmpty(videoId)) {
      return;
    }
    commentPage = 1;
    repository.getComments(videoId, commentPage).as(AppUtils.bindLifecycle(this.view)).a(new CommentsObserver(this, refresh));
  }
  
  /**
   * Fetches master info by the master_id of the current video's MasterInfo, and passes that same
   * MasterInfo instance to MasterInfoObserver along with this presenter; no request is made when
   * the MasterInfo is null or its id is empty.
   */
  @Override
  public void loadMasterInfo()
  {
    MasterInfo masterInfo = VideoDetailsRepository.Holder.INSTANCE.video.getMasterInfo();
    if (masterInfo == null) {
      return;
    }
    if (TextUtils.isEmpty(masterInfo.getMaster_id())) {
      return;
    }
    HashMap map = new HashMap();
    map.put("master_id", masterInfo.getMaster_id());
    AppUtils.request(ApiUrls.MASTER_INFO, map).asParser(LeleApiResultParser.create(String.class)).as(AppUtils.bindLifecycle(this.view)).a(new MasterInfoObserver(this, masterInfo));
  }
  
  /**
   * Fetches the next child-comment page, using the same guards as loadChildComments.
   */
  @Override
  public void loadMoreChildComments()
  {
    VideoDetailsRepository repository = VideoDetailsRepository.Holder.INSTANCE;
    Video video = repository.video;
    if (video == null) {
      return;
    }
    String videoId = video.getVideo_id();
    if (TextUtils.isEmpty(videoId)) {
      return;
    }
    BaseVideoCommentBean comment = repository.comment;
    if (comment == null) {
      return;
    }
    VideoCommentBean commentBean = comment.getCommentBean();
    if (commentBean == null) {
      return;
    }
    String commentId = commentBean.getId();
    if (TextUtils.isEmpty(commentId)) {
      return;
    }
    // Advanced before the request, so the counter holds the page that was asked for whether or not
    // a response arrives; right after loadChildComments it goes from 1 to 2.
    childCommentPage += 1;
    repository.getChildComments(videoId, commentId, childCommentPage).as(AppUtils.bindLifecycle(this.view)).a(new MoreChildCommentsObserver(this));
  }
  
  /**
   * Fetches the next top-level page; if this runs before loadComments the counter starts at 0, so
   * the first request asks for page 1.
   */
  @Override
  public void loadMoreComments()
  {
    VideoDetailsRepository repository = VideoDetailsRepository.Holder.INSTANCE;
    Video video = repository.video;
    if (video == null) {
      return;
    }
    String videoId = video.getVideo_id();
    if (TextUtils.isEmpty(videoId)) {
      return;
    }
    commentPage += 1;
    repository.getComments(videoId, commentPage).as(AppUtils.bindLifecycle(this.view)).a(new MoreCommentsObserver(this));
  }
  
  /**
   * Likes a top-level comment by its getCommentBean id with type "2"; a null bean, a missing
   * comment bean or an empty id sends nothing and never calls the callback.
   */
  @Override
  public void likeComment(BaseVideoCommentBean bean, final LikeCallback callback)
  {
    if (bean == null) {
      return;
    }
    VideoCommentBean commentBean = bean.getCommentBean();
    if (commentBean == null) {
      return;
    }
    String id = commentBean.getId();
    if (TextUtils.isEmpty(id)) {
      return;
    }
    HashMap map = new HashMap();
    map.put("id", id);
    map.put("type", "2");
    AppUtils.request(ApiUrls.LIKE, map).asParser(LeleApiResultParser.create(String.class)).as(AppUtils.bindLifecycle(this.view)).a(new LikeCommentObserver(callback));
  }
  
  /**
   * Sends the same LIKE request as likeComment, but instead of taking a callback it passes the
   * liked flag and this presenter to CommentLikeObserver, which receives the result.
   */
  @Override
  public void setCommentLike(BaseVideoCommentBean bean, boolean liked)
  {
    if (bean == null) {
      return;
    }
    VideoCommentBean commentBean = bean.getCommentBean();
    if (commentBean == null) {
      return;
    }
    String id = commentBean.getId();
    if (TextUtils.isEmpty(id)) {
      return;
    }
    HashMap map = new HashMap();
    map.put("id", id);
    map.put("type", "2");
    AppUtils.request(ApiUrls.LIKE, map).asParser(LeleApiResultParser.create(String.class)).as(AppUtils.bindLifecycle(this.view)).a(new CommentLikeObserver(this, liked));
  }
}
