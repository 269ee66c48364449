package com.evdalio.ybds.features.major_assets;

import com.google.gson.Gson;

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

/** What the signed-in master published earlier (from another device): sent to the server as the app sends it. */
final class Published {
    private Published() {
    }

    static void video(String title) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("title", title);
        params.put("abstracts", "简介 " + title);
        params.put("picture", "http://127.0.0.1/ybds/cover/" + title + ".png");
        params.put("video_url", "http://127.0.0.1/ybds/video/" + title + ".mp4");
        post(ApiPaths.ADD_VIDEO, params);
    }

    static void article(String title) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("title", title);
        params.put("content", "正文 " + title);
        params.put("picture", "http://127.0.0.1/ybds/cover/" + title + ".png");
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
