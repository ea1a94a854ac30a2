/*
 * A stand-in for the app's REST server, for tests and local runs. It serves every call in
 * model/api/ApiService.kt under /api/customer/ (the path shape of URLConstant.BASE_URL) with the
 * request and response shapes of the app's beans, wrapped in the {stateCode, msg, payload} envelope
 * (stateCode 1 = success, -1 = business error with msg). State is real and kept in memory while it
 * runs: log-in issues tokens (header Customer-Mobile-Authorization-Token, HTTP 401 when missing or
 * bad), SMS codes are random and only written to System.out, and submitted orders, cancellations,
 * signatures, complaints, messages, return visits and uploaded files come back in later calls.
 * Seed data (users, equipment tree, banners, notices, agreements, config, version) is data.json.
 * Only the JDK's HttpServer and Gson are used.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Path prefix of every call, as in URLConstant.BASE_URL. */
    public static final String BASE_PATH = "/api/customer/";
    /** Header the app's AddHeaderInterceptor sets once a token is stored. */
    static final String TOKEN_HEADER = "Customer-Mobile-Authorization-Token";
    private static final int MAX_BODY = 20 * 1024 * 1024;
    /** Calls the app makes before log-in (or that authenticate by SMS code), plus the file URLs Glide loads. */
    private static final Set<String> PUBLIC = Set.of("oAuth/account", "oAuth/phone", "oAuth/getVerificationCode",
            "oAuth/forgetPwd", "appUserAgreement/list", "appConfig/list", "appVersion/check", "resource/file");
    /** route -> HTTP method, from ApiService.kt; routes ending in "/" take one path parameter. */
    private static final Map<String, String> ROUTES = new LinkedHashMap<>();

    static {
        for (String r : new String[]{"POST oAuth/account", "POST oAuth/phone", "POST oAuth/getVerificationCode",
                "POST oAuth/autoLogin", "POST oAuth/logout", "GET appUserAgreement/list", "GET appConfig/list",
                "GET appRegistration/save/", "POST oAuth/forgetPwd", "POST oAuth/updatePwdByOld",
                "GET appMessage/getUnreadQuantity", "GET appMessage/readAll", "GET appMessage/recordUserMessage/",
                "POST bizQuestionReturnRecord/list", "POST appMessage/list", "POST appNotice/list", "GET appVersion/check",
                "GET appBanner/list", "POST bizWorkTask/list", "GET bizWorkTask/get/", "POST bizWorkTask/cancelTask",
                "POST resource/upload", "POST resource/uploadBatch", "POST bizWorkTask/submit",
                "POST bizWorkTaskCustomerSignature/saveCustomerSignature", "GET bizProjectEquipment/getTree",
                "GET bizProjectEquipment/getTreeByLocationId/", "GET bizProjectEquipment/getByProjectEquipmentId/",
                "POST bizCustomerComplaint/list", "GET bizCustomerComplaint/getComplaintType",
                "GET bizCustomerComplaint/getCustomerComplaint/", "POST bizCustomerComplaint/save", "GET resource/file/"}) {
            String[] p = r.split(" ");
            ROUTES.put(p[1], p[0]);
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static HttpServer server;
    private static Store store;
    private static String baseUrl;
    private static volatile boolean verbose;

    /** An HTTP-level failure (400, 401, 404, 405, 413) rather than a business one. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private StubServer() {
    }

    /**
     * Starts the one server of this JVM on 127.0.0.1 (port from system property stub.port, else an
     * ephemeral one) and returns its base URL, e.g. "http://127.0.0.1:41234/api/customer/".
     * Later calls return the same URL.
     */
    public static synchronized String startOnce() {
        if (server == null) {
            start(Integer.getInteger("stub.port", 0));
        }
        return baseUrl;
    }

    /** Runs the server on the port in args[0] (default 8080) and blocks. */
    public static void main(String[] args) throws InterruptedException {
        verbose = true;
        synchronized (StubServer.class) {
            start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        }
        System.out.println("[stub-server] listening on " + baseUrl);
        new CountDownLatch(1).await();
    }

    /** The last SMS code issued for a phone number (the "sent" code is only logged), or null. */
    public static synchronized String lastSmsCode(String phone) {
        return store == null ? null : store.lastSmsCode(phone);
    }

    /**
     * Moves an order to a lifecycle status (SUBMITTED, DISPATCHED, ASSIGNED, IN_WORK, AWAITING_SIGN,
     * FINISHED, CANCELLED) as the back office would, with a message to its customer; the app has no
     * call for this. Returns false when there is no such order.
     */
    public static synchronized boolean setOrderStatus(long orderId, String status) {
        return store != null && store.setOrderStatus(orderId, Store.Status.valueOf(status));
    }

    /**
     * Publishes a release as the back office would: the version check then answers with this latest
     * version, the oldest version still allowed and the package's URL; null puts back data.json's.
     */
    public static synchronized void setVersion(String appVersion, String minVersion, String appDownloadUrl) {
        store.setVersion(appVersion, minVersion, appDownloadUrl);
    }

    /** The push registration id the app last saved for an account, or null. */
    public static synchronized String registrationId(String account) {
        return store == null ? null : store.registrationId(account);
    }

    private static void start(int port) {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            if (in == null) {
                throw new IllegalStateException("stubserver/data.json not on the classpath");
            }
            store = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", StubServer::exchange);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + BASE_PATH;
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    // ---- HTTP plumbing ----

    private static void exchange(HttpExchange ex) throws IOException {
        int status = HttpURLConnection.HTTP_OK;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object result = route(ex);
            if (result instanceof Store.StoredFile) {
                Store.StoredFile f = (Store.StoredFile) result;
                out = f.data;
                type = f.contentType;
            } else {
                out = envelope(1, "success", result);
            }
        } catch (Store.ApiError e) {
            out = envelope(-1, e.getMessage(), null);
        } catch (HttpError e) {
            status = e.status;
            out = envelope(e.status, e.getMessage(), null);
        } catch (RuntimeException e) {
            status = HttpURLConnection.HTTP_INTERNAL_ERROR;
            out = envelope(HttpURLConnection.HTTP_INTERNAL_ERROR, "server error: " + e, null);
            e.printStackTrace();
        }
        if (verbose) {
            System.out.println("[stub-server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** BaseResult/BaseRes envelope; isSuccess is read by BaseRes. */
    private static byte[] envelope(int code, String msg, Object payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("stateCode", code);
        m.put("msg", msg);
        m.put("isSuccess", code == 1);
        m.put("payload", payload);
        return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    private static Object route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith(BASE_PATH)) {
            throw new HttpError(HttpURLConnection.HTTP_NOT_FOUND, "no such path: " + path);
        }
        String[] seg = path.substring(BASE_PATH.length()).split("/", 3);
        String route = seg.length >= 2 ? seg[0] + "/" + seg[1] : seg[0];
        String param = seg.length == 3 ? seg[2] : null;
        String method = ROUTES.get(param == null ? route : route + "/");
        if (method == null) {
            throw new HttpError(HttpURLConnection.HTTP_NOT_FOUND, "no such path: " + path);
        }
        if (!method.equals(ex.getRequestMethod())) {
            throw new HttpError(HttpURLConnection.HTTP_BAD_METHOD, ex.getRequestMethod() + " not allowed on " + path);
        }
        String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        Store.User user = store.userForToken(token);
        if (user == null && !PUBLIC.contains(route)) {
            throw new HttpError(HttpURLConnection.HTTP_UNAUTHORIZED, "身份验证失败，请重新登录");
        }
        byte[] raw = body(ex);
        if (route.startsWith("resource/upload")) {
            return upload(ex, user, raw, route.equals("resource/uploadBatch"));
        }
        JsonObject b = json(raw);
        switch (route) {
            case "oAuth/account":
                return store.login(str(b, "userAccount"), str(b, "userPassword"));
            case "oAuth/phone":
                return store.smsLogin(str(b, "customerPhone"), str(b, "verificationCode"), str(b, "randomCode"));
            case "oAuth/getVerificationCode":
                return store.sendSms(str(b, "customerPhone"));
            case "oAuth/autoLogin":
                return store.autoLogin(token);
            case "oAuth/logout":
                store.logout(token);
                return true;
            case "oAuth/forgetPwd":
                store.forgetPwd(str(b, "customerPhone"), str(b, "verifyCode"), str(b, "randomCode"),
                        str(b, "customerPassword"), str(b, "verifyPassword"));
                return true;
            case "oAuth/updatePwdByOld":
                store.updatePwdByOld(user, str(b, "oldPassword"), str(b, "customerPassword"), str(b, "verifyPassword"));
                return true;
            case "appUserAgreement/list":
                return store.seed("agreements");
            case "appConfig/list":
                return store.seed("appConfig");
            case "appVersion/check":
                return store.version(ex.getRequestHeaders().getFirst("App-Version"));
            case "appRegistration/save":
                store.saveRegistrationId(user, param);
                return param;
            case "appMessage/getUnreadQuantity":
                return store.unread(user);
            case "appMessage/readAll":
                store.readAll(user);
                return true;
            case "appMessage/recordUserMessage":
                store.read(user, id(param));
                return true;
            case "appMessage/list":
                return store.messages(user, integer(b, "currentPage", 1), integer(b, "pageSize", 10));
            case "appNotice/list":
                return store.notices(integer(b, "currentPage", 1), integer(b, "pageSize", 10));
            case "bizQuestionReturnRecord/list":
                return store.visits(user, integer(b, "currentPage", 1), integer(b, "pageSize", 10));
            case "appBanner/list":
                return store.banners();
            case "bizWorkTask/list":
                return store.orders(user, integer(b, "state", 0), integer(b, "currentPage", 1), integer(b, "pageSize", 10));
            case "bizWorkTask/get":
                return store.orderDetails(user, id(param));
            case "bizWorkTask/cancelTask":
                store.cancelOrder(user, num(b, "id", -1), str(b, "remark"));
                return true;
            case "bizWorkTask/submit":
                return store.submitOrder(user, str(b, "description"), arr(b, "equipmentSaveVoList"), arr(b, "resourceInfoVo"));
            case "bizWorkTaskCustomerSignature/saveCustomerSignature":
                store.sign(user, num(b, "workTaskId", -1), str(b, "confirmSignatureUrl"));
                return true;
            case "bizProjectEquipment/getTree":
                return store.tree();
            case "bizProjectEquipment/getTreeByLocationId":
                return store.location(id(param));
            case "bizProjectEquipment/getByProjectEquipmentId":
                return store.equipment(id(param));
            case "bizCustomerComplaint/list":
                return store.complaints(user, integer(b, "currentPage", 1), integer(b, "pageSize", 10));
            case "bizCustomerComplaint/getComplaintType":
                return store.complaintTypes();
            case "bizCustomerComplaint/getCustomerComplaint":
                return store.complaint(user, id(param));
            case "bizCustomerComplaint/save": {
                List<String> types = new ArrayList<>();
                JsonArray t = arr(b, "complaintTypeList");
                if (t != null) {
                    t.forEach(e -> types.add(e.getAsString()));
                }
                return store.saveComplaint(user, num(b, "workTaskId", -1), str(b, "complaintDesc"), types, arr(b, "resourceInfoVo"));
            }
            case "resource/file": {
                String[] p = param.split("/", 2);
                Store.StoredFile f = p.length == 2 ? store.file(id(p[0]), p[1]) : null;
                if (f == null) {
                    throw new HttpError(HttpURLConnection.HTTP_NOT_FOUND, "no such file");
                }
                return f;
            }
            default:
                throw new HttpError(HttpURLConnection.HTTP_NOT_FOUND, "no such path: " + path);
        }
    }

    /** Single upload: eventType + one "file" part; batch: eventType + any number of "file" parts. */
    private static List<Map<String, Object>> upload(HttpExchange ex, Store.User user, byte[] raw, boolean batch) {
        List<Multipart.Part> parts;
        try {
            parts = Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), raw);
        } catch (IllegalArgumentException e) {
            throw new HttpError(HttpURLConnection.HTTP_BAD_REQUEST, e.getMessage());
        }
        String eventType = "";
        List<Multipart.Part> files = new ArrayList<>();
        for (Multipart.Part p : parts) {
            if (p.filename != null) {
                files.add(p);
            } else if ("eventType".equals(p.name)) {
                eventType = p.text();
            }
        }
        if (!batch && files.size() != 1) {
            throw new Store.ApiError("请选择一个文件上传");
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null ? baseUrl : "http://" + host + BASE_PATH;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Multipart.Part p : files) {
            out.add(Store.resourceInfo(store.storeFile(user, eventType, p, base)));
        }
        return out;
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                if (buf.size() + n > MAX_BODY) {
                    throw new HttpError(HttpURLConnection.HTTP_ENTITY_TOO_LARGE, "request body too large");
                }
                buf.write(chunk, 0, n);
            }
        }
        return buf.toByteArray();
    }

    private static JsonObject json(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) {
                throw new HttpError(HttpURLConnection.HTTP_BAD_REQUEST, "request body must be a JSON object");
            }
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new HttpError(HttpURLConnection.HTTP_BAD_REQUEST, "malformed JSON: " + e.getMessage());
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String key, long def) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? def : e.getAsBigDecimal().longValueExact();
        } catch (RuntimeException x) {
            throw new HttpError(HttpURLConnection.HTTP_BAD_REQUEST, key + " must be an integer");
        }
    }

    private static int integer(JsonObject o, String key, int def) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, num(o, key, def)));
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonArray()) {
            throw new HttpError(HttpURLConnection.HTTP_BAD_REQUEST, key + " must be an array");
        }
        return e.getAsJsonArray();
    }

    private static long id(String param) {
        try {
            return Long.parseLong(param);
        } catch (NumberFormatException e) {
            throw new HttpError(HttpURLConnection.HTTP_BAD_REQUEST, "bad id: " + param);
        }
    }
}
