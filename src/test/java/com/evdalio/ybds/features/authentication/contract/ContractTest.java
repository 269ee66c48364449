/*
 * Tests the service contract flow. An unsigned master opens the contract page through ARouter,
 * goes on through the page's bridge to the signing screen, and draws a stroke on the pad. Once the
 * signature picture is saved and the upload callback fires, both screens finish with RESULT_OK and
 * the profile gains a contract time. A signed master sees the contract page loaded with a token
 * header, whose HTML includes the signature url, and mails a copy after the input check. The
 * upload itself is replaced by calling the callback with a url.
 */
package com.evdalio.ybds.features.authentication.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.view.CustomTitleLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.contract.SignContractDialogCallback;
import app.user.UserManager;
import http.ApiRequests;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContractTest extends AppTest {

    /**
     * One stroke: down, two moves and up, 10 ms apart from the current uptime, so the pad holds a
     * drawn line.
     */
    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    /** The signature's upload finished at the given address (the uploader's callback). */
    private static void uploaded(SignContractActivity activity, String url) {
        // The callback gets the url directly; the signing screen finishes afterwards, which the
        // wait below observes.
        new SignContractDialogCallback(activity).onSuccess2(url);
        idleUntil(activity::isFinishing);
    }

    @Test
    public void anUnsignedMasterReadsTheContractAndSignsIt() {
        // The name is set on the master record held by server, so the contract url carries it as
        // partyB.
        signIn("13800000701", 1).name = "王明";
        // The main screen has loaded the profile.
        UserManager.instance().fetchMasterData().subscribe();
        idleUntil(() -> UserManager.instance().masterData != null);
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/contract/show").navigation(app);
        ShowContractActivity show = Robolectric.buildActivity(ShowContractActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowWebView page = shadowOf((android.webkit.WebView) show.findViewById(R.id.webview));
        assertEquals("https://contract-h5.example/contract?date=" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "&partyB=" + Uri.encode("王明"),
                page.getLastLoadedUrl());

        // The page's "next" button calls the bridge.
        show.next(null);
        // 6 is the request code the contract page starts signing with; the result is handed back
        // under the same code further down.
        ShadowActivity.IntentForResult next = shadowOf(show).getNextStartedActivityForResult();
        assertEquals(6, next.requestCode);
        SignContractActivity sign = Robolectric.buildActivity(SignContractActivity.class, next.intent).setup().get();

        sign.getBinding().signButton.performClick();
        // Signing with an empty pad is refused with a toast, before any permission is granted.
        idleUntil(() -> "请签署您的签名！".equals(ShadowToast.getTextOfLatestToast()));
        // Storage permissions are granted only for the second attempt, which saves the picture.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        stroke(sign.getBinding().signPadView);
        sign.getBinding().signButton.performClick();
        // The signature is saved as a picture for the uploader.
        idleUntil(() -> {
            String[] saved = sign.getCacheDir().list((dir, name) -> name.startsWith("sign_") && name.endsWith(".png"));
            // Exactly one non-empty sign_*.png in the cache dir means the signature picture was
            // written.
            return saved != null && saved.length == 1 && new File(sign.getCacheDir(), saved[0]).length() > 0;
        });

        // The signed url under the cover path is what the profile then records.
        uploaded(sign, server.baseUrl() + "/ybds/cover/sign.png");
        idleUntil(() -> "签约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        // The two screens were built separately, so the signing result is handed to the contract
        // page by hand with code 6.
        shadowOf(show).callOnActivityResult(6, Activity.RESULT_OK, null);
        assertTrue(show.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());

        // The main screen's daily prompt reads contract_time from the profile.
        UserManager.instance().masterData = null;
        UserManager.instance().fetchMasterData().subscribe();
        idleUntil(() -> UserManager.instance().masterData != null);
        // A contract_time above 0 shows the signing was recorded on the profile.
        assertTrue(UserManager.instance().masterData.getContract_time() > 0);
    }

    @Test
    public void aSignedMasterSeesTheContractAndMailsACopy() throws Exception {
        signIn("13800000702", 1);
        // The signing is recorded through the callback on a bare signing screen, with no drawing.
        uploaded(Robolectric.buildActivity(SignContractActivity.class).setup().get(), server.baseUrl() + "/ybds/cover/sign2.png");
        // The recorded time is read back from server and passed to the page in the time extra.
        int time = (Integer) server.masterByTel("13800000702").extra.get("contract_time");

        // As Mine opens it for a signed master.
        Application app = RuntimeEnvironment.getApplication();
        // time and hasSigned open the page in its signed form, as for the signed master.
        ARouter.getInstance().build("/contract/show").withInt("time", time).withBoolean("hasSigned", true).navigation(app);
        ShowContractActivity show = Robolectric.buildActivity(ShowContractActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowWebView page = shadowOf((android.webkit.WebView) show.findViewById(R.id.webview));
        Map<String, String> headers = page.getLastAdditionalHttpHeaders();
        // The page is loaded with a token header whose value server holds.
        assertTrue(server.tokens.containsKey(headers.get("token")));
        HttpURLConnection connection = (HttpURLConnection) new URL(page.getLastLoadedUrl()).openConnection();
        // The token is sent as a header again, as the WebView does, so server serves the page.
        connection.setRequestProperty("token", headers.get("token"));
        String html = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(connection.getContentType().startsWith("text/html"));
        // The HTML must reference the signature uploaded above.
        assertTrue(html.contains("/ybds/cover/sign2.png"));

        ((CustomTitleLayout) show.findViewById(R.id.title_layout)).rightBtn.performClick();
        Intent download = shadowOf(show).getNextStartedActivity();
        SendContractActivity send = Robolectric.buildActivity(SendContractActivity.class, download).setup().get();
        // time is in seconds; multiplying by 1000L gives milliseconds in a long, so a large value
        // does not overflow int.
        assertEquals(ApiRequests.formatTime(time * 1000L), ((android.widget.TextView) send.findViewById(R.id.tvContent)).getText().toString());

        // Sending with an empty input is refused with a toast first.
        send.findViewById(R.id.btnSend).performClick();
        idleUntil(() -> "请输入验证码".equals(ShadowToast.getTextOfLatestToast()));
        ((android.widget.EditText) send.findViewById(R.id.etInput)).setText("master@example.com");
        send.findViewById(R.id.btnSend).performClick();
        // The second click opens a confirm dialog, and commit goes ahead with the send.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // get(0) is the first contract mailed for this phone.
        assertEquals("master@example.com", wallet.mailedContracts("13800000702").get(0));
    }
}
