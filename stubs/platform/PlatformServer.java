// Stand-in for the operators' platform API that the app calls through internal/net/ApiService
// (base/api/v0.1/, mon/api/v0.1/, busi/api/v0.1/). The real platform commands the charging piles
// and cannot be had here; this is a small HTTP server on 127.0.0.1 that answers each call from an
// in-memory state seeded from /platform/seed.json (stubs/platform/seed.json).
package platform;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The stand-in platform server.
 * <pre>
 * PlatformServer server = PlatformServer.start(); // ephemeral port on 127.0.0.1, fresh state from the seed
 * server.url();                   // "http://127.0.0.1:PORT/", the API address to give the app
 * server.smsCode("13800000001");  // the code made by the last `sms` (verification) call for that phone
 * server.expireAccessTokens();    // every access token issued so far is stale: the next call gets 401
 * server.expireRefreshTokens();   // every refresh token issued so far is unknown: `tokens` fails
 * server.state();                 // a copy of the data: seed.json's tree as the calls have changed it
 * server.change(root -> ...);     // changes the data in place (a test's setup)
 * server.stop();
 * java platform.PlatformServer [port]   // starts on that port (default 8090) and blocks
 * </pre>
 * Seed accounts (login account = phone): 13800000001 / 123456 (张伟, C1001), 13900000002 / 654321
 * (李娜, C1002); the seed keeps MD5Utils.encodeMD52 of the password, which is what login and
 * password change send.
 * <p>
 * Every answer is a JSON object with the model's fields at top level plus {@code ret} and
 * {@code msg}: HTTP 200 with ret 200 on success, HTTP 200 with ret 400 and the message to show on a
 * refused call (wrong password, unknown order...), HTTP 401 {ret:401,msg} for a missing, unknown or
 * stale bearer token ("Authorization: Bearer &lt;token&gt;"; login, sms, rpassword and tokens need
 * none), 404/500 {ret,msg} otherwise. The tokens call answers the Token entity: {ret:200, msg,
 * token, newRefreshTokenStr}, or {ret:400, msg} for an unknown refresh token. Images (seed and
 * uploaded) are served at images/{imgId}.
 */
