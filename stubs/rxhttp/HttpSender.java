// Stand-in for RxHttp's HttpSender (RxHttp is not served): holds the OkHttpClient the app's
// requests share. Written from the app's calls.
package rxhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpSender {

    private static OkHttpClient client;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
