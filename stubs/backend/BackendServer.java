// Stand-in for the app's own backend server (not available): a plain HTTP server on 127.0.0.1
// (JDK httpserver) answering the app's endpoints from an in-memory Store, in the envelope
// AndroidFrameNetEngine reads: {"code", "msg", "result"}, "0" = success, "L1000" = login expired,
// "-1000" = silent failure, "3000" = server key changed (result.serverkey), other codes = errors.
// Paths: HOST = base + "api/", H5_HOST = base + "h5/", GOODS_HOST = base + "goods/", LOG_HOST = base + "gelf"
// (see hosts()).
package backend;

import com.android.framelib.net.SignCheckUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    /** One endpoint: returns the "result" of a success, or throws Fail. */
    public interface Api {
        Object handle(Req req) throws Fail;
    }

    /** A business failure: code other than "0". */
    public static class Fail extends Exception {
        final String code;
        final Object result;

        public Fail(String code, String msg) {
            this(code, msg, null);
        }

        public Fail(String code, String msg, Object result) {
            super(msg);
            this.code = code;
            this.result = result;
        }
    }

    /** A received request: parameters from the query, a JSON body or a form, and uploaded files. */
    public class Req {
        public final String path;
        public final String method;
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> rawParams = new LinkedHashMap<>();
        public final List<Multipart.Part> files = new ArrayList<>();
        public JsonObject json;

        Req(String path, String method) {
            this.path = path;
            this.method = method;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** Parameter (URL-decoded), or "" when absent. */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int i(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A parameter that must be present. */
        public String need(String name, String msg) throws Fail {
            String v = p(name);
            if (v.trim().isEmpty()) {
                throw new Fail("1", msg);
            }
            return v;
        }

        /** The logged-in user of the Authorization token; L1000 when there is none. */
        public Store.User user() throws Fail {
            Store.User u = store.userByToken(header("Authorization"));
            if (u == null) {
                throw new Fail("L1000", "登录已失效,请重新登录");
            }
            return u;
        }

        public Store.User userOrNull() {
            return store.userByToken(header("Authorization"));
        }

        public String deviceId() {
            String d = header("deviceId");
            return d == null ? "" : d;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Store store = new Store();
    private final Map<String, Api> apis = new HashMap<>();
    private final int port;
    private HttpServer server;
    private ExecutorService executor;
    private String base;

    public BackendServer(int port) {
        this.port = port;
        AccountApis.register(this);
        CardApis.register(this);
        StationApis.register(this);
        OrderApis.register(this);
        MiscApis.register(this);
    }

    /** Adds an endpoint under HOST (prefix "api/") or GOODS_HOST ("goods/"). */
    public void on(String path, Api api) {
        apis.put(path, api);
    }

    /** Starts the server; returns its base URL, e.g. http://127.0.0.1:8123/ */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store.baseUrl = base;
        return base;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** What the pay provider's notice does for a recharge order: paid, card credited. */
    public void payRecharge(String orderId) {
        synchronized (store) {
            CardApis.payRecharge(store, orderId);
        }
    }

    /** HOST, H5_HOST, GOODS_HOST, LOG_HOST for this server, in that order. */
    public String[] hosts() {
        return new String[]{base + "api/", base + "h5/", base + "goods/", base + "gelf"};
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Req req = new Req(path, ex.getRequestMethod());
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            if (path.startsWith("files/")) {
                String name = path.substring("files/".length());
                Store.FileItem f = store.files.get(name);
                if (f == null && name.endsWith(".png")) { // pictures the store names (banners, goods): a 1x1 image
                    f = new Store.FileItem();
                    f.type = "image/png";
                    f.data = java.util.Base64.getDecoder().decode(
                            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
                }
                send(ex, f == null ? 404 : 200, f == null ? "text/plain" : f.type, f == null ? "no file".getBytes() : f.data);
                return;
            }
            if (!apis.containsKey(path) && "GET".equals(req.method) && (path.startsWith("h5/") || path.startsWith("goods/"))) {
                send(ex, 200, "text/html; charset=utf-8", Pages.page(this, path, ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Api api = apis.get(path);
            if (api == null) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes());
                return;
            }
            readParams(ex, req);
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                checkSign(req);
                checkServerKey(req);
                Object result;
                synchronized (store) {
                    result = api.handle(req);
                    store.log.add(path);
                }
                env.put("code", "0");
                env.put("msg", "成功");
                env.put("result", result);
            } catch (Fail f) {
                env.put("code", f.code);
                env.put("msg", f.getMessage());
                env.put("result", f.result);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void readParams(HttpExchange ex, Req req) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, req);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = req.header("Content-Type") == null ? "" : req.header("Content-Type");
        if (type.startsWith("multipart/")) {
            for (Multipart.Part part : Multipart.parse(type, body)) {
                if (part.filename != null) {
                    req.files.add(part);
                } else {
                    put(req, part.name, new String(part.data, StandardCharsets.UTF_8));
                }
            }
        } else if (type.contains("json") && body.length > 0) {
            JsonElement el = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (el.isJsonObject()) {
                req.json = el.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) {
                        put(req, e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            }
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), req);
        }
    }

    private static void form(String s, Req req) {
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                put(req, decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    /** rawParams keep the value as sent (the app signs Uri-encoded values), params the decoded one. */
    private static void put(Req req, String key, String value) {
        req.rawParams.put(key, value);
        req.params.put(decode(key), decode(value));
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * Two signatures: SignCheckUtil (noncestr/timestamp headers, key = the sign key the device
     * holds) for the white-listed endpoints, and HttpPackageParams' own "sign" field (key
     * "YOUR_SIGN_KEY") carried in the parameters.
     */
    private void checkSign(Req req) throws Fail {
        String nonce = req.header("noncestr");
        String timestamp = req.header("timestamp");
        boolean listed = store.signedApis.contains(req.path.replaceFirst("^(api|goods)/", ""));
        if (nonce != null && timestamp != null) {
            Map<String, String> signed = new HashMap<>(req.rawParams);
            String sign = signed.remove("sign");
            signed.put("noncestr", nonce);
            signed.put("timestamp", timestamp);
            boolean ok = false;
            for (String key : store.signKeysOf(req.deviceId())) {
                ok |= SignCheckUtil.sign(signed, key).equals(sign);
            }
            if (!ok) {
                throw new Fail("4001", "签名错误");
            }
        } else if (listed && store.whiteListDevices.contains(req.deviceId())) {
            throw new Fail("4001", "缺少签名");
        } else if (req.rawParams.containsKey("sign")) {
            Map<String, String> signed = new HashMap<>(req.rawParams);
            String sign = decode(signed.remove("sign"));
            if (!SignCheckUtil.sign(signed, Store.PARAM_SIGN_KEY).equals(sign)) {
                throw new Fail("4001", "签名错误");
            }
        }
    }

    /**
     * An encrypted request must carry its AES key (RSA-encrypted with the server key) and name the
     * server key it used; a stale or missing one is answered with the current key.
     */
    private void checkServerKey(Req req) throws Fail {
        if ("1".equals(req.p("isencrypt")) && req.p("encryptkey").isEmpty()) {
            throw new Fail("3001", "缺少服务端秘钥", Store.m("serverkey", store.serverKey()));
        }
        if (req.params.containsKey("serverkey") && !store.serverKey().equals(req.p("serverkey"))) {
            Map<String, Object> r = new HashMap<>();
            r.put("serverkey", store.serverKey());
            throw new Fail(req.p("serverkey").isEmpty() ? "3001" : "3000", "服务端秘钥已更新", r);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
