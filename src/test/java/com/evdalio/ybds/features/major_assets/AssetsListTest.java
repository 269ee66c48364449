/*
 * Robolectric checks of the assets tab's video and article lists, and of the review queue reached
 * from the mine tab. Each test first publishes and reviews content on the server through
 * publish(). assetsTab() opens the tab and returns its fragment, and titles() reads the video
 * adapter's data in order. The tests follow paging, refresh, opening an article, deleting a video,
 * and which reviewed videos can be opened for editing.
 */
package com.evdalio.ybds.features.major_assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.R;
import com.evdalio.ybds.features.major_assets.data.Video;
import com.evdalio.ybds.features.major_assets.presentation.AssetsFragment;
import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment;
import com.evdalio.ybds.features.major_assets.presentation.verify.VerifyActivity;
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListFragment;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.main.mine2.MineFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.ContentEndpoints;

public class AssetsListTest extends ContentCase {

    /** Publishes videos and articles, each then reviewed with the status (1 approved, 2 refused, 0 pending). */
    private void publish(int videos, int articles, int status) {
        // Counting existing videos first keeps titles unique across calls: publish(21, 1, 1) then
        // publish(1, 0, 0) gives titles 视频1 to 视频22.
        int before = content.videos(tel).size();
        for (int i = 1; i <= videos; i++) {
            video("视频" + (before + i));
        }
        // subList(0, videos) reviews only the videos just published, which relies on
        // content.videos listing the newest first; the second call above reviews only 视频22.
        for (Map<String, Object> video : content.videos(tel).subList(0, videos)) {
            // Only a refusal carries a reason, and the review queue later shows it as the row's
            // status text.
            content.reviewVideo((Integer) video.get("id"), status, status == 2 ? "画面模糊" : "");
        }
        for (int i = 1; i <= articles; i++) {
            article("文章" + i);
        }
        // Article titles restart at 文章1 on every call, unlike the video titles.
        for (Map<String, Object> article : content.articles(tel).subList(0, articles)) {
            content.reviewArticle((Integer) article.get("id"), status, "");
        }
    }

    private static Fragment assetsTab(MainActivity main) {
        main.assetsTab.performClick();
        return fragment(main.getSupportFragmentManager(), AssetsFragment.class);
    }

    private static List<String> titles(VideoListFragment page) {
        return page.getAdapter().getData().stream().map(v -> ((Video) v).getTitle()).collect(Collectors.toList());
    }

    @Test
    public void assetsTabListsPublishedVideosPageByPageAndOpensAnArticle() {
        // 21 approved videos plus one pending one, 视频22, which must never reach the assets list.
        publish(21, 1, 1);
        publish(1, 0, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment assets = assetsTab(main);

        VideoListFragment videos = fragment(assets.getChildFragmentManager(), VideoListFragment.class);
        RecyclerView list = videos.getBinding().recyclerView;
        idleUntil(() -> list.getChildCount() > 0);
        // The later waits for 20 and then 21 items imply pages of ten: 10, then 20, then the last
        // 1 of 21.
        assertEquals(ContentEndpoints.PAGE_SIZE, videos.getAdapter().getItemCount());
        // The list is newest first, so its top row is the last approved video.
        assertEquals("视频21", ((TextView) list.getChildAt(0).findViewById(R.id.title_text_view)).getText().toString());

        // Each load-more appends the page after the last one loaded.
        list.scrollBy(0, 100000);
        idleUntil(() -> videos.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 100000);
        idleUntil(() -> videos.getAdapter().getItemCount() == 21);
        // The oldest approved video closes the list, and the distinct count below rules out rows
        // repeated across pages.
        assertEquals("视频1", titles(videos).get(20));
        assertEquals(21, titles(videos).stream().distinct().count());
        assertFalse(titles(videos).contains("视频22"));

        // Pulling to refresh starts again at the first page, newest first.
        publish(1, 0, 1);
        // Refresh replaces the 21 loaded rows with a single first page, now topped by the newly
        // approved 视频23.
        videos.getBinding().refreshLayout.autoRefresh();
        idleUntil(() -> videos.getAdapter().getItemCount() == ContentEndpoints.PAGE_SIZE);
        assertEquals("视频23", titles(videos).get(0));

        ((TabLayout) assets.requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting the second tab brings in the article list, which holds the one approved
        // article.
        RecyclerView articles = fragment(assets.getChildFragmentManager(), ArticlesListFragment.class).getBinding().recyclerView;
        idleUntil(() -> articles.getChildCount() == 1);
        articles.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the article's server id as "article_id".
        assertEquals(content.articles(tel).get(0).get("id"), detail.getIntExtra("article_id", 0));
    }

    @Test
    public void deletingAVideoRemovesExactlyThatRowForGood() {
        // After the delete 11 videos remain; the 9 rows still shown plus the next page make 10,
        // and the deleted title must not come back.
        publish(12, 0, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoListFragment videos = fragment(assetsTab(main).getChildFragmentManager(), VideoListFragment.class);
        RecyclerView list = videos.getBinding().recyclerView;
        idleUntil(() -> list.getChildCount() > 0);
        List<String> before = titles(videos);

        // Row 1, the second newest, is deleted through its options menu, the collection_layout
        // entry and the commit confirmation.
        list.getChildAt(1).findViewById(R.id.options_image_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collection_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();

        idleUntil(() -> videos.getAdapter().getItemCount() == 9);
        assertFalse(titles(videos).contains(before.get(1)));
        // The rows below the deleted one move up by one place.
        assertEquals(before.get(2), titles(videos).get(1));
        // The video is also gone from the server, not just from the adapter.
        assertFalse(content.videos(tel).stream().anyMatch(v -> v.get("title").equals(before.get(1))));

        // The next page does not bring it back.
        list.scrollBy(0, 100000);
        idleUntil(() -> videos.getAdapter().getItemCount() == 10);
        assertFalse(titles(videos).contains(before.get(1)));
    }

    @Test
    public void reviewQueueFromMineShowsPendingAndRefusedVideosAndOnlyARefusedOneOpensForEditing() {
        // One refused video and then one pending; newest first puts the pending one at row 0 and
        // the refused one at row 1.
        publish(1, 0, 2);
        publish(1, 0, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mineTab.performClick();
        fragment(main.getSupportFragmentManager(), MineFragment.class).getBinding().assetsLayout.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), open.getComponent().getClassName());
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, open).setup().get();

        RecyclerView list = fragment(verify.getSupportFragmentManager(), VideoListFragment.class).getBinding().recyclerView;
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("待审核", ((TextView) list.getChildAt(0).findViewById(R.id.status_text_view)).getText().toString());
        // A refused row shows its refusal reason in place of a status label.
        assertEquals("画面模糊", ((TextView) list.getChildAt(1).findViewById(R.id.status_text_view)).getText().toString());

        list.getChildAt(0).performClick();
        // Tapping the pending video opens nothing.
        assertNull(shadowOf(verify).getNextStartedActivity());
        list.getChildAt(1).performClick();
        Intent edit = shadowOf(verify).getNextStartedActivity();
        assertEquals(AddVideoActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the refused video, which is index 1 in the server's newest-first
        // list, as the parcelable "editVideo".
        assertEquals(content.videos(tel).get(1).get("id"), ((Video) edit.getParcelableExtra("editVideo")).getId());
    }
}
