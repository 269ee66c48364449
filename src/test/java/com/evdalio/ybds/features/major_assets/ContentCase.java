package com.evdalio.ybds.features.major_assets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdalio.ybds.AppTest;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.cache.MmkvStore;
import app.params.ApiPaths;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the content tests share: a master of each test's own, content published earlier, fragments shown. */
abstract class ContentCase extends AppTest {
    private static int masters;
    protected String tel;

    /** Bottom sheets size themselves from the activity's display, which needs Robolectric's activity contexts. */
    @Before
    public void newMasterWithActivityContexts() {
        System.setProperty("robolectric.createActivityContexts", "true");
        tel = String.format("139000003%02d", ++masters);
        signIn(tel, 1);
    }

    @After
    public void noActivityContexts() {
        System.clearProperty("robolectric.createActivityContexts");
    }

    /** The fragment of that type the manager holds, once it is there. */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        idleUntil(() -> manager.getFragments().stream().anyMatch(type::isInstance));
        return type.cast(manager.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** A video the signed-in master published earlier (from another device), sent as the app sends it. */
    static void video(String title) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("title", title);
        params.put("abstracts", "简介 " + title);
        params.put("picture", server.baseUrl() + "/ybds/cover/" + title + ".png");
        params.put("video_url", server.baseUrl() + "/ybds/video/" + title + ".mp4");
        post(ApiPaths.ADD_VIDEO, params);
    }

    static void article(String title) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("title", title);
        params.put("content", "正文 " + title);
        params.put("picture", server.baseUrl() + "/ybds/cover/" + title + ".png");
        post(ApiPaths.ADD_ARTICLE, params);
    }

    private static void post(String url, Map<String, Object> params) {
        Request request = new Request.Builder().url(url)
                .header("token", MmkvStore.getInstance().kv.decodeString("token"))
                .post(RequestBody.create(new Gson().toJson(params), MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.body().string().contains("\"status\":1")) {
                throw new IllegalStateException("not published: " + params);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