public final class PlatformServer {
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("POST base/api/v0.1/login",
            "POST base/api/v0.1/sms", "POST base/api/v0.1/rpassword", "GET base/api/v0.1/tokens"));
    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAGAAAABICAIAAACGBWc0"
            + "AAAAcklEQVR42u3QMQ0AAAgDsOlGC3rQhQNujiZV0FQPhygQJEiQIEGCBAlCkCBBggQJEiQIQYIECRIkSJAgBAkSJEiQIEGCBCFIkCBB"
            + "ggQJEoQgQYIECRIkSBCCBAkSJEiQIEGCECRIkCBBggQJQpAgQYK+WDAfNu8pTpgqAAAAAElFTkSuQmCC");

    private final PlatformState state = new PlatformState();
    private final Map<String, Function<PlatformState.Req, JsonObject>> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final ExecutorService pool;

    private PlatformServer(int port) throws IOException {
        String base = "base/api/v0.1/", mon = "mon/api/v0.1/";
        route("POST " + base + "sms", state::sms);
        route("POST " + base + "rpassword", state::resetPassword);
        route("POST " + base + "login", state::login);
        route("POST " + base + "password", state::modifyPassword);
        route("GET " + base + "tokens", state::refresh);
        route("GET " + base + "charging-stations", state::stations);
        route("GET " + base + "station-price", state::price);
        route("GET busi/api/v0.1/charging-pricing", state::price);
        route("POST " + base + "station-sycprice", state::syncPrice);
        route("POST " + base + "station-syctime", state::syncTime);
        route("POST " + base + "fault-add", state::faultAdd);
        route("POST " + base + "images-upload", state::uploadImages);
        route("POST " + base + "fault-hdl", state::faultHandle);
        route("GET " + base + "fault-pendinglist", state::faultPending);
        route("GET " + base + "fault-mylist", state::faultMine);
        route("POST " + base + "fault-oprater", state::faultOperate);
        route("GET " + base + "fault-detail", state::faultDetail);
        route("GET " + base + "fault-histroy", state::faultHistory);
        route("GET " + base + "faultcode-list", state::faultCodes);
        route("GET " + base + "pile-binded", state::pilesBound);
        route("GET " + base + "pile-binding", state::pilesPending);
        route("POST " + base + "pile-bind-commaddr", state::bindPile);
        route("GET " + base + "charging-process", state::chargingProcess);
        route("GET " + base + "charging-control", state::chargingControl);
        route("GET " + base + "servertime", state::serverTime);
        route("POST " + mon + "gun-monitor", state::gunMonitor);
        route("POST " + mon + "charge-record", state::chargeRecords);
        route("POST " + base + "station-images-modify", state::stationImages);
        route("POST " + mon + "pile-monitor", state::pileMonitor);
        route("POST " + base + "station-position-modify", state::stationPosition);
        route("GET " + base + "station-pilelist", state::pileList);
        route("POST " + mon + "station-monitor", state::stationMonitor);
        route("POST " + mon + "charging-operation", state::chargingOperation);
        route("GET " + base + "codes/", state::codes);
        route("GET " + base + "visttask-pendinglist", state::visitPending);
        route("GET " + base + "visttask-detail", state::visitDetail);
        route("POST " + base + "visttask-submit", state::visitSubmit);
        route("GET " + base + "visttask-itemdetail", state::visitItem);
        route("POST " + base + "visttask-deal", state::visitDeal);
        route("GET " + base + "visttask-historylist", state::visitHistory);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "platform-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static PlatformServer start() {
        return start(0);
    }

    public static PlatformServer start(int port) {
        try {
            return new PlatformServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    public void expireAccessTokens() {
        synchronized (state) {
            state.accessTokens.clear();
        }
    }

    public void expireRefreshTokens() {
        synchronized (state) {
            state.refreshTokens.clear();
        }
    }

    /** A copy of the data: users, stations (piles, guns), faults, visitTasks, chargeRecords, pendingPiles, boundPiles... */
    public JsonObject state() {
        synchronized (state) {
            return state.root.deepCopy();
        }
    }

    /** Changes the data in place (a test's setup, e.g. more rows than a page). */
    public void change(java.util.function.Consumer<JsonObject> edit) {
        synchronized (state) {
            edit.accept(state.root);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        PlatformServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("platform stand-in at " + server.url());
        Thread.currentThread().join();
    }

    private void route(String key, Function<PlatformState.Req, JsonObject> handler) {
        routes.put(key, handler);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("images/")) {
                byte[] img;
                synchronized (state) {
                    img = state.image(path.substring(7));
                }
                send(ex, 200, "image/png", img == null ? PLACEHOLDER : img);
                return;
            }
            PlatformState.Req r = new PlatformState.Req();
            r.base = url();
            form(r, ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = read(ex.getRequestBody());
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(r, new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                multipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
            String key = ex.getRequestMethod() + " " + path;
            if (path.startsWith("base/api/v0.1/codes/")) {
                r.params.put("codeType", URLDecoder.decode(path.substring(20), "UTF-8"));
                key = ex.getRequestMethod() + " base/api/v0.1/codes/";
            }
            Function<PlatformState.Req, JsonObject> handler = routes.get(key);
            if (handler == null) {
                json(ex, 404, error(404, "接口不存在: " + key));
                return;
            }
            JsonObject answer;
            synchronized (state) {
                if (!OPEN.contains(key)) {
                    String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
                    r.user = auth.startsWith("Bearer ") ? state.userOfToken(auth.substring(7).trim()) : null;
                    if (r.user == null) {
                        json(ex, 401, error(401, "登录已过期，请重新登录"));
                        return;
                    }
                }
                answer = handler.apply(r);
            }
            json(ex, 200, answer);
        } catch (RuntimeException e) {
            json(ex, 500, error(500, "服务器错误: " + e));
        }
    }

    private static JsonObject error(int ret, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        return o;
    }

    private void json(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json; charset=UTF-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void form(PlatformState.Req r, String encoded) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            r.params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Parts with a filename become r.files (in order), the others fields. */
    private static void multipart(PlatformState.Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("filename=")) {
                r.files.add(bytes);
            } else if (name.find()) {
                r.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
