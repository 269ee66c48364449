// Stand-in for the app's backend (http://api.service.example), which cannot be had: a small HTTP
// server on 127.0.0.1 that keeps its state in memory and answers the app's requests in the
// envelope its parser reads. Written from the app's calls. Each Endpoints class adds one area.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {

    /** Answers one request with the payload of a successful envelope. */
    public interface Endpoint {
        Object handle(Call call) throws Refusal;
    }

    /** A request the server turns down: status 0 with a code and a reason. */
    public static class Refusal extends Exception {
        public final int code;

        public Refusal(int code, String reason) {
            super(reason);
            this.code = code;
        }
    }

    /** A payload sent as it is (e.g. an HTML page) rather than in the envelope. */
    public static class Page {
        public final String type;
        public final byte[] bytes;

        public Page(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its parameters (query, JSON or form body) and the signed-in master, if any. */
    public class Call {
        public final String method;
        public final Map<String, String> params;
        public final String token;

        Call(String method, Map<String, String> params, String token) {
            this.method = method;
            this.params = params;
            this.token = token;
        }

        public String param(String name) throws Refusal {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Refusal(400, "缺少参数 " + name);
            }
            return value;
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        /** A whole-number parameter. */
        public int intParam(String name, int fallback) {
            try {
                return (int) Double.parseDouble(param(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The master the token names; a call without a valid token is refused. */
        public Master master() throws Refusal {
            Master master = token == null ? null : masters.get(tokens.getOrDefault(token, ""));
            if (master == null) {
                throw new Refusal(401, "请先登录");
            }
            return master;
        }
    }

    /** A master account as the server keeps it. */
    public static class Master {
        public final String userId;
        public final String tel;
        public String name = "";
        public String nickname = "";
        public String avatar = "";
        public int authStatus = 99;
        public final Map<String, String> authInfo = new LinkedHashMap<>();
        /** The master's paid services (ServiceItem fields); status 1 is on sale. */
        public final List<Map<String, Object>> services = new CopyOnWriteArrayList<>();
        public final Map<String, Object> extra = new ConcurrentHashMap<>();

        Master(String userId, String tel) {
            this.userId = userId;
            this.tel = tel;
        }
    }

    public final Gson gson = new Gson();
    public final Map<String, Master> masters = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The path of every request received, in order, as an access log would show it. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, HttpHandler> rawHandlers = new ConcurrentHashMap<>();
    private HttpServer server;

    public void register(String url, Endpoint endpoint) {
        endpoints.put(URI.create(url).getPath(), endpoint);
    }

    /**
     * Hands requests of the method under the path prefix that no file or endpoint answers to the
     * handler, which answers in raw HTTP (no envelope), e.g. an object store; the longest prefix wins.
     */
    public void registerRaw(String method, String prefix, HttpHandler handler) {
        rawHandlers.put(method + " " + prefix, handler);
    }

    /** Serves the given bytes at the path, e.g. a published app package. */
    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    public synchronized Master masterByTel(String tel) {
        for (Master master : masters.values()) {
            if (master.tel.equals(tel)) {
                return master;
            }
        }
        Master master = new Master(String.valueOf(10000 + masters.size() + 1), tel);
        masters.put(master.userId, master);
        return master;
    }

    /** A new session token for the master. */
    public String issueToken(Master master) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, master.userId);
        return token;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base url to give the app. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        byte[] file = files.get(path);
        if (file != null) {
            reply(exchange, 200, "application/octet-stream", file);
            return;
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            String raw = null;
            for (String key : rawHandlers.keySet()) {
                if ((exchange.getRequestMethod() + " " + path).startsWith(key) && (raw == null || key.length() > raw.length())) {
                    raw = key;
                }
            }
            if (raw != null) {
                rawHandlers.get(raw).handle(exchange);
                return;
            }
            reply(exchange, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> params = new HashMap<>();
        readForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !body.isEmpty()) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else {
            readForm(body, params);
        }
        Call call = new Call(exchange.getRequestMethod(), params, exchange.getRequestHeaders().getFirst("token"));
        JsonObject envelope = new JsonObject();
        try {
            Object payload = endpoint.handle(call);
            if (payload instanceof Page) {
                reply(exchange, 200, ((Page) payload).type, ((Page) payload).bytes);
                return;
            }
            JsonObject result = new JsonObject();
            result.addProperty("code", 200);
            result.addProperty("msg", "ok");
            result.add("data", gson.toJsonTree(payload));
            envelope.addProperty("status", 1);
            envelope.addProperty("errorCode", 0);
            envelope.addProperty("message", "ok");
            envelope.add("data", result);
        } catch (Refusal refusal) {
            envelope.addProperty("status", 0);
            envelope.addProperty("errorCode", refusal.code);
            envelope.addProperty("message", refusal.getMessage());
        }
        reply(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void readForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                params.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
