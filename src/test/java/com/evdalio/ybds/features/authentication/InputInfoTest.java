/*
 * Tests the two-page certification wizard, InputInfoActivity, as the status screens open it. The
 * helpers make one-colour PNG files, answer the image picker's result as PictureSelector does,
 * confirm the address dialog, and press the title's right button to move on. One test checks that
 * a full run uploads each picture and submits the fields to server. Another checks that a missing
 * city or certificate stops the wizard with a toast and no submit request. A third checks that a
 * resubmission after refusal prefills the earlier data and colours exactly the failed fields'
 * labels. Back leaves RESULT_OK after a submit and RESULT_CANCELED without one.
 */
package com.evdalio.ybds.features.authentication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.databinding.FragmentCareerBinding;
import com.evdalio.ybds.databinding.FragmentPersonalInfoBinding;
import com.evdalio.ybds.features.authentication.data.MajorField;
import com.evdalio.ybds.features.authentication.info_fragments.CareerInfoFragment;
import com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

import app.params.ApiPaths;
import backend.BackendServer;
import http.ApiRequests;

public class InputInfoTest extends AppTest {

    @Test
    public void newMasterFillsBothPagesAndSubmitsForReview() throws Exception {
        // signIn returns the master record held by server, read back at the end to see what was
        // submitted.
        BackendServer.Master master = signIn("13800000061", 99);
        AuthenticationActivity status = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        status.getBinding().submitButton.performClick();
        // The submit button starts the wizard for a result, and open builds it from that intent.
        InputInfoActivity wizard = open(shadowOf(status));
        FragmentPersonalInfoBinding page1 = wizard.personalInfoFragment.getBinding();
        // Distinct colours give each picture different bytes, so assertStored can tell them apart.
        File avatar = picture("avatar", 0xC8102E), face = picture("face", 0x2E7D32), back = picture("back", 0x1565C0);
        // 103, 101 and 102 are the request codes the avatar, card front and card back buttons must
        // open the picker with; pick asserts each one.
        pick(wizard, page1.avatarLayout, 103, avatar);
        pick(wizard, page1.cardFaceLayout, 101, face);
        pick(wizard, page1.cardBackLayout, 102, back);
        fillPersonalTexts(page1);
        // female and identityRadio2 show up in the submitted data as sex 2 and card_type 2.
        page1.getRoot().findViewById(R.id.female).performClick();
        page1.identityRadio2.performClick();
        chooseCity(page1);
        PersonalInfoFragment personal = wizard.personalInfoFragment;
        // The uploads finish asynchronously and fill these fields (the avatar's url lands in phone
        // and the card front's in name, as the other tests show), so all three non-empty means
        // next sees every picture.
        idleUntil(() -> !personal.phone.isEmpty() && !personal.name.isEmpty() && !personal.idNumber.isEmpty());
        next(wizard);
        // Index 1 is the career page; index 2, awaited below, is reached after the submit.
        assertEquals(1, wizard.getBinding().viewPager.getCurrentItem());

        CareerInfoFragment career = wizard.careerInfoFragment;
        FragmentCareerBinding page2 = career.getBinding();
        // The majors list loads from server after the page opens; the first item is chosen and
        // later compared with be_good_at.
        idleUntil(() -> page2.majorList.getChildCount() > 0);
        page2.majorList.getChildAt(0).performClick();
        page2.etSkillInfo.setText("精通四柱八字");
        page2.etWorkYear.setText("12");
        File cert = picture("cert", 0xF9A825);
        pick(wizard, page2.addCertButton, 111, cert);
        // The certificate upload is done once the view model holds one cert.
        idleUntil(() -> career.getViewModel().authInfo.getCerts().size() == 1);
        next(wizard);
        // The submit runs asynchronously, so the page switch is awaited rather than checked right
        // after next.
        idleUntil(() -> wizard.getBinding().viewPager.getCurrentItem() == 2);

        // authStatus drops to 0 after the submit, from 99 at sign-in.
        assertEquals(0, master.authStatus);
        Map<String, String> info = master.authInfo;
        assertEquals("玄机子", info.get("nickname"));
        assertEquals("张三", info.get("name"));
        assertEquals("13800000061", info.get("phone"));
        // chooseCity accepts the dialog as it opens, which yields this address.
        assertEquals("北京市-北京市-东城区", info.get("address"));
        assertEquals("110101199001011234", info.get("card_id"));
        assertEquals("2", info.get("sex"));
        assertEquals("2", info.get("card_type"));
        assertEquals("精研八字二十年", info.get("introduce"));
        assertEquals("精通四柱八字", info.get("skill_info"));
        assertEquals("12", info.get("work_year"));
        assertStored(avatar, info.get("master_avatar"));
        assertStored(face, info.get("card_face"));
        assertStored(back, info.get("card_back"));
        // certs is sent as a JSON array string of urls, one per certificate.
        JsonArray certs = JsonParser.parseString(info.get("certs")).getAsJsonArray();
        assertStored(cert, certs.get(0).getAsString());
        // be_good_at must hold exactly the chosen major as an id and title object; comparing
        // parsed trees ignores spacing and key layout.
        MajorField chosen = career.majorAdapter.getItem(0);
        assertEquals(JsonParser.parseString("[{\"id\":" + chosen.getId() + ",\"title\":\"" + chosen.getTitle() + "\"}]"),
                JsonParser.parseString(info.get("be_good_at")));

        wizard.getBinding().titleLayout.backButton.performClick();
        // After a submit, back finishes the wizard with RESULT_OK for the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
    }

