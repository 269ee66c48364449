/*
 * Robolectric checks of a master going live, started from the main screen's "+" dialog and run
 * against the test server's live endpoints. tapStartLive signs in and taps the live entry.
 * openLiveRoom takes the intent the main screen started, grants camera and microphone, and builds
 * LiveActivity from it. goLive types a title, runs the countdown and waits until the server shows
 * the room as live. liveRequests reduces the server's recorded paths to live calls so tests can
 * assert their order, and findText finds a dialog button by its label.
 */
package com.evdalio.ybds.features.live.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.live.presentation.dialog.LivingShowServiceDialog;
import com.evdalio.ybds.features.major_service.data.ServiceItem;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.view.AppleStyleAlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.user.UserManager;
import backend.LiveEndpoints;

public class LiveActivityTest extends AppTest {

    /** The service sheets size themselves from the activity's display, as on a device. */
    @Before
    public void activityContexts() {
        // Cleared again in noActivityContexts, so the property only applies to this class's tests.
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @After
    public void noActivityContexts() {
        System.clearProperty("robolectric.createActivityContexts");
    }

    /** The main screen's "+" dialog, its live entry tapped; returns the main screen. */
    private static MainActivity tapStartLive(String tel) {
        signIn(tel, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The "+" button is tapped only once the master data reports a nonzero room id.
        idleUntil(() -> UserManager.instance().getMasterData().getRoom_id() != 0);
        main.centerButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.star_show).performClick();
        return main;
    }

    /** The live room the main screen opened, with the camera and microphone allowed. */
    private static LiveActivity openLiveRoom(String tel) {
        MainActivity main = tapStartLive(tel);
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity still returns it.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The permissions are granted on the application before LiveActivity is built, so its
        // setup already finds both of them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
    }

    /** Types the title, starts and waits out the countdown until the server has the room live. */
    private static MasterLiveRoomFragment goLive(LiveActivity activity, String tel, String title) {
        ((EditText) activity.findViewById(R.id.edit_text)).setText(title);
        activity.findViewById(R.id.fourth_button).performClick();
        // Advances the main looper three seconds of virtual time, so the countdown's delayed steps
        // run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idleUntil(() -> {
            List<String> calls = liveRequests();
            // The wait ends only when the room is live and the latest live call is getRoomInfo, so
            // it covers the app re-reading the room after it is created.
            return live.room(tel).live && calls.get(calls.size() - 1).equals("getRoomInfo");
        });
        // The cast expects the container to hold the master room fragment once the wait above has
        // ended.
        return (MasterLiveRoomFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Keeps request order and drops paths outside the live API; for example "/api/live/stopRoom"
     * becomes "stopRoom".
     */
    private static List<String> liveRequests() {
        List<String> list = new ArrayList<>();
        for (String path : server.requests) {
            if (path.startsWith("/api/live/")) {
                list.add(path.substring("/api/live/".length()));
            }
        }
        return list;
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given string, or null if there is none; contentEquals lets styled text match as well.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void goingLiveCreatesTheRoomWithThePickedCoverAndEndingStopsIt() throws Exception {
        String tel = "13800000301";
        LiveEndpoints.Room room = live.openRoom(tel);
        // Drops the requests made while opening the room on the server, so liveRequests() holds
        // only the app's own calls.
        server.requests.clear();
        LiveActivity activity = openLiveRoom(tel);
        activity.findViewById(R.id.avatar_image).performClick();
        // The cover picker is started for a result, and the test answers that request itself.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File file = File.createTempFile("cover", ".png");
        // Writing bytes gives the crop path a real, nonempty file to upload.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(file.getPath());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        LiveViewModel model = new ViewModelProvider(activity).get(LiveViewModel.class);
        // getValue() must already be non-null here; the wait ends once the uploaded cover's value
        // is set.
        idleUntil(() -> !model.getRoomCover().getValue().isEmpty());
        MasterLiveRoomFragment fragment = goLive(activity, tel, "今日运势");

        assertEquals("今日运势", room.title);
        assertEquals(model.getRoomCover().getValue(), room.cover);
        // A getRoomInfo on opening, then stopRoom and createRoom when going live, then the
        // getRoomInfo that goLive waits for.
        assertEquals(Arrays.asList("getRoomInfo", "stopRoom", "createRoom", "getRoomInfo"), liveRequests());
        assertEquals(View.GONE, fragment.binding.previewLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.controlGroup.getVisibility());

        fragment.binding.bottomToolBar.getChartButton().performClick();
        // With no services chosen before going live, the chart button shows this toast instead of
        // a service sheet.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您开播前未上架服务", ShadowToast.getTextOfLatestToast());

        fragment.binding.closeImage.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The end button is found by its label text within the confirm dialog's views.
        findText(confirm.getWindow().getDecorView(), "结束直播").performClick();
        idleUntil(() -> !room.live);
        assertEquals("stopRoom", liveRequests().get(liveRequests().size() - 1));

        // A second dialog, held by the fragment, follows the stop; its positive button closes the
        // activity.
        fragment.getConfirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(activity::isFinishing);
    }

    @Test
    public void servicesChosenBeforeGoingLiveAreListedWithTheRoom() {
        String tel = "13800000302";
        LiveEndpoints.Room room = live.openRoom(tel);
        LiveActivity activity = openLiveRoom(tel);
        // As the services panel leaves a choice of two services.
        LiveViewModel model = new ViewModelProvider(activity).get(LiveViewModel.class);
        // The first argument ends up in room.serviceIds, and the second and sixth appear in the
        // price line checked below, for example 199 and 60.
        model.getServiceItems().setValue(new ArrayList<>(Arrays.asList(
                new ServiceItem(3, 99, "八字精批", 1, 1, 30, "", "", 0, ""),
                new ServiceItem(7, 199, "塔罗占卜", 1, 1, 60, "", "", 0, ""))));
        MasterLiveRoomFragment fragment = goLive(activity, tel, "塔罗夜话");
        // Ids are joined in list order with a comma and no spaces.
        assertEquals("3,7", room.serviceIds);

        fragment.binding.bottomToolBar.getChartButton().performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("LivingShowServiceDialog") != null);
        LivingShowServiceDialog dialog = (LivingShowServiceDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("LivingShowServiceDialog");
        RecyclerView list = dialog.requireView().findViewById(R.id.serviceList);
        // Both rows must be laid out before the sheet's height is compared.
        idleUntil(() -> list.getChildCount() == 2);
        // The list must fit inside the sheet, which sizes itself from the activity display enabled
        // in the @Before.
        assertTrue(list.getBottom() <= dialog.requireView().getHeight());
        assertEquals("塔罗占卜", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("199 金币 / 60 分钟", ((TextView) list.getChildAt(1).findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void aBannedRoomIsNotOpened() {
        String tel = "13800000303";
        // The message stored with the ban is the one the alert must show word for word.
        live.ban(tel, "违规", "直播内容违反平台规定，如有疑问请联系客服");
        MainActivity main = tapStartLive(tel);

        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AppleStyleAlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的直播间已被封禁", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("直播内容违反平台规定，如有疑问请联系客服", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // No LiveActivity is started and the room stays offline.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(live.room(tel).live);
    }
}
