/*
 * Drives the video and article publishing flows end to end under Robolectric. Each test seeds
 * backend rows through the inherited content and wallet helpers, opens screens, fills forms, and
 * then reads back what the backend stored. pick answers a picker request with a real temp file,
 * and choose opens a chooser from a form label, takes its first row and returns the result.
 * Robolectric only records the activities the app starts, so every next screen is built from the
 * intent its shadow recorded. Asynchronous work is awaited with idleUntil conditions.
 */
package com.evdalio.ybds.features.major_assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdalio.ybds.R;
import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment;
import com.evdalio.ybds.features.major_assets.presentation.verify.PreviewVideoActivity;
import com.evdalio.ybds.features.major_assets.presentation.verify.VerifyActivity;
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListFragment;
import com.evdalio.ybds.main.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.oss.OssUploader;
import ui.tasks.VideoUploadCallback;
import xyz.doikki.videoplayer.player.VideoView;

public class PublishTest extends ContentCase {

    /** Hands a picker's result back to the screen that asked for it: one file, as PictureSelector does. */
    private static void pick(Activity screen, int requestCode, String suffix) throws Exception {
        // getNextStartedActivityForResult takes the oldest recorded start-for-result, so calls
        // must follow the order in which the screen opened pickers; the requestCode check catches
        // a mismatch.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(requestCode, picker.requestCode);
        // The file exists on disk with three bytes so code reading the path finds a non-empty
        // file, and the suffix sets its extension (".mp4" for the video, ".png" for the cover).
        File file = File.createTempFile("pick", suffix);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        // All three paths name the same file, so whichever one the receiving screen reads resolves
        // to it.
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCutPath(file.getPath());
        // onActivityResult reaches the screen with an Intent built by
        // PictureSelector.putIntentResult, the same format the library's own picker returns.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }

    /** Taps a form label that opens a chooser, picks its first row and hands the choice back. */
    private static void choose(Activity form, View label) throws Exception {
        // The click must start an activity for result; its class is read from the intent's
        // component, so one helper serves every chooser.
        label.performClick();
        ShadowActivity.IntentForResult open = shadowOf(form).getNextStartedActivityForResult();
        // setup runs create, start and resume with the form's own intent, so the chooser sees the
        // same extras.
        Activity chooser = Robolectric.buildActivity(Class.forName(open.intent.getComponent().getClassName())
                .asSubclass(Activity.class), open.intent).setup().get();
        RecyclerView list = chooser.findViewById(R.id.list_view);
        // The chooser's rows load asynchronously, so it waits for at least one before tapping the
        // first.
        idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.btnSelect).performClick();
        // Selecting a row must finish the chooser; its recorded result code and intent are then
        // handed to the form as onActivityResult.
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(open.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    @Test
    public void aPickedVideoIsPublishedWithItsTrickAndServiceAndWaitsForReview() throws Exception {
        // These ids are compared later with the stored divination_id and service_id.
        int trick = content.addTrick("六爻占卜");
        int service = wallet.listService(tel, "八字精批", 100);
        // Granting storage up front lets the picker open directly, without the permission flow
        // covered by the next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The upload later reads the domain from ossConfig, so the config must have loaded first.
        idleUntil(() -> OssUploader.SingletonHolder.instance.ossConfig != null);
        main.centerButton.performClick();
        // In the dialog from the centre button, the love entry opens the video picker with request
        // code 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.love).performClick();
        // picked marks when the first picker opened, for the 0.8 s wait below.
        long picked = System.currentTimeMillis();
        pick(main, 1, ".mp4");
        // After the pick, main starts the form; it is built from that recorded intent.
        AddVideoActivity form = Robolectric.buildActivity(AddVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        form.getBinding().titleInput.setText("六爻入门");
        form.getBinding().descInput.setText("三枚铜钱起卦");
        // labelDesc opens the trick chooser and labelTitle the service chooser, as the names they
        // then display show.
        choose(form, form.getBinding().labelDesc);
        choose(form, form.getBinding().labelTitle);
        assertEquals("六爻占卜", form.getBinding().labelDesc.getText().toString());
        assertEquals("八字精批", form.getBinding().labelTitle.getText().toString());
        // The picker ignores a second opening within 0.8 s of the last, as it would a double tap.
        idleUntil(() -> System.currentTimeMillis() - picked > 800);
        form.getBinding().coverContainer.performClick();
        pick(form, AddVideoActivity.REQUEST_CODE_CHOOSE_COVER, ".png");
        // A visible coverImage proves the form accepted the picked image.
        assertEquals(View.VISIBLE, form.getBinding().coverImage.getVisibility());

        form.getBinding().uploadButton.performClick();
        // Until the stand-in takes OSS uploads, the upload fails; the test then completes the
        // cover upload as the OSS SDK reports it, which publishes.
        idleUntil(() -> form.isFinishing() || String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("视频上传失败"));
        // A form still open here means the video upload failure toast came first; the callback
        // gets a cover URL built from the configured domain, and onSuccess2 receives a second one.
        if (!form.isFinishing()) {
            String domain = OssUploader.SingletonHolder.instance.ossConfig.getDomin();
            new VideoUploadCallback(form, domain + "/cover/1_1.png").onSuccess2(domain + "/cover/1_2.png");
        }
        // Publishing runs asynchronously, so both the finish and the success toast are awaited
        // together.
        idleUntil(() -> form.isFinishing() && "发布成功,请耐心等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // Index 0 is read because this phone number has exactly one video at this point.
        Map<String, Object> video = content.videos(tel).get(0);
        assertEquals("六爻入门", video.get("title"));
        assertEquals("三枚铜钱起卦", video.get("abstracts"));
        assertEquals(trick, video.get("divination_id"));
        assertEquals(service, video.get("service_id"));
        // check_status 0 is the waiting-for-review state.
        assertEquals(0, video.get("check_status"));
    }

    @Test
    public void aCoverAskedForBeforeStorageIsGrantedShowsTheSystemDialogAndARefusalIsToldSo() {
        // No permission is granted in this test, so the cover tap goes through the permission
        // library's BridgeActivity.
        AddVideoActivity form = Robolectric.buildActivity(AddVideoActivity.class).setup().get();
        form.getBinding().coverContainer.performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The bridge is started from the application context, so the application shadow records
        // it, not the form's.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        BridgeActivity asking = Robolectric.buildActivity(BridgeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest dialog = shadowOf(asking).getLastRequestedPermission();
        // List.equals is ordered, so the write permission must be requested before the read
        // permission.
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                List.of(dialog.requestedPermissions));

        int denied = PackageManager.PERMISSION_DENIED;
        // Robolectric shows no system dialog, so the refusal of both permissions is delivered
        // straight to the bridge.
        asking.onRequestPermissionsResult(dialog.requestCode, dialog.requestedPermissions, new int[]{denied, denied});
        idleUntil(() -> "请授予存储权限".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRefusedVideoIsPreviewedEditedAndWaitsForReviewAgain() {
        video("旧标题");
        Map<String, Object> stored = content.videos(tel).get(0);
        // Status 2 with a remark marks the seeded video as refused.
        content.reviewVideo((Integer) stored.get("id"), 2, "画面模糊");
        VerifyActivity queue = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        RecyclerView list = fragment(queue.getSupportFragmentManager(), VideoListFragment.class).getBinding().recyclerView;
        // Exactly one row is expected: the refused video just seeded.
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        AddVideoActivity form = Robolectric.buildActivity(AddVideoActivity.class, shadowOf(queue).getNextStartedActivity()).setup().get();
        assertEquals("旧标题", form.getBinding().titleInput.getText().toString());
        assertEquals(View.VISIBLE, form.getBinding().coverImage.getVisibility());

        // The preview plays the stored video.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource((String) stored.get("video_url")), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // labelCover opens PreviewVideoActivity.
        form.getBinding().labelCover.performClick();
        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        VideoView player = preview.findViewById(R.id.video_player);
        // Reaching STATE_PLAYING shows the player opened the registered URL.
        idleUntil(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);

        form.getBinding().titleInput.setText("新标题");
        form.getBinding().uploadButton.performClick();
        idleUntil(form::isFinishing);
        // One video afterwards means the resubmit updated the row instead of adding a second.
        assertEquals(1, content.videos(tel).size());
        // stored is the map read before the edit, so these checks pass only if the edit changes
        // that same map in place.
        assertEquals("新标题", stored.get("title"));
        assertEquals(0, stored.get("check_status"));
        // Resubmitting clears the refusal remark to an empty string.
        assertEquals("", stored.get("check_remark"));
    }

    @Test
    public void aRefusedArticleIsEditedWithAnotherServiceAndWaitsForReviewAgain() throws Exception {
        int service = wallet.listService(tel, "流年运势", 88);
        article("旧文章");
        Map<String, Object> stored = content.articles(tel).get(0);
        content.reviewArticle((Integer) stored.get("id"), 2, "内容违规");
        VerifyActivity queue = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        // Articles are on page 1 of the queue's pager; page 0 holds the videos.
        queue.<ViewPager>findViewById(R.id.viewPager).setCurrentItem(1);
        RecyclerView list = fragment(queue.getSupportFragmentManager(), ArticlesListFragment.class).getBinding().recyclerView;
        idleUntil(() -> list.getChildCount() == 1);
        // The more icon opens a dialog whose share_layout entry, on this screen, opens the edit
        // form.
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_layout).performClick();
        AddArticleActivity form = Robolectric.buildActivity(AddArticleActivity.class, shadowOf(queue).getNextStartedActivity()).setup().get();
        assertEquals("旧文章", form.getBinding().titleInput.getText().toString());
        // The seeded body is the title after "正文 ", and the form shows it unchanged.
        assertEquals("正文 旧文章", form.getBinding().contentInput.getText().toString());

        // The chooser's first row must be the service listed at the start, which the service_id
        // check confirms.
        choose(form, form.getBinding().titleLabel);
        form.getBinding().contentInput.setText("新的正文");
        form.getBinding().submitButton.performClick();
        idleUntil(() -> form.isFinishing() && "发布成功,请耐心等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("新的正文", stored.get("content"));
        assertEquals(service, stored.get("service_id"));
        assertEquals(0, stored.get("check_status"));
    }
}
