/*
 * Robolectric checks of the video and article detail screens, using content published through
 * ContentCase and approved on the test server. approvedVideo() publishes and approves one video
 * under a named master, and registers its URL with ShadowMediaPlayer so playback can reach the
 * playing state. openComments() turns the stored row into a Video, opens the detail screen through
 * its ARouter route, then opens the comments sheet. The tests cover playback and sharing, comment
 * paging, likes and replies, and commenting on, sharing and deleting an article.
 */
package com.evdalio.ybds.features.major_assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.R;
import com.evdalio.ybds.features.major_assets.data.Comment;
import com.evdalio.ybds.features.major_assets.data.Video;
import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity;
import com.evdalio.ybds.features.major_assets.presentation.comments.CommentReplyFragment;
import com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog;
import com.evdalio.ybds.features.major_assets.presentation.comments.SendCommentDialogFragment;
import com.evdalio.ybds.features.major_assets.presentation.video_detail.ShareActivity;
import com.evdalio.ybds.features.major_assets.presentation.video_detail.VideoDetailActivity;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.view.ShareDialog;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.Map;

import app.user.UserManager;
import backend.ContentEndpoints;
import com.alibaba.android.arouter.launcher.ARouter;
import xyz.doikki.videoplayer.player.VideoView;

public class ContentDetailTest extends ContentCase {

    private Map<String, Object> approvedVideo() {
        // Names the master on the server; the detail screen is later expected to show this name.
        server.masterByTel(tel).name = "张大师";
        video("风水入门");
        Map<String, Object> video = content.videos(tel).get(0);
        content.reviewVideo((Integer) video.get("id"), 1, "");
        // Registers the video URL with ShadowMediaPlayer as a 5000 ms clip with no preparation
        // delay, so the player can prepare it and start playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource((String) video.get("video_url")),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        return video;
    }

