/*
 * Drives LoginActivity through SMS login. The phone is typed in, a code is requested from server,
 * the code that account holds for that phone is entered, and the login button submits. The tests
 * cover several cases: the consent dialog when the agreement box is unticked, the route to
 * certification for a new master, and the task-clearing route to the main screen across two
 * sign-ins in one process. They also cover a wrong code, a short phone refused before any login
 * request, and the auth-key header computed for JSON posts.
 */
package com.evdalio.ybds.features.account.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.authentication.AuthenticationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import app.cache.MmkvStore;
import app.params.Signer;
import app.user.UserManager;
import http.ApiRequests;

public class LoginActivityTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and click handlers
     * are live when the test touches them.
     */
    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void requestCode(LoginActivity activity, String tel) {
        activity.getBinding().phoneInput.setText(tel);
        activity.getBinding().loginText.performClick();
        // The code exists only after the request has reached server, so callers wait here before
        // reading it back with account.smsCode.
        idleUntil(() -> account.smsCode(tel) != null);
    }

    @Test
    public void smsLoginOfANewMasterLeadsToCertification() {
        LoginActivity activity = open();
        requestCode(activity, "13800000001");
        activity.getBinding().passwordInput.setText(account.smsCode("13800000001"));

        // The agreement box is unticked: the consent dialog comes first, and agreeing submits.
        activity.getBinding().loginBtn.performClick();
        // commit is the consent dialog's agree button; it ticks the box and carries on with the
        // same login, with no second tap on loginBtn.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        assertTrue(activity.getBinding().agreementLayout.checkBox.isChecked());

        // peek leaves the intent queued, so the next line can still pop it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // 99 is the status handed to AuthenticationActivity for this new master; the default -1
        // would mean the extra is missing.
        assertEquals(99, next.getIntExtra("auth_status", -1));
        assertFalse(MmkvStore.getInstance().kv.decodeString("token").isEmpty());
    }

    @Test
    public void aSecondSignInInTheSameProcessActsAsTheNewMaster() {
        // Privacy consent was given at launch, which sets up the signed requests.
        ApiRequests.initAfterAgreement(RuntimeEnvironment.getApplication());
        for (String tel : new String[]{"13800000003", "13800000004"}) {
            // Both masters get authStatus 1 before signing in; what is checked is the flags of the
            // started intent and the profile that follows.
            server.masterByTel(tel).authStatus = 1;
            LoginActivity activity = open();
            requestCode(activity, tel);
            activity.getBinding().passwordInput.setText(account.smsCode(tel));
            activity.getBinding().agreementLayout.checkBox.setChecked(true);
            activity.getBinding().loginBtn.performClick();
            // A one-element array lets the lambda keep the intent it pops, since a captured local
            // must be effectively final.
            Intent[] main = new Intent[1];
            idleUntil(() -> (main[0] = shadowOf(activity).getNextStartedActivity()) != null);
            // The main screen starts a new task, so back leaves the app instead of the sign-in.
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            // Masking with flags checks that both bits are set while ignoring any other flags on
            // the intent.
            assertEquals(flags, main[0].getFlags() & flags);

            // Clearing masterData first means the wait below only ends on the fresh fetch; on the
            // second pass this shows the profile now belongs to the second phone, not the first.
            UserManager.instance().masterData = null;
            UserManager.instance().fetchMasterData().subscribe();
            idleUntil(() -> UserManager.instance().masterData != null);
            assertEquals(server.masterByTel(tel).userId, UserManager.instance().masterData.getUser_id());
        }
    }

    @Test
    public void aWrongCodeShowsTheServersReason() {
        LoginActivity activity = open();
        requestCode(activity, "13800000002");
        // Whichever of 0000 or 1111 differs from the real code is entered, so the submitted code
        // is always wrong.
        activity.getBinding().passwordInput.setText("0000".equals(account.smsCode("13800000002")) ? "1111" : "0000");
        activity.getBinding().agreementLayout.checkBox.setChecked(true);

        activity.getBinding().loginBtn.performClick();

        // The wait ends only on the server's error text shown as a toast; a different toast keeps
        // it waiting.
        idleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aShortPhoneIsRefusedBeforeAnyRequest() {
        LoginActivity activity = open();
        // Seven digits, shorter than the 11-digit phones used elsewhere.
        activity.getBinding().phoneInput.setText("1380000");
        activity.getBinding().passwordInput.setText("1234");
        activity.getBinding().agreementLayout.checkBox.setChecked(true);
        // The request count is sampled before the click, so only requests the click causes are
        // inspected.
        int before = server.requests.size();

        activity.getBinding().loginBtn.performClick();
        // Any toast ends the wait, and the next line then checks its text, so a different toast
        // fails the assertion instead of hanging.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Only a path ending in /login fails this; other requests sent after the click are
        // allowed.
        assertFalse(server.requests.subList(before, server.requests.size()).stream().anyMatch(p -> p.endsWith("/login")));
    }

    @Test
    public void aJsonRequestIsSignedOverItsParametersAndKeepsWholeNumbers() throws Exception {
        // The signing is set up by initAfterAgreement, so it has to run before the post.
        ApiRequests.initAfterAgreement(RuntimeEnvironment.getApplication());
        Map<String, String> seen = new ConcurrentHashMap<>();
        // The handler records the auth-key header and the raw body, then answers 200 with no body
        // (length -1); the empty subscribers ignore how the parser takes that.
        server.registerRaw("POST", "/signed", exchange -> {
            seen.put("auth", exchange.getRequestHeaders().getFirst("auth-key"));
            seen.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });

        // page is posted as the integer 2.
        ApiRequests.post(server.baseUrl() + "/signed", Collections.singletonMap("page", 2))
                .asParser(LeleApiResultParser.create(String.class)).subscribe(data -> { }, error -> { });
        idleUntil(() -> seen.containsKey("body"));

        JsonObject sent = JsonParser.parseString(seen.get("body")).getAsJsonObject();
        // toString of a JSON integer 2 gives "2", while a quoted string or 2.0 would not, so whole
        // numbers must survive; remove also leaves only the other body fields for the signature
        // check.
        assertEquals("2", sent.remove("page").toString());
        // auth-key = md5(hex SHA-1 of the sorted sign parameters' JSON + "&" + random_key)
        Map<String, JsonElement> signed = new TreeMap<>();
        // TreeMap orders the keys, so Gson writes them in sorted order.
        sent.entrySet().forEach(entry -> signed.put(entry.getKey(), entry.getValue()));
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(new Gson().toJson(signed).getBytes(StandardCharsets.UTF_8));
        // %040x pads the positive BigInteger to 40 hex digits, the full 160-bit SHA-1, keeping any
        // leading zeros.
        String hex = String.format("%040x", new BigInteger(1, digest));
        // random_key is read from the same body, so the expected value uses whatever key the
        // client generated.
        assertEquals(Signer.md5(hex + "&" + sent.get("random_key").getAsString()), seen.get("auth"));
    }
}
