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

    /** A user of the app, created when a mobile number first verifies its OTP. */
    static class User {
        String id;
        String mobile;
        String token;
        String name;
        String age;
        String gender;
        String image;
        String userType = "";
        String isJsMember = "0";
        String isYcMember = "0";
        String updateProfile = "0";
        String jsMemberId;
    }

    private final Map<String, String> pendingOtps = new HashMap<>();
    private final Map<String, User> usersByMobile = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final java.util.Random random = new java.util.Random();
    private boolean live;
    private String liveVideoId = "";

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        routes.put("App_Version", this::appVersion);
        routes.put("sendOtp", this::sendOtp);
        routes.put("verifyOtp", this::verifyOtp);
        routes.put("getUserType", authed(this::userType));
        routes.put("updateUserType", authed(this::updateUserType));
        routes.put("updateJsMember", authed(this::updateJsMember));
        routes.put("updateUserProfile", authed(this::updateUserProfile));
        routes.put("userProfile", authed(this::userProfile));
        routes.put("logs", authed((r, u) -> status(200, "Logged", null)));
        // Radio (RadioService)
        routes.put("Podcasts", this::podcasts);
        // Live session data (VideoCallViewModel)
        routes.put("getLiveSessionData", authed(this::liveSessionData));
        addPodcast("Morning talk", "Kaalai pechu", "", baseUrl() + "uploads/podcasts/1.mp3");
    }

    interface UserHandler {
        Reply handle(Request request, User user);
    }

    /** Resolves the caller from its Accesstoken header; an unknown token gets 401. */
    private Handler authed(UserHandler handler) {
        return request -> {
            User user;
            synchronized (this) {
                user = usersByToken.get(request.header("Accesstoken"));
            }
            return user == null ? new Reply(401, statusBody(401, "Session expired", null)) : handler.handle(request, user);
        };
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

    /** Sets whether a live session is on, and its video, as getUserType reports it. */
    public synchronized void setLive(boolean on, String videoId) {
        live = on;
        liveVideoId = videoId;
    }

    /** The OTP most recently sent to a number (the SMS gateway is not rebuilt: it is logged). */
    public synchronized String lastOtp(String mobile) {
        return pendingOtps.get(mobile);
    }

    /** Stored state of the user with this mobile number, as a JSON-like map, or null. */
    public synchronized Map<String, Object> user(String mobile) {
        User u = usersByMobile.get(mobile);
        return u == null ? null : userTypeData(u);
    }

    /** Bytes stored by an upload (PUT /uploads/key), or null. */
    public synchronized byte[] upload(String key) {
        return uploads.get(key);
    }

    private synchronized Reply sendOtp(Request request) {
        String mobile = request.param("mobile_no");
        if (mobile == null || !mobile.matches("[6-9][0-9]{9}")) {
            return new Reply(400, statusBody("400", "Invalid mobile number", null));
        }
        String otp = String.format("%04d", random.nextInt(10000));
        pendingOtps.put(mobile, otp);
        log("SMS to " + mobile + ": your OTP is " + otp);
        return new Reply(200, statusBody("200", "OTP sent", null));
    }

    private synchronized Reply verifyOtp(Request request) {
        String mobile = request.param("mobile_no");
        String otp = request.param("otp");
        if (mobile == null || otp == null || !otp.equals(pendingOtps.get(mobile))) {
            return new Reply(200, statusBody("401", "Invalid OTP", null));
        }
        pendingOtps.remove(mobile);
        User user = usersByMobile.get(mobile);
        if (user == null) {
            user = new User();
            user.id = String.valueOf(1000 + usersByMobile.size());
            user.mobile = mobile;
            usersByMobile.put(mobile, user);
        }
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = java.util.UUID.randomUUID().toString();
        usersByToken.put(user.token, user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", user.token);
        data.put("user_id", user.id);
        data.put("user_name", user.name);
        data.put("user_type", user.userType);
        data.put("is_js_member", user.isJsMember);
        data.put("is_yc_member", user.isYcMember);
        data.put("is_registered", user.name == null ? "0" : "1");
        data.put("age", user.age);
        data.put("gender", user.gender);
        data.put("isLive", live ? "1" : "0");
        data.put("youtubeVideoId", liveVideoId);
        data.put("login_type", "otp");
        return new Reply(200, statusBody("200", "OTP verified", data));
    }

    private Map<String, Object> userTypeData(User user) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("banner_image", "");
        banner.put("banner_url", "");
        banner.put("banner_type", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", user.id);
        data.put("user_type", user.userType);
        data.put("is_js_member", user.isJsMember);
        data.put("is_yc_member", user.isYcMember);
        data.put("js_member_form_url", baseUrl() + "forms/member");
        data.put("isLive", live ? "1" : "0");
        data.put("youtubeVideoId", liveVideoId);
        data.put("selection_page_banner", banner);
        data.put("updateProfile", user.updateProfile);
        data.put("name", user.name);
        data.put("age", user.age);
        data.put("gender", user.gender);
        data.put("image", user.image);
        return data;
    }

    private synchronized Reply userType(Request request, User user) {
        return new Reply(200, statusBody(200, "Success", userTypeData(user)));
    }

    private synchronized Reply updateUserType(Request request, User user) {
        String type = request.param("user_type");
        if (type == null || type.isEmpty()) {
            return error(400, "user_type is required");
        }
        user.userType = type;
        // Read by the app as models.GeneralResponse (CODE, MESSAGE).
        return ok("User type updated", userTypeData(user));
    }

    private synchronized Reply updateJsMember(Request request, User user) {
        if (user.jsMemberId == null) {
            user.jsMemberId = "JS" + user.id;
        }
        return new Reply(200, statusBody(200, "Success", userTypeData(user)));
    }

    private synchronized Reply updateUserProfile(Request request, User user) {
        // The profile screen sends an empty name with every edit: only a given name replaces the stored one.
        if (request.param("name") != null && !request.param("name").isEmpty()) user.name = request.param("name");
        if (request.param("age") != null) user.age = request.param("age");
        if (request.param("gender") != null) user.gender = request.param("gender");
        if (request.param("user_image") != null && !request.param("user_image").isEmpty()) {
            user.image = request.param("user_image");
        }
        if (request.param("updateProfile") != null) user.updateProfile = request.param("updateProfile");
        return new Reply(200, statusBody(200, "Profile updated", userTypeData(user)));
    }

    private synchronized Reply userProfile(Request request, User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", user.name);
        data.put("image", user.image);
        data.put("user_dob", user.age);
        data.put("user_gender", user.gender);
        data.put("district", "");
        data.put("is_js_member", "1".equals(user.isJsMember));
        data.put("js_member_id", user.jsMemberId);
        return new Reply(200, statusBody(200, "Success", data));
    }

    /** Stores PUT /uploads/key and serves it back by GET (the upload endpoint of the app's uploader). */
    private synchronized Reply uploadFile(Request request) {
        String key = request.path.substring("uploads/".length());
        if ("PUT".equals(request.method) || "POST".equals(request.method)) {
            uploads.put(key, request.body);
            return new Reply(200, statusBody(200, "Stored", baseUrl() + request.path));
        }
        byte[] data = uploads.get(key);
        return data == null ? error(404, "No such upload: " + key) : new Reply(200, data);
    }

    // ---- Radio ----

    private final List<Map<String, String>> podcasts = new ArrayList<>();

    /** Adds an episode; the newest is listed first (the radio plays the first one). */
    public synchronized Map<String, String> addPodcast(String title, String titleTn, String logo, String url) {
        Map<String, String> podcast = new LinkedHashMap<>();
        podcast.put("id", String.valueOf(podcasts.size() + 1));
        podcast.put("title", title);
        podcast.put("title_tn", titleTn);
        podcast.put("logo", logo);
        podcast.put("url", url);
        podcasts.add(0, podcast);
        return podcast;
    }

    /** The live session as setLive set it: its video and whether it is on. */
    private synchronized Reply liveSessionData(Request request, User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("youtubeVideoId", liveVideoId);
        data.put("isLive", live ? "1" : "0");
        data.put("frame", "");
        return status(200, live ? "Live session" : "No live session", data);
    }

    /** Takes every episode off the air. */
    public synchronized void clearPodcasts() {
        podcasts.clear();
    }

    private synchronized Reply podcasts(Request request) {
        return ok("Podcasts", new ArrayList<>(podcasts));
    }

    static Map<String, Object> statusBody(Object status, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        if (data != null) body.put("data", data);
        return body;
    }

    static Reply status(int status, String message, Object data) {
        return new Reply(200, statusBody(status, message, data));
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
            Handler handler = path.startsWith("uploads/") ? this::uploadFile : routes.get(path);
            Reply reply = handler == null ? error(404, "No such path: " + path) : handler.handle(request);
            log(request.method + " /" + path + " -> " + reply.status);
            boolean raw = reply.body instanceof byte[];
            byte[] out = raw ? (byte[]) reply.body : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", raw ? "application/octet-stream" : "application/json; charset=utf-8");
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
