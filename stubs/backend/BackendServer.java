// Stand-in for the app's backend (the service that runs and commands the cloud phones): a small HTTP
// server on 127.0.0.1 with in-memory state, answering the paths of the app's Retrofit interfaces, plus
// the notify WebSocket on the same port (NotifySocket).
package backend;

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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Start with {@link #start()}; {@link #baseUrl()} is what the app's base-URL setting takes.
 * Every answer is the envelope {"code":0,"msg":"","data":...}; a missing or unknown X-Token on an
 * endpoint that needs log-in answers code 455.
 */
public final class BackendServer {

    /** Signed-out code the app reacts to (ErrorCodeInterceptor: 455/401/490). */
    public static final int SIGNED_OUT = 455;

    /** A handler's failure: sent as the envelope's code and msg. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One route's work: returns the envelope's data. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<SseClient> sseClients = new CopyOnWriteArrayList<>();
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-timer");
        t.setDaemon(true);
        return t;
    });
    private HttpServer http;
    /** The port the app is given: the notify WebSocket, every other request relayed to http. */
    private NotifySocket front;
    private volatile String signalUrl;

    /** The running servers by their store (the order steps that push a notice are handed the store). */
    private static final Map<Store, BackendServer> RUNNING = new ConcurrentHashMap<>();

    private BackendServer(Store store) {
        this.store = store;
        AccountRoutes.register(this);
        PhoneRoutes.register(this);
        BuyRoutes.register(this);
        TeamRoutes.register(this);
        ProxyRoutes.register(this);
        DriveRoutes.register(this);
        MiscRoutes.register(this);
    }

    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(Store.load());
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.http.createContext("/", server::serve);
            server.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-http");
                t.setDaemon(true);
                return t;
            }));
            server.http.start();
            server.front = new NotifySocket(server.store, port, server.http.getAddress().getPort());
            RUNNING.put(server.store, server);
            server.signalUrl = "ws://127.0.0.1:" + server.port() + "/signal";
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int port() {
        return front.port();
    }

    /** e.g. http://127.0.0.1:PORT/ (paths are resolved under it, as the app's Retrofit does). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        RUNNING.remove(store);
        front.close();
        for (SseClient c : sseClients) {
            c.close();
        }
        timer.shutdownNow();
        http.stop(0);
    }

    /** Points getConnectConfig's signalServerUrl at a signaling server (the signaling stand-in). */
    public void setSignalUrl(String url) {
        this.signalUrl = url;
    }

    public String signalUrl() {
        return signalUrl;
    }

    /** The verification code last issued for an email, or for "areaCode mobile" (e.g. "86 13800000000"). */
    public String lastCode(String target) {
        return store.lastCode(target);
    }

    /** The token getConnectConfig last handed out for a room (a phone's ctrId), for the signaling stand-in to check. */
    public String roomToken(String roomId) {
        return store.roomTokens.get(roomId);
    }

    /** Operator top-up of an account's wallet (what a recharge paid outside the app would do), in cents. */
    public void credit(String accountName, long cents) {
        store.credit(accountName, cents);
    }

    /** Operator setting: the cloud-drive space every team has without an expansion, in bytes (the seed gives 1 GB). */
    public void setDriveBaseCapacity(long bytes) {
        synchronized (store) {
            store.obj("cloudDisk").addProperty("baseCapacity", bytes);
        }
    }

    /** Operator change, as if days had passed: every cloud-drive expansion ends this many hours from now. */
    public void endDriveExpansionsIn(long hours) {
        synchronized (store) {
            for (Map<String, Object> e : store.diskExpansions) {
                e.put("expirationTime", System.currentTimeMillis() + hours * Store.HOUR);
            }
        }
    }

    // ---------------------------------------------------------------- routing

    void post(String path, Handler h) {
        routes.put("POST " + path, new Route(h, false));
    }

    void get(String path, Handler h) {
        routes.put("GET " + path, new Route(h, false));
    }

    /** A POST that needs no log-in. */
    void openPost(String path, Handler h) {
        routes.put("POST " + path, new Route(h, true));
    }

    /** A GET that needs no log-in. */
    void openGet(String path, Handler h) {
        routes.put("GET " + path, new Route(h, true));
    }

    int routeCount(String prefix) {
        int n = 0;
        for (String k : routes.keySet()) {
            if (k.substring(k.indexOf(' ') + 1).startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            String method = ex.getRequestMethod();
            if (path.equals("app-api/zw/async/subscribe")) {
                subscribe(ex);
                return;
            }
            if (path.startsWith("files/")) {
                DriveRoutes.download(this, ex, path.substring("files/".length()));
                return;
            }
            if (path.equals("app-api/file/batch/download/zip")) {
                Call call = new Call(this, ex, path);
                if (call.session() == null) {
                    send(ex, 200, "application/json", envelope(SIGNED_OUT, "not signed in", null));
                    return;
                }
                DriveRoutes.zip(this, ex, call);
                return;
            }
            Route route = routes.get(method + " " + path);
            if (route == null && path.startsWith("app-api/team/invitation/info/")) {
                route = routes.get(method + " app-api/team/invitation/info/{extCode}");
            }
            if (route == null && path.startsWith("app-api/team/invitation/apply/")) {
                route = routes.get(method + " app-api/team/invitation/apply/{id}");
            }
            if (route == null) {
                send(ex, 404, "application/json", envelope(404, "no such endpoint: " + method + " /" + path, null));
                return;
            }
            Call call = new Call(this, ex, path);
            if (!route.open && call.session() == null) {
                send(ex, 200, "application/json", envelope(SIGNED_OUT, "not signed in", null));
                return;
            }
            Object data;
            synchronized (store) {
                data = route.handler.handle(call);
            }
            send(ex, 200, "application/json", envelope(0, "", data));
        } catch (ApiError e) {
            send(ex, 200, "application/json", envelope(e.code, e.getMessage(), null));
        } catch (Exception e) {
            send(ex, 200, "application/json", envelope(500, String.valueOf(e), null));
        }
    }

    private static String envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg == null ? "" : msg);
        o.add("data", data == null ? null : GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- server-sent events

    private static final class SseClient {
        final String accountId;
        final HttpExchange ex;

        SseClient(String accountId, HttpExchange ex) {
            this.accountId = accountId;
            this.ex = ex;
        }

        synchronized boolean write(String data) {
            try {
                OutputStream out = ex.getResponseBody();
                out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        synchronized void comment(String text) {
            try {
                OutputStream out = ex.getResponseBody();
                out.write((": " + text + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException ignored) {
                // the subscriber is gone; the next event removes it
            }
        }

        void close() {
            ex.close();
        }
    }

    private void subscribe(HttpExchange ex) throws IOException {
        Store.Session s = store.session(ex.getRequestHeaders().getFirst("X-Token"));
        if (s == null) {
            send(ex, 200, "application/json", envelope(SIGNED_OUT, "not signed in", null));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        SseClient c = new SseClient(s.accountId, ex);
        c.comment("connected");
        sseClients.add(c);
    }

    /** Sends one server-sent event (its data line is the JSON of data) to an account's subscribers. */
    void sse(String accountId, Object data) {
        String json = GSON.toJson(data);
        for (SseClient c : sseClients) {
            if (c.accountId.equals(accountId) && !c.write(json)) {
                sseClients.remove(c);
                c.close();
            }
        }
    }

    // ---------------------------------------------------------------- notify WebSocket

    /** Pushes one notice (as JSON) over the notify WebSocket (app-api/zw/ws/notify) to a team's open sockets. */
    static void push(Store store, String teamId, Object notice) {
        BackendServer s = RUNNING.get(store);
        if (s != null) {
            s.front.send(teamId, GSON.toJson(notice));
        }
    }

    // ---------------------------------------------------------------- one request

    /** The request as the handlers see it: its JSON body, query, token and session. */
    public static final class Call {
        final BackendServer server;
        final HttpExchange ex;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] raw;
        final JsonObject body;

        Call(BackendServer server, HttpExchange ex, String path) throws IOException {
            this.server = server;
            this.ex = ex;
            this.path = path;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    String k = i < 0 ? pair : pair.substring(0, i);
                    String v = i < 0 ? "" : pair.substring(i + 1);
                    query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                }
            }
            raw = readAll(ex.getRequestBody());
            JsonObject parsed = new JsonObject();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (raw.length > 0 && type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        parsed.addProperty(URLDecoder.decode(pair.substring(0, i), "UTF-8"),
                                URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                    }
                }
            } else if (raw.length > 0 && (type == null || !type.startsWith("multipart"))) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) {
                        parsed = e.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: handlers read the raw bytes
                }
            }
            body = parsed;
        }

        String token() {
            return ex.getRequestHeaders().getFirst("X-Token");
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        Store.Session session() {
            return server.store.session(token());
        }

        Store.Account account() {
            Store.Session s = session();
            if (s == null) {
                throw new ApiError(SIGNED_OUT, "not signed in");
            }
            return server.store.accounts.get(s.accountId);
        }

        /** The team the session works in. */
        Store.Team team() {
            Store.Session s = session();
            if (s == null) {
                throw new ApiError(SIGNED_OUT, "not signed in");
            }
            return server.store.teams.get(s.teamId);
        }

        boolean has(String key) {
            return (body.has(key) && !body.get(key).isJsonNull()) || query.containsKey(key);
        }

        String str(String key) {
            if (query.containsKey(key)) {
                return query.get(key);
            }
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The first of several names that is present (callers name one thing differently). */
        String first(String... keys) {
            for (String k : keys) {
                String v = str(k);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        String need(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(400, key + " is required");
            }
            return v.trim();
        }

        long num(String key, long def) {
            String v = str(key);
            if (v == null || v.isEmpty()) {
                return def;
            }
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean bool(String key) {
            String v = str(key);
            return "true".equals(v) || "1".equals(v);
        }

        /** A list of strings sent as a JSON array (or one value, or a comma-separated string). */
        List<String> list(String... keys) {
            List<String> out = new java.util.ArrayList<>();
            for (String key : keys) {
                JsonElement e = body.get(key);
                if (e == null || e.isJsonNull()) {
                    if (query.containsKey(key)) {
                        for (String s : query.get(key).split(",")) {
                            if (!s.isEmpty()) {
                                out.add(s);
                            }
                        }
                    }
                    continue;
                }
                if (e.isJsonArray()) {
                    for (JsonElement x : e.getAsJsonArray()) {
                        out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                    }
                } else if (e.isJsonPrimitive()) {
                    for (String s : e.getAsString().split(",")) {
                        if (!s.trim().isEmpty()) {
                            out.add(s.trim());
                        }
                    }
                }
            }
            return out;
        }

        int pageNo() {
            return (int) Math.max(1, num("pageNo", num("pageNum", 1)));
        }

        int pageSize() {
            return (int) Math.max(1, num("pageSize", 20));
        }
    }

    /** A page {list,total} cut from a whole list by pageNo/pageSize. */
    static Map<String, Object> page(Call c, List<?> all) {
        int from = Math.min(all.size(), (c.pageNo() - 1) * c.pageSize());
        int to = Math.min(all.size(), from + c.pageSize());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new java.util.ArrayList<>(all.subList(from, to)));
        m.put("total", all.size());
        return m;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 1) {
            server.setSignalUrl(args[1]);
        }
        System.out.println(server.baseUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    static void schedule(BackendServer s, Runnable r, long millis) {
        s.timer.schedule(() -> {
            synchronized (s.store) {
                r.run();
            }
        }, millis, TimeUnit.MILLISECONDS);
    }
}