    /** The detail screen as its route opens it with a list row's video, and the sheet its comment count opens. */
    private static CommentsBottomSheetDialog openComments(Map<String, Object> stored, String count) {
        // Works on a copy, so adding masterInfo leaves the caller's map unchanged.
        Map<String, Object> row = new HashMap<>(stored);
        // Map.of rejects null values, so the stored row must carry a master_id.
        row.put("masterInfo", Map.of("master_id", stored.get("master_id"), "name", "张大师", "master_avatar", "", "fans_num", 0));
        // A round trip through JSON builds the Video the way a list row's JSON maps onto it.
        Video video = new Gson().fromJson(new Gson().toJson(row), Video.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // navigation(from) records the intent on a plain host activity, and the next line replays
        // it into a Robolectric-built VideoDetailActivity.
        ARouter.getInstance().build("/assets/video_detail").withParcelable("video", video).navigation(from);
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TextView comments = detail.findViewById(R.id.titleText);
        // The tap waits until the count view shows the expected number, for example "20" when
        // twenty comments were seeded.
        idleUntil(() -> count.equals(comments.getText().toString()));
        comments.performClick();
        // The sheet lives in the child manager of the detail screen's first fragment, not in the
        // activity's own manager.
        Fragment host = detail.getSupportFragmentManager().getFragments().get(0);
        return fragment(host.getChildFragmentManager(), CommentsBottomSheetDialog.class);
    }

    @Test
    public void videoDetailPlaysTheVideoAndOpensItsComments() {
        Map<String, Object> stored = approvedVideo();
        content.userComment(ContentEndpoints.VIDEO, (Integer) stored.get("id"), 501, "小明", "讲得很好", 0);
        CommentsBottomSheetDialog sheet = openComments(stored, "1");
        Activity detail = sheet.requireActivity();
        assertEquals("张大师", ((TextView) detail.findViewById(R.id.descriptionText)).getText().toString());
        // The abstract is "简介 " followed by the title, exactly as ContentCase.video sends it.
        assertEquals("简介 风水入门", ((TextView) detail.findViewById(R.id.likeCountText)).getText().toString());
        VideoView player = detail.findViewById(R.id.videoView);
        // Reaching the playing state depends on the media info registered in approvedVideo.
        idleUntil(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);

        assertEquals("1 条评论", ((TextView) sheet.requireView().findViewById(R.id.comment_count_text)).getText().toString());
        idleUntil(() -> sheet.getAdapter().getItemCount() == 1);
        assertEquals("讲得很好", sheet.getAdapter().getData().get(0).getContent());

        // Its share button shares the video's link through a see-through screen that closes with the sheet.
        detail.findViewById(R.id.shareImage).performClick();
        // The share button starts ShareActivity, which the test builds from that intent; its
        // dialog must carry the video URL.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        assertEquals(stored.get("video_url"), dialog.getShareHelper().getShareInfo().getUrl());
        dialog.findViewById(R.id.cancel_layout).performClick();
        // Cancelling the dialog also finishes the share screen.
        idleUntil(share::isFinishing);
    }

    @Test
    public void commentsPageBy17AndAReplyGoesToTheTappedComment() {
        Map<String, Object> stored = approvedVideo();
        // Twenty comments from users 601 to 620, with 评论1 the oldest and 评论20 the newest.
        for (int i = 1; i <= 20; i++) {
            content.userComment(ContentEndpoints.VIDEO, (Integer) stored.get("id"), 600 + i, "用户" + i, "评论" + i, 0);
        }
        CommentsBottomSheetDialog sheet = openComments(stored, "20");
        // The first page holds 17 of the 20 comments.
        idleUntil(() -> sheet.getAdapter().getItemCount() == 17);

        RecyclerView list = sheet.requireView().findViewById(R.id.comment_recycle);
        // Scrolling to index 16, the last loaded row, loads the remaining 3.
        list.smoothScrollToPosition(16);
        idleUntil(() -> sheet.getAdapter().getItemCount() == 20);
        // Newest first, so the oldest comment ends the list at index 19.
        assertEquals("评论1", sheet.getAdapter().getData().get(19).getContent());

        // A comment's like icon praises it; the server counts the praise.
        int topId = sheet.getAdapter().getData().get(0).getId();
        // The top comment is 评论20 by 用户20; its row is scrolled back into view so that a view
        // holder exists for it.
        list.scrollToPosition(0);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemCommentLikeImage).performClick();
        idleUntil(() -> sheet.getAdapter().getData().get(0).getPraise_user_state() == 1);
        // The server's praise count rises to 1 along with the adapter's state.
        assertEquals(1, content.comment(topId).get("praise_num"));

        // Tapping the comment opens its replies; a reply is sent to that comment and its author.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The replies fragment is added to the same manager that holds the sheet.
        CommentReplyFragment replies = fragment(sheet.getParentFragmentManager(), CommentReplyFragment.class);
        idleUntil(() -> replies.getView() != null);
        replies.requireView().findViewById(R.id.bottomContainer).performClick();
        SendCommentDialogFragment input = fragment(replies.getChildFragmentManager(), SendCommentDialogFragment.class);
        idleUntil(() -> input.getView() != null);
        ((TextView) input.requireView().findViewById(R.id.comment_edittext)).setText("  谢谢支持  ");
        // The text was padded with spaces, and the reply checked below comes back trimmed.
        input.requireView().findViewById(R.id.comment_send_button).performClick();
        idleUntil(() -> replies.getMAdapter().getItemCount() == 1);
        Comment reply = (Comment) replies.getMAdapter().getData().get(0);
        assertEquals("谢谢支持", reply.getContent());
        // The reply is addressed to the tapped comment's author, 用户20.
        assertEquals("用户20", reply.getBack_for_user().getNickname());
        // back_num on the server counts the replies to that comment.
        assertEquals(1, content.comment(topId).get("back_num"));
    }

    @Test
    public void articleDetailTakesACommentSharesAndDeletes() {
        article("择日指南");
        Map<String, Object> article = content.articles(tel).get(0);
        int id = (Integer) article.get("id");
        content.reviewArticle(id, 1, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The route is opened only once the master data has loaded.
        idleUntil(() -> UserManager.instance().masterData != null);
        // The id travels as "article_id", the same extra the assets list sends.
        ARouter.getInstance().build("/assets/article_detail").withInt("article_id", id).navigation(main);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> detail.getArticle() != null);
        assertEquals("择日指南", detail.getBinding().tvTitle.getText().toString());
        // The count starts at "0" and must read "1" once the comment is sent.
        assertEquals("0", detail.getBinding().tvCommentNumber.getText().toString());

        detail.getBinding().tvSendComment.performClick();
        SendCommentDialogFragment input = fragment(detail.getSupportFragmentManager(), SendCommentDialogFragment.class);
        idleUntil(() -> input.getView() != null);
        ((TextView) input.requireView().findViewById(R.id.comment_edittext)).setText("写得好");
        input.requireView().findViewById(R.id.comment_send_button).performClick();
        idleUntil(() -> "1".equals(detail.getBinding().tvCommentNumber.getText().toString()));

        detail.getBinding().titleLayout.rightBtn.performClick();
        // The menu's share entry leads to a ShareDialog, which is awaited as the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_layout).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);

        detail.getBinding().titleLayout.rightBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collection_layout).performClick();
        // The same collection_layout and commit steps delete the article; the screen finishes with
        // RESULT_OK and the server list ends up empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        idleUntil(() -> content.articles(tel).isEmpty());
    }
}
