/*
 * TokenHolder caches the auth token, rereading the "token" entry from MmkvStore while
 * ApiRequests.isEmpty reports the cached value empty. When nothing is stored it returns "" instead
 * of null.
 */
package app.params;

import http.ApiRequests;
import app.cache.MmkvStore;

public class TokenHolder {
    public String token;

    public static final class Holder {
        public static TokenHolder INSTANCE = new TokenHolder();
    }

    public static TokenHolder getInstance() {
        return Holder.INSTANCE;
    }

    public String getToken() {
        if (ApiRequests.isEmpty(token)) {
            token = MmkvStore.getInstance().kv.decodeString("token");
            if (ApiRequests.isEmpty(token)) token = "";
        }
        return token;
    }
}
