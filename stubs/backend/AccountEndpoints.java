// Stand-in for the backend's account side (SMS code, login, app config, version check, master
// profile, certification review). Written from the app's calls; state lives in the server.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.params.ApiPaths;

public class AccountEndpoints {

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, List<Object>> failDetails = new ConcurrentHashMap<>();
    /** The newest published app version; empty url while none is published. */
    private final Map<String, Object> update = new LinkedHashMap<>();
    /** The service phone number the app config hands out, once the operator sets one. */
    private String customerTel;

    public AccountEndpoints(BackendServer server) {
        this.server = server;
        update.put("version", "1.0.0");
        update.put("title", "");
        update.put("description", "");
        update.put("add_time", 0);
        update.put("is_force", 0);
        update.put("client", 1);
        update.put("app_name", 1);
        update.put("url", "");
        server.register(ApiPaths.SEND_SMS_CODE, this::sendCode);
        server.register(ApiPaths.LOGIN, this::login);
        server.register(ApiPaths.CHECK_UPDATE, call -> update);
        server.register(ApiPaths.CONFIG, this::config);
        server.register(ApiPaths.MASTER_INFO, call -> masterData(call.master()));
        server.register(ApiPaths.AUTH_RESULT, this::authResult);
        server.register(ApiPaths.SAVE_MASTER_TOKEN, this::savePushToken);
    }

    /**
     * Keeps the device's push token for the signed-in master, so order notices can reach that device.
     * A device that registers before sign-in names no master, so there is nothing to keep it for.
     */
    private Object savePushToken(BackendServer.Call call) {
        try {
            call.master().extra.put("master_token", call.param("master_token"));
        } catch (BackendServer.Refusal signedOut) {
            // Taken all the same, as the app expects; its next start after sign-in sends it again.
        }
        return "";
    }

    private Object sendCode(BackendServer.Call call) throws BackendServer.Refusal {
        String tel = call.param("tel");
        if (!tel.matches("1[3-9]\\d{9}")) {
            throw new BackendServer.Refusal(1001, "请输入正确的手机号码");
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(tel, code);
        System.out.println("SMS to " + tel + ": 验证码 " + code);
        return "";
    }

    private Object login(BackendServer.Call call) throws BackendServer.Refusal {
        String tel = call.param("tel");
        String code = call.param("code");
        if (!code.equals(smsCodes.get(tel))) {
            throw new BackendServer.Refusal(1002, "验证码错误");
        }
        smsCodes.remove(tel);
        BackendServer.Master master = server.masterByTel(tel);
        String token = server.issueToken(master);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("address", master.authInfo.getOrDefault("address", ""));
        response.put("auth_status", master.authStatus);
        response.put("avatar", master.avatar);
        response.put("birthday", "");
        response.put("like_color", "");
        response.put("nickname", master.nickname);
        response.put("occupation", "");
        response.put("reg_time", 0);
        response.put("role", 2);
        response.put("status", 1);
        response.put("tel", tel);
        response.put("token", token);
        response.put("user_id", Integer.parseInt(master.userId));
        return response;
    }

    private Object config(BackendServer.Call call) {
        Map<String, Object> oss = new LinkedHashMap<>();
        oss.put("access_key_id", "local");
        oss.put("access_key_secret", "local");
        oss.put("bucket_name", "ybds");
        // a host name: OSS SDK 2.9.5 sends nothing to a numeric endpoint without an ipWithHeader
        oss.put("endpoint", server.baseUrl().replace("127.0.0.1", "localhost"));
        oss.put("domin", server.baseUrl() + "/ybds");
        Map<String, Object> system = new LinkedHashMap<>();
        system.put("customer_tel", customerTel);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("al_oss", oss);
        config.put("system_config", system);
        config.put("reply", new ArrayList<>());
        return config;
    }

    /** The master's profile as MasterData reads it. */
    public Map<String, Object> masterData(BackendServer.Master master) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", master.userId);
        data.put("uid", master.userId);
        data.put("user_sig", "sig-" + master.userId);
        data.put("name", master.name);
        data.put("master_avatar", master.avatar);
        data.put("be_good_at", master.authInfo.getOrDefault("be_good_at", ""));
        data.put("describe", master.authInfo.getOrDefault("introduce", ""));
        data.put("years", Integer.parseInt(master.authInfo.getOrDefault("work_year", "0")));
        data.putAll(master.extra);
        return data;
    }

    private Object authResult(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", master.authStatus);
        result.put("detail", failDetails.getOrDefault(master.userId, new ArrayList<>()));
        return result;
    }

    /** The code last sent to the phone, as the master would read it off the SMS. */
    public String smsCode(String tel) {
        return smsCodes.get(tel);
    }

    /** The operator's review: passes the master's certification. */
    public void approve(String tel) {
        server.masterByTel(tel).authStatus = 1;
    }

    /** The operator's review: refuses the certification, naming what to correct under a title. */
    public void reject(String tel, String title, List<String> reasons) {
        BackendServer.Master master = server.masterByTel(tel);
        master.authStatus = 2;
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("icon", "");
        detail.put("title", title);
        detail.put("status", 2);
        detail.put("info", reasons);
        List<Object> details = new ArrayList<>();
        details.add(detail);
        failDetails.put(master.userId, details);
    }

    /** The operator sets the service phone number the app config hands out. */
    public void setCustomerTel(String tel) {
        customerTel = tel;
    }

    /** The operator withdraws the published version: the check finds nothing to install. */
    public void withdrawUpdate() {
        update.put("url", "");
    }

    /** The operator publishes a new app version and its package. */
    public void publishUpdate(String version, String title, String description, boolean force, byte[] apk) {
        server.putFile("/download/ybds-" + version + ".apk", apk);
        update.put("version", version);
        update.put("title", title);
        update.put("description", description);
        update.put("is_force", force ? 1 : 0);
        update.put("add_time", (int) (System.currentTimeMillis() / 1000));
        update.put("url", server.baseUrl() + "/download/ybds-" + version + ".apk");
    }
}
