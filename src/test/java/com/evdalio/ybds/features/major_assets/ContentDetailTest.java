package com.evdalio.ybds.features.major_assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.major_assets.data.Video;
import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity;
import com.evdalio.ybds.features.major_assets.presentation.comments.CommentReplyFragment;
import com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog;
import com.evdalio.ybds.features.major_assets.presentation.comments.SendCommentDialogFragment;
import com.evdalio.ybds.features.major_assets.presentation.video_detail.VideoDetailActivity;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.view.ShareDialog;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;

import app.user.UserManager;
import backend.ContentEndpoints;
import router.DefaultLogSink;
import xyz.doikki.videoplayer.player.VideoView;

public class ContentDetailTest extends AppTest {

    /** Bottom sheets size themselves from the activity's display, which needs Robolectric's activity contexts. */
    @Before
    public void activityContexts() {
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @After
    public void noActivityContexts() {
        System.clearProperty("robolectric.createActivityContexts");
    }

    private static Map<String, Object> approvedVideo(String tel) {
        signIn(tel, 1);
        server.masterByTel(tel).name = "张大师";
        Published.video("风水入门");
        Map<String, Object> video = content.videos(tel).get(0);
        content.reviewVideo((Integer) video.get("id"), 1, "");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource((String) video.get("video_url")),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        return video;
    }

    private static VideoDetailActivity openVideo(Map<String, Object> stored) {
        Video video = new Gson().fromJson(new Gson().toJson(stored), Video.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultLogSink.getInstance().build("/assets/video_detail").withParcelable("video", video).navigation(from);
        return Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        idleUntil(() -> manager.getFragments().stream().anyMatch(type::isInstance));
        return type.cast(manager.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void videoDetailPlaysTheVideoAndOpensItsComments() {
        Map<String, Object> stored = approvedVideo("13900000301");
        int id = (Integer) stored.get("id");
        content.userComment(ContentEndpoints.VIDEO, id, 501, "小明", "讲得很好", 0);
        VideoDetailActivity detail = openVideo(stored);

        TextView name = detail.findViewById(R.id.descriptionText);
        idleUntil(() -> "张大师".equals(name.getText().toString()));
        assertEquals("简介 风水入门", ((TextView) detail.findViewById(R.id.likeCountText)).getText().toString());
        VideoView player = detail.findViewById(R.id.videoView);
        idleUntil(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);

        TextView comments = detail.findViewById(R.id.titleText);
        assertEquals("1", comments.getText().toString());
        comments.performClick();
        Fragment host = detail.getSupportFragmentManager().getFragments().get(0);
        CommentsBottomSheetDialog sheet = shown(host.getChildFragmentManager(), CommentsBottomSheetDialog.class);
        assertEquals("1 条评论", ((TextView) sheet.requireView().findViewById(R.id.comment_count_text)).getText().toString());
        idleUntil(() -> sheet.getAdapter().getItemCount() == 1);
        assertEquals("讲得很好", sheet.getAdapter().getData().get(0).getContent());
    }

    @Test
    public void commentsPageBy17AndAReplyGoesToTheTappedComment() {
        Map<String, Object> stored = approvedVideo("13900000302");
        int id = (Integer) stored.get("id");
        for (int i = 1; i <= 20; i++) {
            content.userComment(ContentEndpoints.VIDEO, id, 600 + i, "用户" + i, "评论" + i, 0);
        }
        VideoDetailActivity detail = openVideo(stored);
        TextView count = detail.findViewById(R.id.titleText);
        idleUntil(() -> "20".equals(count.getText().toString()));
        count.performClick();
        Fragment host = detail.getSupportFragmentManager().getFragments().get(0);
        CommentsBottomSheetDialog sheet = shown(host.getChildFragmentManager(), CommentsBottomSheetDialog.class);
        idleUntil(() -> sheet.getAdapter().getItemCount() == 17);

        RecyclerView list = sheet.requireView().findViewById(R.id.comment_recycle);
        list.smoothScrollToPosition(16);
        idleUntil(() -> sheet.getAdapter().getItemCount() == 20);
        assertEquals("评论1", sheet.getAdapter().getData().get(19).getContent());

        // A comment's like icon praises it; the server counts the praise.
        int topId = sheet.getAdapter().getData().get(0).getId();
        list.scrollToPosition(0);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemCommentLikeImage).performClick();
        idleUntil(() -> sheet.getAdapter().getData().get(0).getPraise_user_state() == 1);
        assertEquals(1, content.comment(topId).get("praise_num"));

        // Tapping the comment opens its replies; a reply is sent to that comment and its author.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommentReplyFragment replies = shown(host.getChildFragmentManager(), CommentReplyFragment.class);
        idleUntil(() -> replies.getView() != null);
        replies.requireView().findViewById(R.id.bottomContainer).performClick();
        SendCommentDialogFragment input = shown(replies.getChildFragmentManager(), SendCommentDialogFragment.class);
        idleUntil(() -> input.getView() != null);
        ((TextView) input.requireView().findViewById(R.id.comment_edittext)).setText("  谢谢支持  ");
        input.requireView().findViewById(R.id.comment_send_button).performClick();
        idleUntil(() -> replies.getMAdapter().getItemCount() == 1);
        assertEquals("谢谢支持", ((com.evdalio.ybds.features.major_assets.data.Comment) replies.getMAdapter().getData().get(0)).getContent());
        assertEquals(1, content.comment(topId).get("back_num"));
    }

    @Test
    public void articleDetailTakesACommentSharesAndDeletes() {
        String tel = "13900000303";
        signIn(tel, 1);
        Published.article("择日指南");
        Map<String, Object> article = content.articles(tel).get(0);
        int id = (Integer) article.get("id");
        content.reviewArticle(id, 1, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> UserManager.instance().masterData != null);
        DefaultLogSink.getInstance().build("/assets/article_detail").withInt("article_id", id).navigation(main);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> detail.getArticle() != null);
        assertEquals("择日指南", detail.getBinding().tvTitle.getText().toString());
        assertEquals("0", detail.getBinding().tvCommentNumber.getText().toString());

        detail.getBinding().tvSendComment.performClick();
        SendCommentDialogFragment input = shown(detail.getSupportFragmentManager(), SendCommentDialogFragment.class);
        idleUntil(() -> input.getView() != null);
        ((TextView) input.requireView().findViewById(R.id.comment_edittext)).setText("写得好");
        input.requireView().findViewById(R.id.comment_send_button).performClick();
        idleUntil(() -> "1".equals(detail.getBinding().tvCommentNumber.getText().toString()));

        detail.getBinding().titleLayout.rightBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_layout).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);

        detail.getBinding().titleLayout.rightBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collection_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        idleUntil(() -> content.articles(tel).isEmpty());
    }
}
