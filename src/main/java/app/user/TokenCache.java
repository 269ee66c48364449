/*
 * Process-wide auth token cache backed by the MMKV key token, with one instance created lazily
 * through the nested holder class.
 */
package app.user;

import app.cache.MmkvStore;
import http.ApiRequests;

public class TokenCache {

    public String token;

    public static final class SingletonHolder {
        public static TokenCache instance = new TokenCache();
    }

    public static TokenCache instance() {
        return SingletonHolder.instance;
    }

    public void clearToken(){
        token = "";
        MmkvStore.getInstance().kv.encode("token", "");
    }

    public String getToken() {
        // An empty cached token triggers a reread from storage, so after clearToken every call
        // rereads until a new token is stored.
        if(ApiRequests.isEmpty(token)) {
            String t = MmkvStore.getInstance().kv.decodeString("token");
            if(ApiRequests.isEmpty(t)) {
                token = "";
            }else{
                token = t;
            }
        }
        return token;
    }

}