    @Test
    public void pickedPictureIsUploadedAndServedBackAtItsUrl() throws Exception {
        signIn("13800000062", 99);
        AuthenticationActivity status = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        status.getBinding().submitButton.performClick();
        InputInfoActivity wizard = open(shadowOf(status));
        File avatar = picture("avatar", 0x6A1B9A);
        // Same avatar button and request code as in the full run, picked alone here.
        pick(wizard, wizard.personalInfoFragment.getBinding().avatarLayout, 103, avatar);
        idleUntil(() -> !wizard.personalInfoFragment.phone.isEmpty());

        // The fragment keeps the avatar's uploaded url in its phone field, so it is read from
        // there.
        String url = wizard.personalInfoFragment.phone;
        // url is the failure message, so a wrong prefix shows the actual value.
        assertTrue(url, url.startsWith(server.baseUrl() + "/ybds/cover/"));
        // Fetching the url over HTTP checks that server gives back the exact uploaded bytes.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(avatar.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void eachPageRefusesAMissingFieldWithItsToastAndSendsNothing() throws Exception {
        signIn("13800000063", 99);
        AuthenticationActivity status = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        status.getBinding().submitButton.performClick();
        InputInfoActivity wizard = open(shadowOf(status));
        // Requests are counted from here, so the final check only covers what the wizard sent.
        int sent = server.requests.size();
        FragmentPersonalInfoBinding page1 = wizard.personalInfoFragment.getBinding();
        pick(wizard, page1.avatarLayout, 103, picture("avatar", 0xC8102E));
        pick(wizard, page1.cardFaceLayout, 101, picture("face", 0x2E7D32));
        pick(wizard, page1.cardBackLayout, 102, picture("back", 0x1565C0));
        fillPersonalTexts(page1);
        PersonalInfoFragment personal = wizard.personalInfoFragment;
        idleUntil(() -> !personal.phone.isEmpty() && !personal.name.isEmpty() && !personal.idNumber.isEmpty());

        // No city has been chosen yet, so next is refused with a toast and the pager stays on page
        // 0.
        next(wizard);
        assertEquals("请选择您所在的城市", ShadowToast.getTextOfLatestToast());
        assertEquals(0, wizard.getBinding().viewPager.getCurrentItem());
        chooseCity(page1);
        next(wizard);
        assertEquals(1, wizard.getBinding().viewPager.getCurrentItem());

        FragmentCareerBinding page2 = wizard.careerInfoFragment.getBinding();
        idleUntil(() -> page2.majorList.getChildCount() > 0);
        page2.majorList.getChildAt(0).performClick();
        page2.etSkillInfo.setText("精通四柱八字");
        page2.etWorkYear.setText("12");
        // Everything on page 2 except a certificate is filled, so the certificate is what gets
        // refused.
        next(wizard);
        assertEquals("请至少上传一张资格证书", ShadowToast.getTextOfLatestToast());
        // After the refusal the next button is still shown and the pager stays on page 1.
        assertEquals(View.VISIBLE, wizard.getBinding().titleLayout.rightBtn.getVisibility());
        assertEquals(1, wizard.getBinding().viewPager.getCurrentItem());
        List<String> requests = server.requests.subList(sent, server.requests.size());
        // server.requests holds paths, so only the path part of SUBMIT_AUTH_INFO is compared.
        assertFalse(requests.contains(URI.create(ApiPaths.SUBMIT_AUTH_INFO).getPath()));

        wizard.getBinding().titleLayout.backButton.performClick();
        // With nothing submitted, back leaves RESULT_CANCELED, unlike the full run.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(wizard).getResultCode());
    }

