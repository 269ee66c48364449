// Stand-in for the backend's certification submission and file uploads. Written from the app's calls; state lives in the server.
package backend;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.params.ApiPaths;

public class AuthEndpoints {

    /** The bucket and key pair CONFIG hands out; the OSS endpoint's host is bound to the bucket. */
    private static final String BUCKET = "ybds";
    private static final String KEY_ID = "local";
    private static final String KEY_SECRET = "local";

    private final BackendServer server;
    /** Per master: the fields the reviewer names as wrong in the last refusal. */
    private final Map<String, List<String>> failFields = new ConcurrentHashMap<>();

    public AuthEndpoints(BackendServer server) {
        this.server = server;
        server.register(ApiPaths.SUBMIT_AUTH_INFO, this::submit);
        server.register(ApiPaths.RE_AUTH, this::reAuth);
        // OSS PutObject: the SDK sends PUT /<key> to the endpoint; the object is then read at
        // domin + "/" + key (domin = base url + "/ybds").
        server.registerRaw("PUT", "/", this::putObject);
    }

    private Object submit(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        Map<String, String> info = master.authInfo;
        for (String field : new String[]{"master_avatar", "nickname", "name", "phone", "sex", "address", "card_id",
                "card_type", "card_face", "card_back", "introduce", "be_good_at", "skill_info", "work_year", "certs"}) {
            info.put(field, call.param(field, ""));
        }
        // Sex, card type and working years are whole numbers, 0 when not sent.
        for (String field : new String[]{"sex", "card_type", "work_year"}) {
            info.put(field, String.valueOf((int) Double.parseDouble(call.param(field, "0"))));
        }
        long now = System.currentTimeMillis() / 1000;
        info.putIfAbsent("add_time", String.valueOf(now));
        info.put("update_time", String.valueOf(now));
        master.name = info.get("name");
        master.nickname = info.get("nickname");
        master.avatar = info.get("master_avatar");
        master.authStatus = 0;
        failFields.remove(master.userId);
        return "";
    }

    /** The master's last submission, with the fields the reviewer refused. */
    private Object reAuth(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        Map<String, String> info = master.authInfo;
        if (!info.containsKey("add_time")) {
            throw new BackendServer.Refusal(404, "暂无认证信息");
        }
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("id", Integer.parseInt(master.userId));
        auth.put("uid", Integer.parseInt(master.userId));
        for (String field : new String[]{"name", "address", "card_type", "card_id", "card_face", "card_back",
                "introduce", "be_good_at", "skill_info", "phone", "nickname", "master_avatar"}) {
            auth.put(field, info.get(field));
        }
        auth.put("sex", Integer.parseInt(info.get("sex")));
        auth.put("work_year", Integer.parseInt(info.get("work_year")));
        auth.put("certs", JsonParser.parseString(info.get("certs")));
        auth.put("status", master.authStatus);
        auth.put("fail_field", failFields.getOrDefault(master.userId, new ArrayList<>()));
        auth.put("add_time", Integer.parseInt(info.get("add_time")));
        auth.put("update_time", Integer.parseInt(info.get("update_time")));
        auth.put("examine_time", 0);
        auth.put("check_admin", 0);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("auth", auth);
        return result;
    }

    /** The reviewer names the submitted fields (as SUBMIT_AUTH_INFO calls them) that were wrong. */
    public void failFields(String tel, String... fields) {
        failFields.put(server.masterByTel(tel).userId, new ArrayList<>(Arrays.asList(fields)));
    }

    /** Stores the body as the object and answers as OSS does: 200 with the ETag, or 403. */
    private void putObject(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(1);
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        // The bucket here is always the fixed one, whatever the Host header says, while OSS takes
        // the bucket from the request's host.
        String expected = "OSS " + KEY_ID + ":" + sign(exchange, "/" + BUCKET + "/" + key);
        // Only the signature is checked. The Date header is signed but never compared with the
        // clock, and Content-MD5 is never compared with the body, whereas OSS refuses a request
        // whose time is too far off or whose digest does not match.
        if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            byte[] error = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>SignatureDoesNotMatch</Code>"
                    + "<Message>The request signature we calculated does not match the signature you provided.</Message>"
                    + "</Error>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
            exchange.sendResponseHeaders(403, error.length);
            exchange.getResponseBody().write(error);
            exchange.close();
            return;
        }
        server.putFile("/" + BUCKET + "/" + key, bytes);
        try {
            String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
            exchange.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** OSS's header signature: HMAC-SHA1 over verb, Content-MD5, type, date, x-oss-* headers, resource. */
    private static String sign(HttpExchange exchange, String resource) throws IOException {
        StringBuilder text = new StringBuilder(exchange.getRequestMethod()).append('\n');
        for (String header : new String[]{"Content-MD5", "Content-Type", "Date"}) {
            String value = exchange.getRequestHeaders().getFirst(header);
            text.append(value == null ? "" : value).append('\n');
        }
        Map<String, String> ossHeaders = new TreeMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> {
            if (name.toLowerCase().startsWith("x-oss-")) {
                ossHeaders.put(name.toLowerCase(), values.get(0).trim());
            }
        });
        ossHeaders.forEach((name, value) -> text.append(name).append(':').append(value).append('\n'));
        text.append(resource);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(KEY_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
