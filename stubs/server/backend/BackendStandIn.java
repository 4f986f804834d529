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
        // Founder-member section (jsm): home page, questions and answers, suggestions, polls, channel subscription.
        routes.put("jsMemberHomePage", authed(this::jsMemberHomePage));
        routes.put("askedJsMemberQuestion", authed(this::askedJsMemberQuestion));
        routes.put("questionListing", authed(this::questionListing));
        routes.put("updateReadStatus", authed(this::updateReadStatus));
        routes.put("JsMemberSuggestions", authed(this::jsMemberSuggestion));
        routes.put("getSuggestions", authed(this::suggestions));
        routes.put("votePage", authed(this::votePage));
        routes.put("voteListing", authed(this::voteListing));
        routes.put("voteByJsMember", authed(this::voteByJsMember));
        routes.put("addSubscriber", authed(this::addSubscriber));
        jsmContent();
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

    // ---- Founder-member section (jsm) ----

    /** A question a member asked, with the answer the stand-in holds for it (set by answerQuestion). */
    static class JsmQuestion {
        String id;
        String question;
        String attachment;
        String attachmentType;
        String created = java.time.LocalDate.now().toString();
        String reply;
        String isRead = "0";
    }

    /** A poll of the vote pages: its options and each user's one vote (user id -> option id). */
    static class Poll {
        String id;
        String type;
        String title;
        final List<Map<String, Object>> options = new ArrayList<>();
        final Map<String, String> votes = new LinkedHashMap<>();
    }

    private final Map<User, List<JsmQuestion>> jsmQuestions = new HashMap<>();
    private final Map<User, List<Map<String, Object>>> jsmSuggestions = new HashMap<>();
    private final List<Poll> polls = new ArrayList<>();
    private final List<String> posters = new ArrayList<>();
    private final java.util.Set<String> channelSubscribers = new java.util.LinkedHashSet<>();
    private int jsmNextId = 1;

    /** Starting content: three posters (small PNGs served from uploads/), a question poll and a candidate poll. */
    private void jsmContent() {
        java.awt.Color[] colours = {java.awt.Color.ORANGE, java.awt.Color.GREEN, java.awt.Color.BLUE};
        for (int i = 0; i < colours.length; i++) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(90, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(colours[i]);
            g.fillRect(0, 0, 90, 120);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            uploads.put("posters/" + (i + 1) + ".png", png.toByteArray());
            posters.add(baseUrl() + "uploads/posters/" + (i + 1) + ".png");
        }
        Poll question = new Poll();
        question.id = "1";
        question.type = "1";
        question.title = "गाँव में सबसे पहले क्या बने?";
        for (String option : new String[] {"स्कूल", "अस्पताल", "सड़क"}) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("option_id", "1" + (question.options.size() + 1));
            o.put("option", option);
            question.options.add(o);
        }
        polls.add(question);
        Poll candidates = new Poll();
        candidates.id = "2";
        candidates.type = "2";
        candidates.title = "अपने प्रखंड का उम्मीदवार चुनें";
        String[][] people = {{"सीता देवी", "42", "शिक्षिका"}, {"राम कुमार", "50", "किसान"}};
        for (String[] p : people) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("option_id", "2" + (candidates.options.size() + 1));
            o.put("option", "विकल्प " + (candidates.options.size() + 1));
            o.put("umidwar_name", p[0]);
            o.put("umidwar_age", p[1]);
            o.put("umidwar_description", p[2]);
            o.put("umidwar_block", "पटना सदर");
            o.put("umidwar_district", "पटना");
            o.put("option_image", posters.get(candidates.options.size()));
            candidates.options.add(o);
        }
        polls.add(candidates);
    }

    /** Sets the answer to a member's question (matched by its text), as the campaign's team would. */
    public synchronized void answerQuestion(String mobile, String question, String reply) {
        for (JsmQuestion q : jsmQuestions.getOrDefault(usersByMobile.get(mobile), List.of())) {
            if (q.question.equals(question)) {
                q.reply = reply;
                return;
            }
        }
        throw new IllegalArgumentException("No such question: " + question);
    }

    /** Makes the user with this number a founder member (the member form itself is a web page). */
    public synchronized void setJsMember(String mobile, boolean member) {
        User user = usersByMobile.get(mobile);
        user.isJsMember = member ? "1" : "0";
        if (member && user.jsMemberId == null) {
            user.jsMemberId = "JS" + user.id;
        }
    }

    /** Users who subscribed to the channel through the app (addSubscriber), by user id. */
    public synchronized List<String> channelSubscribers() {
        return new ArrayList<>(channelSubscribers);
    }

    private static Map<String, Object> carousel(String image, String link, String type) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("home_image", image);
        c.put("home_image_url", link);
        c.put("home_carousel_type", type);
        c.put("home_image_type", "1");
        return c;
    }

    private synchronized Reply jsMemberHomePage(Request request, User user) {
        List<JsmQuestion> questions = jsmQuestions.getOrDefault(user, List.of());
        long unread = questions.stream().filter(q -> q.reply != null && "0".equals(q.isRead)).count();
        List<Map<String, Object>> carousels = new ArrayList<>();
        List<Map<String, Object>> images = new ArrayList<>();
        for (int i = 0; i < posters.size(); i++) {
            carousels.add(carousel(posters.get(i), baseUrl() + "pages/" + (i + 1), "1"));
            Map<String, Object> image = carousel(posters.get(i), "", "2");
            image.put("jsm_home_id", String.valueOf(i + 1));
            images.add(image);
        }
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("yc_id", "1");
        channel.put("channel_id", "channel-1");
        channel.put("image", posters.get(0));
        channel.put("subscriber_count", String.valueOf(channelSubscribers.size()));
        channel.put("is_subscribed", channelSubscribers.contains(user.id) ? 1 : 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("carousel", carousels);
        data.put("images", images);
        data.put("total_asked_questions", String.valueOf(questions.size()));
        data.put("total_response_count", String.valueOf(unread));
        data.put("total_suggested", String.valueOf(jsmSuggestions.getOrDefault(user, List.of()).size()));
        data.put("vote_carousel", carousel(posters.get(1), "", "vote"));
        data.put("pkLive_carousel", carousel(posters.get(2), "", "pkLive"));
        data.put("youtube_subscribe", channel);
        data.put("js_member_id", user.jsMemberId);
        return status(200, "Success", data);
    }

    private synchronized Reply askedJsMemberQuestion(Request request, User user) {
        String text = request.param("question");
        if (text == null || text.isBlank()) {
            return error(400, "question is required");
        }
        JsmQuestion q = new JsmQuestion();
        q.id = String.valueOf(jsmNextId++);
        q.question = text;
        q.attachment = request.param("attachment");
        q.attachmentType = request.param("attachment_type");
        jsmQuestions.computeIfAbsent(user, u -> new ArrayList<>()).add(q);
        // Read by the app as models.GeneralResponse (CODE, MESSAGE).
        return ok("Question submitted", q.id);
    }

    private synchronized Reply questionListing(Request request, User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsmQuestion q : jsmQuestions.getOrDefault(user, List.of())) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("jsm_question_id", q.id);
            item.put("question", q.question);
            item.put("attachment", q.attachment);
            item.put("attachment_type", q.attachmentType);
            item.put("created_date", q.created);
            item.put("js_member_id", user.jsMemberId);
            if (q.reply != null) {
                Map<String, Object> response = new LinkedHashMap<>();
                response.put("reply", q.reply);
                response.put("is_read", q.isRead);
                item.put("response", response);
            }
            list.add(item);
        }
        return status(200, "Success", list);
    }

    private synchronized Reply updateReadStatus(Request request, User user) {
        for (JsmQuestion q : jsmQuestions.getOrDefault(user, List.of())) {
            if (q.id.equals(request.param("jsm_question_id")) && q.reply != null) {
                q.isRead = "1";
                return status(200, "Marked as read", null);
            }
        }
        return new Reply(404, statusBody(404, "No answered question " + request.param("jsm_question_id"), null));
    }

    private synchronized Reply jsMemberSuggestion(Request request, User user) {
        String text = request.param("suggestion");
        if (text == null || text.isBlank()) {
            return error(400, "suggestion is required");
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("jsm_suggestion_id", String.valueOf(jsmNextId++));
        s.put("suggestion", text);
        s.put("created_date", java.time.LocalDate.now().toString());
        s.put("js_member_id", user.jsMemberId);
        jsmSuggestions.computeIfAbsent(user, u -> new ArrayList<>()).add(s);
        return ok("Suggestion submitted", s.get("jsm_suggestion_id"));
    }

    private synchronized Reply suggestions(Request request, User user) {
        return status(200, "Success", jsmSuggestions.getOrDefault(user, List.of()));
    }

    private synchronized Reply votePage(Request request, User user) {
        List<Map<String, Object>> pages = new ArrayList<>();
        for (Poll poll : polls) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("jsm_vote_page_id", poll.id);
            page.put("jsm_vote_page_img", posters.get(pages.size() % posters.size()));
            page.put("jsm_vote_page_type", poll.type);
            page.put("jsm_vote_page_status", "1");
            pages.add(page);
        }
        return status(200, "Success", pages);
    }

    private synchronized Reply voteListing(Request request, User user) {
        List<Map<String, Object>> quizzes = new ArrayList<>();
        for (Poll poll : polls) {
            if (!poll.type.equals(request.param("vote_type"))) {
                continue;
            }
            List<Map<String, Object>> options = new ArrayList<>();
            for (Map<String, Object> o : poll.options) {
                Map<String, Object> option = new LinkedHashMap<>(o);
                option.put("is_voted", o.get("option_id").equals(poll.votes.get(user.id)) ? "1" : "0");
                options.add(option);
            }
            Map<String, Object> quiz = new LinkedHashMap<>();
            quiz.put("quiz_id", poll.id);
            quiz.put("title", poll.title);
            quiz.put("total_votes", String.valueOf(poll.votes.size()));
            quiz.put("options", options);
            quizzes.add(quiz);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quizzes", quizzes);
        return status(200, "Success", data);
    }

    private synchronized Reply voteByJsMember(Request request, User user) {
        for (Poll poll : polls) {
            if (!poll.id.equals(request.param("quiz_id"))) {
                continue;
            }
            if (poll.options.stream().noneMatch(o -> o.get("option_id").equals(request.param("option_id")))) {
                return new Reply(400, statusBody(400, "No such option", null));
            }
            // A vote counts once per user.
            if (poll.votes.containsKey(user.id)) {
                return status(409, "Already voted", null);
            }
            poll.votes.put(user.id, request.param("option_id"));
            return status(200, "Vote recorded", null);
        }
        return new Reply(404, statusBody(404, "No such poll", null));
    }

    private synchronized Reply addSubscriber(Request request, User user) {
        if (!"1".equals(request.param("yc_id"))) {
            return new Reply(404, statusBody(404, "No such channel", null));
        }
        channelSubscribers.add(user.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("subscriber_count", String.valueOf(channelSubscribers.size()));
        return status(200, "Subscribed", data);
    }

    // ---- end of the founder-member section ----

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
