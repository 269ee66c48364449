/*
 * Checks sharing from the published video list and from the invite screen. The video test approves
 * two seeded videos, opens the list through main's assets tab, then shares a video taken down
 * after loading and a live one. Neither WeChat nor QQ is installed under Robolectric, so success
 * shows up as the WeChat SDK's failure log and a toast. The invite test checks that saving the
 * share image first asks for storage access.
 */
package com.evdalio.ybds.features.major_assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.R;
import com.evdalio.ybds.features.major_assets.presentation.AssetsFragment;
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListFragment;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.main.home.task.invite.InviteA;
import com.evdalio.ybds.view.ShareDialog;
import com.luck.picture.lib.adapter.b;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class ShareTest extends ContentCase {

    @Test
    public void aPublishedVideoGoesToWeChatAndQqWhoseAppsAreAbsentHere() {
        video("八字基础");
        video("紫微斗数");
        for (Map<String, Object> video : content.videos(tel)) {
            // Status 1 approves each video so the published list shows both.
            content.reviewVideo((Integer) video.get("id"), 1, "");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.assetsTab.performClick();
        // The video list is a child fragment of AssetsFragment, so it is looked up in that
        // fragment's child manager.
        VideoListFragment videos = fragment(fragment(main.getSupportFragmentManager(), AssetsFragment.class)
                .getChildFragmentManager(), VideoListFragment.class);
        RecyclerView list = videos.getBinding().recyclerView;
        idleUntil(() -> list.getChildCount() == 2);

        // A video the reviewer took down since the list loaded has nothing to share.
        content.reviewVideo((Integer) content.videos(tel).get(1).get("id"), 2, "已下架");
        list.getChildAt(1).findViewById(R.id.options_image_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_layout).performClick();
        idleUntil(() -> "获取分享信息失败".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must be dismissed on the failure path as well.
        assertFalse(videos.getLoadingDialog().isShowing());

        list.getChildAt(0).findViewById(R.id.options_image_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_layout).performClick();
        // ShareDialog appears only after the share info arrives, so it is awaited.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        // Row 0 is the later seeded video, 紫微斗数.
        assertEquals("紫微斗数", share.getShareHelper().getShareInfo().getTitle());

        share.findViewById(R.id.share_wechat_layout).performClick();
        // Without WeChat installed the SDK logs "sendReq failed", and the share dialog stays open.
        idleUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
        assertTrue(share.isShowing());

        new b(share, 19).onClick(share.findViewById(R.id.share_wechat_layout));
        assertFalse(share.isShowing());
        idleUntil(() -> "分享失败：没有安装QQ".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theInviteShareSheetAsksForStorageBeforeSavingTheImage() {
        InviteA invite = Robolectric.buildActivity(InviteA.class).setup().get();
        invite.findViewById(R.id.btn_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // This ShareDialog comes from the share package and is written fully qualified because the
        // imported ShareDialog is a different class.
        assertTrue(sheet instanceof com.evdalio.ybds.share.ShareDialog);

        sheet.findViewById(R.id.share_save_button).performClick();
        // The save button closes the sheet before the storage prompt appears.
        assertFalse(sheet.isShowing());
        // The prompt is a platform AlertDialog, so its text is read from android.R.id.message.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("保存功能需要下载APP文件，请授权文件读写权限",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
    }
}