    @Test
    public void resubmissionPrefillsTheRefusedOneAndMarksExactlyTheFailedFields() throws Exception {
        signIn("13800000064", 2);
        // earlier is the submission to be refused; it is posted through ApiRequests, as the wizard
        // would send it, so server keeps it as the master's auth info.
        Map<String, Object> earlier = new HashMap<>();
        for (String field : new String[]{"master_avatar", "card_face", "card_back"}) {
            earlier.put(field, server.baseUrl() + "/ybds/cover/" + field + ".png");
        }
        earlier.put("nickname", "玄机子");
        earlier.put("name", "张三");
        earlier.put("phone", "13800000064");
        // sex and card_type go as numbers here; the prefilled form must show female for sex 2.
        earlier.put("sex", 2);
        earlier.put("address", "上海市-上海市-黄浦区");
        earlier.put("card_id", "310101199001011234");
        earlier.put("card_type", 1);
        earlier.put("introduce", "精研八字二十年");
        earlier.put("be_good_at", "[{\"id\":1,\"title\":\"八字命理\"}]");
        earlier.put("skill_info", "精通四柱八字");
        earlier.put("work_year", 12);
        earlier.put("certs", "[\"" + server.baseUrl() + "/ybds/cover/cert.png\"]");
        AtomicBoolean submitted = new AtomicBoolean();
        ApiRequests.post(ApiPaths.SUBMIT_AUTH_INFO, earlier).asParser(LeleApiResultParser.create(String.class))
                .subscribe(done -> submitted.set(true));
        idleUntil(submitted::get);
        // The refusal and the failed fields are set only after the submit has been acknowledged.
        account.reject("13800000064", "身份信息", Arrays.asList("昵称不合规", "证件照片不清晰"));
        // Exactly nickname, card_face and certs are failed; their labels are the three expected in
        // red at the end.
        auth.failFields("13800000064", "nickname", "card_face", "certs");

        AuthFailedActivity failed = Robolectric.buildActivity(AuthFailedActivity.class).setup().get();
        failed.findViewById(R.id.retryButton).performClick();
        // retryButton starts the wizard for a result, so open pops that intent from the failed
        // screen.
        InputInfoActivity wizard = open(shadowOf(failed));
        FragmentPersonalInfoBinding page1 = wizard.personalInfoFragment.getBinding();
        FragmentCareerBinding page2 = wizard.careerInfoFragment.getBinding();
        // The prefill arrives asynchronously; a filled nickname and one cert row mean both pages
        // have their data.
        idleUntil(() -> page1.etNickname.length() > 0 && page2.certList.getAdapter().getItemCount() == 1);

        assertEquals("玄机子", page1.etNickname.getText().toString());
        assertEquals("上海市-上海市-黄浦区", page1.tvAddress.getText().toString());
        assertEquals(R.id.female, page1.sexGroup.getCheckedRadioButtonId());
        assertEquals("12", page2.etWorkYear.getText().toString());
        // The card front's earlier url is kept in the fragment's name field.
        assertEquals(server.baseUrl() + "/ybds/cover/card_face.png", wizard.personalInfoFragment.name);
        List<String> red = new ArrayList<>();
        // Labels in on-screen order, page 1 then page 2, so red collects the marked ones in that
        // order.
        TextView[] labels = {page1.avatarLabel, page1.nicknameLabel, page1.nameLabel, page1.phoneLabel, page1.sexLabel,
                page1.addressLabel, page1.cardTypeLabel, page1.cardIdLabel, page1.cardFaceLabel, page1.cardBackLabel,
                page1.introduceLabel, page2.goodAtTitle, page2.skillInfoTitle, page2.workYearTitle, page2.certsTitle};
        for (TextView label : labels) {
            // #C00000 marks a failed field, and any other colour counts as unmarked.
            if (label.getCurrentTextColor() == Color.parseColor("#C00000")) {
                red.add(label.getText().toString());
            }
        }
        // Exactly these three, in page order; an extra red label or a missing one fails the test.
        assertEquals(Arrays.asList("昵称", "证件正面", "资格证书"), red);
    }

