package com.evdalio.ybds.features.major_assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.major_assets.data.Article;
import com.evdalio.ybds.features.major_assets.data.Video;
import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment;
import com.evdalio.ybds.features.major_assets.presentation.verify.VerifyActivity;
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListFragment;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.main.mine2.MineFragment;
import com.evdalio.ybds.view.AppleStyleAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AssetsListTest extends AppTest {

    /** Each test has a master of its own: the server keeps its state across tests. */
    private static int masters;
    private String tel;

    private void signIn() {
        tel = "139000001" + String.format("%02d", ++masters);
        signIn(tel, 1);
    }

    /** The master's content, each item reviewed with the given status (1 approved, 2 refused). */
    private void publish(int videos, int articles, int status) {
        int before = content.videos(tel).size();
        for (int i = 1; i <= videos; i++) {
            Published.video("视频" + (before + i));
        }
        for (Map<String, Object> video : content.videos(tel).subList(0, videos)) {
            content.reviewVideo((Integer) video.get("id"), status, status == 2 ? "画面模糊" : "");
        }
        before = content.articles(tel).size();
        for (int i = 1; i <= articles; i++) {
            Published.article("文章" + (before + i));
        }
        for (Map<String, Object> article : content.articles(tel).subList(0, articles)) {
            content.reviewArticle((Integer) article.get("id"), status, status == 2 ? "内容违规" : "");
        }
    }

    private static MainActivity openAssetsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.assetsTab.performClick();
        return main;
    }

    private static <T extends Fragment> T page(Fragment host, Class<T> type) {
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> titles(RecyclerView list, int titleId) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    private static List<String> videoTitles(VideoListFragment page) {
        List<String> titles = new ArrayList<>();
        for (Object video : page.getAdapter().getData()) {
            titles.add(((Video) video).getTitle());
        }
        return titles;
    }

    @Test
    public void assetsTabListsPublishedVideosPageByPageAndOpensAnArticle() {
        signIn();
        publish(21, 1, 1);
        publish(1, 0, 0);
        MainActivity main = openAssetsTab();
        Fragment assets = assetsOf(main);

        VideoListFragment videos = page(assets, VideoListFragment.class);
        RecyclerView list = videos.getBinding().recyclerView;
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(PAGE_SIZE, videos.getAdapter().getItemCount());
        assertEquals("视频21", titles(list, R.id.title_text_view).get(0));

        // Each load-more appends the page after the last one loaded.
        list.scrollBy(0, 100000);
        idleUntil(() -> videos.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 100000);
        idleUntil(() -> videos.getAdapter().getItemCount() == 21);
        assertEquals("视频1", videoTitles(videos).get(20));
        assertEquals(21, videoTitles(videos).stream().distinct().count());
        assertTrue(!videoTitles(videos).contains("视频22"));

        ((com.google.android.material.tabs.TabLayout) assets.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        idleUntil(() -> assets.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ArticlesListFragment));
        ArticlesListFragment articles = page(assets, ArticlesListFragment.class);
        RecyclerView articleList = articles.getBinding().recyclerView;
        idleUntil(() -> articleList.getChildCount() == 1);
        assertEquals("文章1", titles(articleList, R.id.tv_asset_content).get(0));

        articleList.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(content.articles(tel).get(0).get("id"), detail.getIntExtra("article_id", 0));
    }

    @Test
    public void deletingAVideoRemovesExactlyThatRow() {
        signIn();
        publish(3, 0, 1);
        MainActivity main = openAssetsTab();
        VideoListFragment videos = page(assetsOf(main), VideoListFragment.class);
        RecyclerView list = videos.getBinding().recyclerView;
        idleUntil(() -> list.getChildCount() == 3);
        List<String> before = titles(list, R.id.title_text_view);

        list.getChildAt(1).findViewById(R.id.options_image_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collection_layout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof AppleStyleAlertDialog);
        confirm.findViewById(R.id.commit).performClick();

        idleUntil(() -> videos.getAdapter().getItemCount() == 2);
        assertEquals(List.of(before.get(0), before.get(2)), videoTitles(videos));
        assertEquals(2, content.videos(tel).size());
        assertTrue(content.videos(tel).stream().noneMatch(v -> v.get("title").equals(before.get(1))));
    }

    @Test
    public void reviewQueueFromMineListsPendingAndRefusedContent() {
        signIn();
        publish(1, 1, 2);
        publish(1, 0, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mineTab.performClick();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        mine.getBinding().assetsLayout.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), open.getComponent().getClassName());
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, open).setup().get();

        VideoListFragment videos = (VideoListFragment) verify.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoListFragment).findFirst().get();
        RecyclerView list = videos.getBinding().recyclerView;
        idleUntil(() -> list.getChildCount() == 2);
        TextView pendingLabel = list.getChildAt(0).findViewById(R.id.status_text_view);
        TextView refusedLabel = list.getChildAt(1).findViewById(R.id.status_text_view);
        assertEquals("待审核", pendingLabel.getText().toString());
        assertEquals("画面模糊", refusedLabel.getText().toString());

        // A pending video stays as it is; a refused one opens for editing.
        list.getChildAt(0).performClick();
        assertNull(shadowOf(verify).getNextStartedActivity());
        list.getChildAt(1).performClick();
        Intent edit = shadowOf(verify).getNextStartedActivity();
        assertEquals(AddVideoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(content.videos(tel).get(1).get("id"), ((Video) edit.getParcelableExtra("editVideo")).getId());

        // In the queue, an article's "more" offers editing.
        ArticlesListFragment articles = (ArticlesListFragment) verify.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ArticlesListFragment).findFirst().get();
        RecyclerView articleList = articles.getBinding().recyclerView;
        idleUntil(() -> articleList.getChildCount() == 1);
        articleList.getChildAt(0).findViewById(R.id.iv_more).performClick();
        TextView editItem = ShadowDialog.getLatestDialog().findViewById(R.id.share_layout);
        assertEquals("编辑", editItem.getText().toString());
        editItem.performClick();
        Intent editArticle = shadowOf(verify).getNextStartedActivity();
        assertEquals(AddArticleActivity.class.getName(), editArticle.getComponent().getClassName());
        assertEquals("文章1", ((Article) editArticle.getParcelableExtra("editArticle")).getTitle());
    }

    private static Fragment assetsOf(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("AssetsFragment")).findFirst().get();
    }

    private static final int PAGE_SIZE = backend.ContentEndpoints.PAGE_SIZE;
}
