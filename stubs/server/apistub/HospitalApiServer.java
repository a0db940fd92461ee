package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Stand-in for the hospital's API server: a small HTTP server on 127.0.0.1 whose in-memory data
 * comes from one JSON file (stubs/server/data.json). Every endpoint answers in the app's
 * BaseResponse shape: {"code":"1","msg":...,"data":...} on success, {"code":"0","errCode":...,
 * "msg":...} on failure. The signed-in user is the one whose token (issued by the login) arrives
 * in the "accessToken" header; an unknown token on a user endpoint answers errCode 401.
 *
 * Start it with {@link #start()} (tests) or {@link #main(String[])} (command line), then point the
 * app at {@link #baseUrl()} (system property api.base.url). Each endpoint is one handler method,
 * registered in {@link #routes()}; an area's endpoints live in their own class of this package
 * (RegistrationEndpoints, ...) using the helpers below (table, rows, userId, page, ...).
 */
public final class HospitalApiServer {

    /** The data file: the system property api.stub.data, else stubs/server/data.json. */
    public static final String DATA_PROPERTY = "api.stub.data";
    public static final String DEFAULT_DATA = "stubs/server/data.json";

    /** A handler gets the request and returns the response's data, or throws ApiError. */
    interface Endpoint {
        JsonElement handle(Call call);
    }

    /** One request: its JSON body, its query parameters and the token it carries. */
    static final class Call {
        final JsonObject body;
        final Map<String, String> query;
        final String token;

        Call(JsonObject body, Map<String, String> query, String token) {
            this.body = body;
            this.query = query;
            this.token = token;
        }

        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String name, int fallback) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        }

        JsonObject obj(String name) {
            JsonElement e = body.get(name);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** An error answer in the app's shape. */
    static class ApiError extends RuntimeException {
        final String errCode;
        /** Data some error answers carry along (e.g. the card a registration found). */
        JsonElement data;

        ApiError(String errCode, String msg) {
            super(msg);
            this.errCode = errCode;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Tokens issued by the login: token to userId. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final JsonObject data;
    private HttpServer http;
    /** The account endpoints; tests read the codes they "sent" through this server (below). */
    private UserEndpoints users;

    public HospitalApiServer(JsonObject data) {
        this.data = data;
        routes();
    }

    private void routes() {
        // CommonApiService
        post("ppclient/resource/page/query", this::queryPage);
        post("ppclient/resource/channel/organ/list", this::queryOrganList);
        post("ppclient/resource/version/check", this::checkVersion);
        post("ppclient/resource/text/version/query", this::queryTextVersion);
        post("ppclient/cardservice/usercardList", this::queryCardList);
        post("ppclient/msg/msgredpoint", this::queryMsgRead);
        post("ppclient/msg/homeTabRedPoint", this::queryHomeTabRed);
        post("ppclient/msg/batchread", this::markAllMsgRead);
        post("ppclient/msg/msgreceipt", this::markMsgRead);
        post("ppclient/msg/getmodelmsg", this::queryMsgList);
        post("ppclient/user/user/userinfo", this::queryUserInfo);
        // MediaApiService
        post("open/fetchClassifyList", this::queryClassify);
        post("open/fetchMediaList", this::queryMediaList);
        // RegistrationApiService
        post("publicClient/home-visit-reminder", this::querySpecAppoint);
        // NetInquiryApiService
        post("im/session/list/patient", this::querySessionList);
        // CommonApiService SEARCH_WHOLE: the home search
        post("ppclient/platform/search/doctor", this::searchWhole);
        // UserApiService
        post("user/account/login", this::login);
        // The areas' endpoints, one class each: XxxEndpoints(server).register() posts its handlers.
        registration = new RegistrationEndpoints(this);
        registration.register();
        new OnlineEndpoints(this).register();
        (chat = new ChatEndpoints(this)).register();
        new ConsultEndpoints(this).register();
        new CardEndpoints(this).register();
        users = new UserEndpoints(this);
        users.register();
        payments = new PaymentEndpoints(this);
        payments.register();
        inpatients = new InpatientEndpoints(this, payments);
        inpatients.register();
    }

    /** Paths whose handler returns the whole answer (not wrapped in code/msg/data). */
    private final java.util.Set<String> rawPaths = new java.util.HashSet<>();
    /** GET paths whose handler returns a page (a JSON string holding the HTML). */
    private final java.util.Set<String> htmlPaths = new java.util.HashSet<>();
    private RegistrationEndpoints registration;
    private PaymentEndpoints payments;
    private InpatientEndpoints inpatients;
    private ChatEndpoints chat;

    void raw(String path) {
        rawPaths.add(path);
    }

    void html(String path) {
        htmlPaths.add(path);
    }

    /** An appointment's payment (its order's dealSeq came from publicClient/pay). */
    boolean markRegistrationPaid(String dealSeq) {
        return registration.markPaid(dealSeq);
    }

    /** A doctor as the registration's doctor lists show it (statusName: 有号, 约满 or 暂无排班). */
    JsonObject registrationDoctor(JsonObject doctor) {
        return registration.doctorBean(doctor);
    }

    /** A deposit or discharge settlement pay order was paid. */
    void inpatientPaid(JsonObject pay) {
        inpatients.paid(pay);
    }

    /**
     * For tests (the WeChat app is absent): the gateway's notice that the pay order dealSeq was paid
     * by WeChat Pay; its bill, drug or exam order, deposit, settlement or appointment becomes paid.
     * False when no unpaid order has that deal number.
     */
    public synchronized boolean completePayment(String dealSeq) {
        return payments.completePayment(dealSeq);
    }

    /** For tests: the hospital approves the refund applications under review (money goes back). */
    public synchronized int approveRefunds() {
        return payments.approveRefunds();
    }

    /** For tests: the doctor of a department's queue calls the next number. */
    public synchronized boolean callNext(String organCode, String deptName) {
        return payments.callNext(organCode, deptName);
    }

    /**
     * For tests: the doctor of session admId sends a message (msgType TEXT with its text, or a file
     * type with its URL) through the IM stand-in; returns its message id (null: no such session).
     */
    public String doctorSays(String admId, String msgType, String content) {
        return chat.doctorSays(admId, msgType, content);
    }

    /** For tests: the doctor of session admId calls the patient, by video or audio. */
    public boolean doctorCalls(String admId, boolean video) {
        return chat.doctorCalls(admId, video);
    }

    void post(String path, Endpoint endpoint) {
        endpoints.put("POST " + path, endpoint);
    }

    void get(String path, Endpoint endpoint) {
        endpoints.put("GET " + path, endpoint);
    }

    // ----------------------------------------------------------------- start and stop

    public static HospitalApiServer start() {
        return start(System.getProperty(DATA_PROPERTY, DEFAULT_DATA), 0);
    }

    /** Loads the data file and listens on 127.0.0.1:port (0 = any free port). */
    public static HospitalApiServer start(String dataFile, int port) {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            HospitalApiServer server = new HospitalApiServer(JsonParser.parseReader(reader).getAsJsonObject());
            server.listen(port);
            server.pictures(server.data);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API stand-in with " + dataFile, e);
        }
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * The object store's files (a doctor's video or voice), served by GET at their path "oss/…",
     * and the data's pictures at "img/…".
     */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    /**
     * The data's pictures: each imgUrl "img/RRGGBB.png" becomes a plain picture of that one colour,
     * served here, and the imgUrl its address.
     */
    private void pictures(JsonElement e) throws IOException {
        if (e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) pictures(item);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
            String value = field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : "";
            if (!field.getKey().equals("imgUrl") || !value.matches("img/[0-9A-Fa-f]{6}\\.png")) {
                pictures(field.getValue());
                continue;
            }
            BufferedImage picture = new BufferedImage(300, 60, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setColor(new Color(Integer.parseInt(value.substring(4, 10), 16)));
            g.fillRect(0, 0, 300, 60);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", png);
            objects.put(value, png.toByteArray());
            field.setValue(new JsonPrimitive(baseUrl() + value));
        }
    }

    /** For tests: a file put in the object store (as a doctor's upload); returns its download URL. */
    public String putObject(String name, byte[] bytes) {
        objects.put("oss/" + name, bytes);
        return baseUrl() + "oss/" + name;
    }

    /** For tests: a code that stands for WeChat's answer for the openid (the WeChat app is absent). */
    public String issueWechatCode(String openid) {
        return users.issueWechatCode(openid);
    }

    /** For tests: the last SMS code "sent" to the phone, null when none was. */
    public String smsCode(String phone) {
        return users.smsCode(phone);
    }

    /** For tests: the code drawn in the last picture code the app asked for. */
    public String pictureCode() {
        return users.pictureCode();
    }

    public void stop() {
        http.stop(0);
    }

    /** Usage: HospitalApiServer [port] ; prints the base URL and serves until stopped. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HospitalApiServer server = start(System.getProperty(DATA_PROPERTY, DEFAULT_DATA), port);
        System.out.println("hospital API stand-in at " + server.baseUrl());
    }

    // ----------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Endpoint endpoint = endpoints.get(ex.getRequestMethod() + " " + path);
        byte[] apk = "GET".equals(ex.getRequestMethod()) ? objects.getOrDefault(path, appPackage(path)) : null;
        if (apk != null) {
            ex.getResponseHeaders().set("Content-Type", objects.containsKey(path) ? (path.endsWith(".png") ? "image/png" : "application/octet-stream") : "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(apk);
            }
            return;
        }
        JsonObject answer;
        if (endpoint != null && (rawPaths.contains(path) || htmlPaths.contains(path))) {
            JsonElement whole;
            synchronized (this) {
                whole = endpoint.handle(new Call(readBody(ex.getRequestBody()), query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders().getFirst("accessToken")));
            }
            boolean page = htmlPaths.contains(path);
            byte[] out = (page ? whole.getAsString() : gson.toJson(whole)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", !page ? "application/json; charset=utf-8"
                    : path.endsWith(".pdf") ? "application/pdf" : "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
            return;
        }
        try {
            if (endpoint == null) throw new ApiError("404", "接口不存在: " + path);
            JsonObject body = readBody(ex.getRequestBody());
            Call call = new Call(body, query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders().getFirst("accessToken"));
            JsonElement result;
            synchronized (this) {
                result = endpoint.handle(call);
            }
            answer = new JsonObject();
            answer.addProperty("code", "1");
            answer.addProperty("msg", "成功");
            answer.add("data", result == null ? JsonNull.INSTANCE : result);
        } catch (ApiError e) {
            answer = new JsonObject();
            answer.addProperty("code", "0");
            answer.addProperty("errCode", e.errCode);
            answer.addProperty("msg", e.getMessage());
            if (e.data != null) answer.add("data", e.data);
        } catch (RuntimeException e) {
            answer = new JsonObject();
            answer.addProperty("code", "0");
            answer.addProperty("errCode", "500");
            answer.addProperty("msg", "服务异常: " + e);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement e;
        try {
            e = JsonParser.parseString(text);
        } catch (com.google.gson.JsonParseException notJson) {
            // A multipart upload (oss/app/object/put) carries no JSON; its handler reads the query.
            return new JsonObject();
        }
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    // ----------------------------------------------------------------- data helpers

    JsonArray table(String name) {
        JsonElement e = data.get(name);
        if (e == null) {
            e = new JsonArray();
            data.add(name, e);
        }
        return e.getAsJsonArray();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean same(String a, String b) {
        return (a == null ? "" : a).equals(b == null ? "" : b);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The rows of a table whose field equals value. */
    List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (same(str(o, field), value)) list.add(o);
        }
        return list;
    }

    /** The signed-in user's id; a missing or unknown token answers errCode 401. */
    String userId(Call call) {
        String userId = call.token == null ? null : tokens.get(call.token);
        if (userId == null) throw new ApiError("401", "登录已失效，请重新登录");
        return userId;
    }

    /** A new sign-in token of the user. */
    String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The user a token signs in, null for none or an unknown token. */
    String tokenUser(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Ends every sign-in of the user (its account is gone). */
    void dropTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    /** Page pageNum (from 1) of size pageSize of the list. */
    static JsonArray page(List<JsonObject> list, int pageNum, int pageSize) {
        JsonArray out = new JsonArray();
        int from = Math.max(pageNum - 1, 0) * pageSize;
        for (int i = from; i < Math.min(from + pageSize, list.size()); i++) out.add(list.get(i).deepCopy());
        return out;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    /** Compares dotted version codes, 1.10.0 above 1.9.2. */
    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ----------------------------------------------------------------- CommonApiService

    /** A resource page by pageCode (and organ); needUpdate tells whether the app's copy is older. */
    private JsonElement queryPage(Call call) {
        for (JsonElement e : table("pages")) {
            JsonObject page = e.getAsJsonObject();
            if (same(str(page, "pageCode"), call.str("pageCode")) && same(str(page, "organCode"), call.str("organCode"))) {
                JsonObject res = new JsonObject();
                if (page.has("organInfo")) res.add("organInfo", page.get("organInfo").deepCopy());
                JsonObject info = page.getAsJsonObject("resourceInfo").deepCopy();
                info.addProperty("needUpdate", !same(str(info, "menuVersionCode"), call.str("dataVersionCode")));
                res.add("resourceInfo", info);
                return res;
            }
        }
        throw new ApiError("2000404", "页面配置不存在");
    }

    /** The channel's organs, with needUpdate when the app's list version is not the current one. */
    /** Hospitals and doctors whose names (a doctor's also department and profession) hold the keywords. */
    private JsonElement searchWhole(Call call) {
        JsonObject condition = call.obj("condition");
        String keywords = str(condition, "keywords");
        String key = keywords == null ? "" : keywords.trim();
        JsonArray organs = new JsonArray();
        for (JsonElement e : table("organs")) {
            JsonObject o = e.getAsJsonObject();
            if (key.isEmpty() || contains(str(o, "organName"), key)) {
                JsonObject hit = new JsonObject();
                hit.addProperty("code", str(o, "organCode"));
                hit.addProperty("name", str(o, "organName"));
                hit.addProperty("level", str(o, "level"));
                hit.addProperty("logo", str(o, "logo"));
                organs.add(hit);
            }
        }
        JsonArray doctors = new JsonArray();
        for (JsonElement e : table("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (key.isEmpty() || contains(str(d, "doctorName"), key) || contains(str(d, "deptName"), key)
                    || contains(str(d, "profession"), key)) {
                JsonObject hit = new JsonObject();
                hit.addProperty("id", str(d, "doctorId"));
                hit.addProperty("doctorNo", str(d, "doctorId"));
                hit.addProperty("doctorName", str(d, "doctorName"));
                hit.addProperty("doctorAvatar", str(d, "docHeadImage"));
                hit.addProperty("departmentCode", str(d, "deptCode"));
                hit.addProperty("departmentName", str(d, "deptName"));
                hit.addProperty("jobTitle", str(d, "regTitelName"));
                hit.addProperty("orgCode", str(d, "organCode"));
                hit.addProperty("orgName", str(d, "organName"));
                hit.addProperty("hospitalName", str(d, "organName"));
                hit.addProperty("profession", str(d, "profession"));
                doctors.add(hit);
            }
        }
        JsonObject res = new JsonObject();
        res.add("organizationInfoList", organs);
        res.add("doctorList", doctors);
        return res;
    }

    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }

    private JsonElement queryOrganList(Call call) {
        String version = str(data, "organVersion");
        JsonObject res = new JsonObject();
        res.addProperty("menuVersionCode", version);
        res.addProperty("needUpdate", !same(version, call.str("dataVersionCode")));
        res.add("organList", table("organs").deepCopy());
        return res;
    }

    /** Compares the app's version with the newest one. */
    private JsonElement checkVersion(Call call) {
        JsonObject app = data.getAsJsonObject("appVersion");
        boolean newer = compareVersions(str(app, "newestVersionCode"), call.str("appVersionCode")) > 0;
        JsonObject res = new JsonObject();
        res.addProperty("needUpdate", newer);
        res.addProperty("mustUpdate", newer && app.get("mustUpdate").getAsBoolean());
        res.addProperty("newestVersionCode", str(app, "newestVersionCode"));
        res.addProperty("updateContent", str(app, "updateContent"));
        res.addProperty("appUrl", baseUrl() + str(app, "appUrl"));
        return res;
    }

    /** For tests: the push device token the account's last login sent, null when none. */
    public synchronized String pushDeviceToken(String phone) {
        List<JsonObject> users = rows("users", "accountNo", phone);
        return users.isEmpty() ? null : str(users.get(0), "pushDeviceToken");
    }

    /** For tests: the server publishes version code as the newest one (forced or not), with its package. */
    public synchronized void publishVersion(String code, boolean mustUpdate, String updateContent) {
        JsonObject app = data.getAsJsonObject("appVersion");
        app.addProperty("newestVersionCode", code);
        app.addProperty("mustUpdate", mustUpdate);
        app.addProperty("updateContent", updateContent);
        app.addProperty("appUrl", "app/patient-" + code + ".apk");
    }

    /** The newest version's package (appUrl): a zip holding its version code; null for any other path. */
    private synchronized byte[] appPackage(String path) throws IOException {
        JsonObject app = data.getAsJsonObject("appVersion");
        if (!path.equals(str(app, "appUrl"))) return null;
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version"));
            zip.write(str(app, "newestVersionCode").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** The current version of an agreement text. */
    private JsonElement queryTextVersion(Call call) {
        List<JsonObject> texts = rows("texts", "textCode", call.str("textCode"));
        if (texts.isEmpty()) throw new ApiError("2000404", "文本不存在");
        texts.sort(Comparator.comparingInt(t -> t.get("versionSort").getAsInt()));
        return texts.get(texts.size() - 1).deepCopy();
    }

    /** The user's cards, of one organ when organCode is given; the list default first. */
    private JsonElement queryCardList(Call call) {
        String organCode = call.str("organCode");
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : rows("cards", "userId", userId(call))) {
            if (empty(organCode) || same(str(card, "organCode"), organCode)) cards.add(card);
        }
        cards.sort(Comparator.comparing(c -> !c.get("listDefault").getAsBoolean()));
        return array(cards);
    }

    /** Per message model (MEDICAL_MSG, NOTICE_MSG): the latest message and the unread count. */
    private JsonElement queryMsgRead(Call call) {
        Map<String, JsonObject> models = new HashMap<>();
        List<String> order = new ArrayList<>();
        for (JsonObject msg : userMessages(userId(call))) {
            String code = str(msg, "modelCode");
            JsonObject model = models.get(code);
            if (model == null) {
                model = new JsonObject();
                model.addProperty("modelCode", code);
                model.add("msg", msg.deepCopy());
                model.addProperty("unReadNums", 0);
                models.put(code, model);
                order.add(code);
            }
            if (msg.get("readStatus").getAsInt() == 0) {
                model.addProperty("unReadNums", model.get("unReadNums").getAsInt() + 1);
            }
        }
        JsonArray list = new JsonArray();
        for (String code : order) list.add(models.get(code));
        JsonObject res = new JsonObject();
        res.add("msgModels", list);
        return res;
    }

    /** The number of the user's unread messages. */
    private JsonElement queryHomeTabRed(Call call) {
        int unread = 0;
        for (JsonObject msg : userMessages(userId(call))) {
            if (msg.get("readStatus").getAsInt() == 0) unread++;
        }
        return new JsonPrimitive(unread);
    }

    /** Marks all the user's messages read. */
    private JsonElement markAllMsgRead(Call call) {
        for (JsonObject msg : userMessages(userId(call))) msg.addProperty("readStatus", 1);
        return null;
    }

    /** Marks one of the user's messages read (its receipt). */
    private JsonElement markMsgRead(Call call) {
        for (JsonObject msg : userMessages(userId(call))) {
            if (same(str(msg, "msgId"), call.str("msgId"))) msg.addProperty("readStatus", 1);
        }
        return null;
    }

    /** One page of the user's messages of a model, newest first. */
    private JsonElement queryMsgList(Call call) {
        String modelCode = str(call.obj("query"), "modelCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject msg : userMessages(userId(call))) {
            if (empty(modelCode) || same(str(msg, "modelCode"), modelCode)) list.add(msg);
        }
        JsonObject res = new JsonObject();
        res.add("content", page(list, call.num("pageNum", 1), call.num("pageSize", 20)));
        return res;
    }

    /** The user's messages, newest first. */
    private List<JsonObject> userMessages(String userId) {
        List<JsonObject> list = rows("messages", "userId", userId);
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "sendTime")).reversed());
        return list;
    }

    /** The signed-in user. */
    private JsonElement queryUserInfo(Call call) {
        JsonObject user = rows("users", "userId", userId(call)).get(0).deepCopy();
        user.addProperty("token", call.token);
        return user;
    }

    // ----------------------------------------------------------------- MediaApiService

    /** The enabled media classifications in their order. */
    private JsonElement queryClassify(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table("classifies")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("classifyStatus").getAsInt() == 1) list.add(c);
        }
        list.sort(Comparator.comparingInt(c -> c.get("classifySort").getAsInt()));
        return array(list);
    }

    /**
     * One page of media of a classification (all when none is given), or of one doctor (attrId, a
     * doctor page's health service), newest first.
     */
    private JsonElement queryMediaList(Call call) {
        String classifyId = str(call.obj("query"), "classifyId");
        String attrId = str(call.obj("query"), "attrId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table("media")) {
            JsonObject m = e.getAsJsonObject();
            if (!empty(attrId) && !same(str(m, "attrId"), attrId)) continue;
            if (empty(classifyId) || same(str(m, "classifyId"), classifyId)) list.add(m);
        }
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "releaseDate")).reversed());
        JsonObject res = new JsonObject();
        res.add("content", page(list, call.num("pageNum", 1), call.num("pageSize", 10)));
        return res;
    }

    // ----------------------------------------------------------------- RegistrationApiService

    /** The next visit (today or later) booked on one of the user's cards; null when none. */
    private JsonElement querySpecAppoint(Call call) {
        String userId = userId(call);
        String cardId = call.str("cardId");
        boolean own = false;
        for (JsonObject card : rows("cards", "userId", userId)) own |= same(str(card, "cardId"), cardId);
        if (!own) throw new ApiError("2130001", "就诊卡不存在");
        String today = LocalDate.now().toString();
        JsonObject next = null;
        for (JsonObject a : rows("specAppoints", "cardId", cardId)) {
            if (!empty(call.str("organCode")) && !same(str(a, "organCode"), call.str("organCode"))) continue;
            if (str(a, "admDate").compareTo(today) < 0) continue;
            if (next == null || str(a, "admDate").compareTo(str(next, "admDate")) < 0) next = a;
        }
        return next == null ? null : next.deepCopy();
    }

    // ----------------------------------------------------------------- NetInquiryApiService

    /** One page of the user's consultation sessions, latest message first, by keyword and service. */
    private JsonElement querySessionList(Call call) {
        JsonObject query = call.obj("query");
        String keyWord = str(query, "keyWord");
        String servCode = str(query, "servCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : rows("sessions", "userId", userId(call))) {
            if (!empty(servCode) && !same(str(s, "servCode"), servCode)) continue;
            if (!empty(keyWord) && !(String.valueOf(str(s, "doctorName")).contains(keyWord)
                    || String.valueOf(str(s, "lastMsgContent")).contains(keyWord))) continue;
            list.add(s);
        }
        list.sort(Comparator.comparingLong((JsonObject s) -> s.get("lastMsgTimeStamp").getAsLong()).reversed());
        JsonObject res = new JsonObject();
        res.add("content", page(list, call.num("pageNum", 1), call.num("pageSize", 20)));
        return res;
    }

    // ----------------------------------------------------------------- UserApiService

    /**
     * Password sign-in: the phone must be registered and a password must come as the app sends
     * it, one RSA block (the app encrypts it with the hospital's public key, whose private half
     * the stand-in does not hold, so the password itself cannot be compared). Issues a token.
     */
    JsonElement login(Call call) {
        List<JsonObject> users = rows("users", "accountNo", call.str("accountNo"));
        if (users.isEmpty()) throw new ApiError("1130004", "该手机号未注册");
        byte[] password;
        try {
            password = Base64.getDecoder().decode(String.valueOf(call.str("password")));
        } catch (IllegalArgumentException e) {
            password = new byte[0];
        }
        if (password.length != 128) throw new ApiError("1130005", "账号或密码错误");
        // the push device token (loginDeviceNum): the server's pushes for this user go there
        if (!empty(call.str("loginDeviceNum"))) users.get(0).addProperty("pushDeviceToken", call.str("loginDeviceNum"));
        JsonObject user = users.get(0).deepCopy();
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "userId"));
        user.addProperty("token", token);
        return user;
    }
}