    /** The picture's bytes are what the stand-in serves at the url. */
    private static void assertStored(File picture, String url) throws Exception {
        // url doubles as the failure message, and server.file is looked up by the url's path
        // alone, so host and port play no part.
        assertArrayEquals(url, Files.readAllBytes(picture.toPath()), server.file(URI.create(url).getPath()));
    }

    /** The wizard the screen started, once its OSS config has arrived. */
    private static InputInfoActivity open(ShadowActivity from) {
        // getNextStartedActivityForResult pops the intent the status or failed screen started.
        InputInfoActivity wizard = Robolectric.buildActivity(InputInfoActivity.class,
                from.getNextStartedActivityForResult().intent).setup().get();
        // The wait is on the loading dialog closing, which the wizard's later steps rely on.
        idleUntil(() -> !wizard.loadingDialog.isShowing());
        return wizard;
    }

    /** A small PNG of one colour in the app's cache. */
    private static File picture(String name, int rgb) throws Exception {
        // 16 by 16 RGB pixels give a valid, non-empty PNG.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        // A second call with the same name overwrites the file in the cache dir.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Taps the button and answers the picker it opens as PictureSelector does: the cropped picture. */
    private static void pick(Activity activity, View button, int requestCode, File file) throws Exception {
        // PictureSelector ignores an opening within 800 ms (wall clock) of the previous one.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // lastClickTime is static, so the target object is null; zero puts the last opening far in
        // the past, and this click is not ignored.
        lastClick.setLong(null, 0L);
        button.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Each button must open the picker with its own request code, which is how the result
        // finds its field.
        assertEquals(requestCode, picker.requestCode);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The media is marked as cropped with the cut path set to the same file, so code reading
        // the cropped path gets this picture.
        media.setCut(true);
        media.setCutPath(file.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The result arrives with RESULT_OK and the extras that putIntentResult builds from the
        // list, under the picker's own request.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
    }

    private static void fillPersonalTexts(FragmentPersonalInfoBinding page) {
        page.etNickname.setText("玄机子");
        page.etName.setText("张三");
        page.etPhone.setText("13800000061");
        page.etCardId.setText("110101199001011234");
        page.etIntroduce.setText("精研八字二十年");
    }

    private static void chooseCity(FragmentPersonalInfoBinding page) {
        // The address dialog is confirmed with its positive button without changing any choice.
        page.tvAddress.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pending main-looper tasks run, so the chosen address is applied before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void next(InputInfoActivity wizard) {
        // Idling after the click lets the page switch or the refusal toast happen before the
        // caller checks.
        wizard.getBinding().titleLayout.rightBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
