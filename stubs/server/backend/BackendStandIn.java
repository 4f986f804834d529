/*
 * Stand-in for the app's REST backend (not the real server): a JDK HttpServer on a loopback port,
 * in memory, answering the paths of com.pk.connect.network.ApiInterface that the built screens
 * call. Every reply is computed from the request and the state held here, in the JSON the app's
 * models read. Start it with BackendStandIn.start(0) (a free port) and point the app at
 * baseUrl() through the system property api.base.url.
 */
package backend;

import com.google.gson.Gson;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendStandIn {
    /** One request as the handlers see it: query and form fields merged, headers by lower-case name. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public byte[] body = new byte[0];

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    /** A reply: HTTP status and a JSON-serialisable body. */
    public static class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    interface Handler {
        Reply handle(Request request);
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();

    // The release the store holds; App_Version compares the caller's version_code with it.
    private int releaseCode = 62;
    private String releaseName = "1.8.0";
    private String releaseTitle = "Update available";
    private String releaseUpdateType = "1";

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        routes.put("App_Version", this::appVersion);
    }

    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn backend = new BackendStandIn(port);
        backend.server.start();
        backend.log("listening on " + backend.baseUrl());
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Lines the stand-in wrote to its log, oldest first (sent OTPs appear here). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Sets the release App_Version reports as the newest one. */
    public synchronized void setRelease(int versionCode, String versionName, String updateType) {
        releaseCode = versionCode;
        releaseName = versionName;
        releaseUpdateType = updateType;
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    private synchronized Reply appVersion(Request request) {
        int sent;
        try {
            sent = Integer.parseInt(request.param("version_code"));
        } catch (NumberFormatException | NullPointerException e) {
            return error(400, "version_code is required");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("version_name", releaseName);
        result.put("versiob_title", releaseTitle);
        result.put("update_type", releaseUpdateType);
        // "1" when the caller runs an older build than the store's release.
        result.put("is_cur_version", sent < releaseCode ? "1" : "0");
        return ok("Success", result);
    }

    static Reply ok(String message, Object result) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("CODE", 200);
        body.put("MESSAGE", message);
        body.put("RESULT", result);
        return new Reply(200, body);
    }

    static Reply error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("CODE", status);
        body.put("MESSAGE", message);
        return new Reply(status, body);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Request request = new Request(exchange.getRequestMethod(), path);
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            request.body = readAll(exchange.getRequestBody());
            String type = request.header("content-type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(request.body, StandardCharsets.UTF_8), request.params);
            }
            Handler handler = routes.get(path);
            Reply reply = handler == null ? error(404, "No such path: " + path) : handler.handle(request);
            log(request.method + " /" + path + " -> " + reply.status);
            byte[] out = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            log("error: " + e);
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the stand-in on the given port (default 8080, the app's api_base_url) until killed. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }
}
