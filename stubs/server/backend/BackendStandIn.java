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
        // Older account screens: the password login's password and the last terms id accepted.
        String password;
        String acceptedTerms;
        // Wallet: transactions (newest first), payout details as the user saved them.
        final List<Map<String, Object>> wallet = new ArrayList<>();
        String bankAccount;
        String upiAddress;
    }

    /** A contact-us message as the stand-in stored it: the sender's mobile, category and text. */
    public static class ContactMessage {
        public String mobile;
        public String categoryId;
        public String content;
        public String lang;
    }

    private final List<ContactMessage> contactMessages = new ArrayList<>();

    // Address data: states with their districts, districts with their blocks.
    private final Map<String, List<String>> districtsByState = new LinkedHashMap<>();
    private final Map<String, List<String>> blocksByDistrict = new LinkedHashMap<>();

    {
        districtsByState.put("बिहार", java.util.Arrays.asList("Patna", "Gaya", "Muzaffarpur"));
        districtsByState.put("Uttar Pradesh", java.util.Arrays.asList("Varanasi", "Lucknow"));
        blocksByDistrict.put("Patna", java.util.Arrays.asList("Danapur", "Phulwari", "Bihta"));
        blocksByDistrict.put("Gaya", java.util.Arrays.asList("Bodh Gaya", "Manpur"));
    }

    // Twitter accounts by screen name: their tweets, the accounts they follow, the tweets they liked.
    private final Map<String, List<Map<String, Object>>> tweets = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> follows = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> likes = new HashMap<>();

    // Help chat: categories, each category's questions, and the answers users typed.
    private final Map<String, List<String[]>> chatQuestions = new LinkedHashMap<>();
    private final Map<String, String> chatAnswers = new LinkedHashMap<>();

    {
        chatQuestions.put("Membership", new ArrayList<>(java.util.Arrays.asList(
                new String[]{"M1", "How do I become a member?"}, new String[]{"M2", "Where is my member id?"})));
        chatQuestions.put("Events", new ArrayList<>(java.util.Collections.singletonList(
                new String[]{"E1", "Which events are near me?"})));
        chatQuestions.put("Give Feedback/Suggestions", new ArrayList<>(java.util.Collections.singletonList(
                new String[]{"F1", "Your feedback"})));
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
        // Older account screens.
        routes.put("changePassword", authed(this::changePassword));
        routes.put("acceptTerms", authed(this::acceptTerms));
        routes.put("contactUs", authed(this::contactUs));
        routes.put("chatCategory", authed(this::chatCategory));
        routes.put("chatSubCategory", authed(this::chatSubCategory));
        routes.put("submitChatQA", authed(this::submitChatQA));
        routes.put("rewardsList", authed(this::rewardsList));
        // Address lookups of the registration steps (new_login.RegisterActivity).
        routes.put("getState", this::states);
        routes.put("getDistrict", this::districts);
        routes.put("getBlocks", this::blocks);
        // Twitter's API as the Twitter task checks read it (Twitter is an outside service).
        routes.put("twitter/statuses/user_timeline.json", this::twitterTimeline);
        routes.put("twitter/friends/list.json", this::twitterFriends);
        routes.put("twitter/favorites/list.json", this::twitterLikes);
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

    // ---- Older account screens -------------------------------------------------------------

    /** Sets the password a user logs in with (the sign-up screen sets it through the app). */
    public synchronized void setPassword(String mobile, String password) {
        usersByMobile.get(mobile).password = password;
    }

    public synchronized String password(String mobile) {
        return usersByMobile.get(mobile).password;
    }

    public synchronized String acceptedTerms(String mobile) {
        return usersByMobile.get(mobile).acceptedTerms;
    }

    /** 200 replaces the password; 490 when the old one is wrong, 492 when the new one is too short. */
    private synchronized Reply changePassword(Request request, User user) {
        String old = request.param("oldpassword");
        String password = request.param("password");
        if (user.password == null || !user.password.equals(old)) {
            return coded(490, "Current password is incorrect", null);
        }
        if (password == null || password.length() < 6) {
            return coded(492, "The new password needs at least 6 characters", null);
        }
        user.password = password;
        return coded(200, "Password changed", null);
    }

    private synchronized Reply acceptTerms(Request request, User user) {
        String termsId = request.param("terms_id");
        if (termsId == null || termsId.isEmpty()) {
            return coded(400, "terms_id is required", null);
        }
        user.acceptedTerms = termsId;
        return coded(200, "Terms accepted", null);
    }

    public synchronized List<ContactMessage> contactMessages() {
        return new ArrayList<>(contactMessages);
    }

    private synchronized Reply contactUs(Request request, User user) {
        String content = request.param("contact_content");
        if (request.param("category_id") == null || content == null || content.trim().isEmpty()) {
            return coded(400, "category_id and contact_content are required", null);
        }
        ContactMessage message = new ContactMessage();
        message.mobile = user.mobile;
        message.categoryId = request.param("category_id");
        message.content = content;
        message.lang = request.param("lang");
        contactMessages.add(message);
        return coded(200, "Your request is registered", null);
    }

    /** The answers typed into the help chat, by question id. */
    public synchronized Map<String, String> chatAnswers() {
        return new LinkedHashMap<>(chatAnswers);
    }

    /** The categories; "ans" is the question a category answers directly (the feedback one). */
    private synchronized Reply chatCategory(Request request, User user) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, List<String[]>> category : chatQuestions.entrySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("category", category.getKey());
            entry.put("ans", category.getValue().size() == 1 ? category.getValue().get(0)[0] : "");
            result.add(entry);
        }
        return coded(200, "Success", result);
    }

    private synchronized Reply chatSubCategory(Request request, User user) {
        List<String[]> questions = chatQuestions.get(request.param("category"));
        if (questions == null) {
            return coded(404, "No such category", null);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (String[] question : questions) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("category", request.param("category"));
            entry.put("header", question[1]);
            entry.put("question_id", question[0]);
            result.add(entry);
        }
        return coded(200, "Success", result);
    }

    private synchronized Reply submitChatQA(Request request, User user) {
        String questionId = request.param("question_id");
        String answer = request.param("answer");
        boolean known = chatQuestions.values().stream().anyMatch(qs -> qs.stream().anyMatch(q -> q[0].equals(questionId)));
        if (!known || answer == null || answer.trim().isEmpty()) {
            return coded(400, "question_id and answer are required", null);
        }
        chatAnswers.put(questionId, answer);
        return coded(200, "Thank you", null);
    }

    /** Adds a wallet transaction; type "earn" adds points, "redeem" takes them. Dates are yyyy-MM-dd HH:mm:ss. */
    public synchronized void addWalletTransaction(String mobile, String title, String type, int points, String createdDate) {
        User user = usersByMobile.get(mobile);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("wallet_id", String.valueOf(user.wallet.size() + 1));
        entry.put("user_id", user.id);
        entry.put("point", String.valueOf(points));
        entry.put("title", title);
        entry.put("description", title);
        entry.put("task_id", "");
        entry.put("type", type);
        entry.put("status", "redeem".equals(type) ? "3" : "1");
        entry.put("created_date", createdDate);
        entry.put("updated_date", createdDate);
        user.wallet.add(0, entry);
    }

    public synchronized void setPayout(String mobile, String bankAccount, String upiAddress) {
        User user = usersByMobile.get(mobile);
        user.bankAccount = bankAccount;
        user.upiAddress = upiAddress;
    }

    /**
     * A page of 10 transactions from position count, narrowed by status (0 all, 1 earned, 3
     * redeemed) and the start_date..end_date days; COUNT is where the next page starts. 202 when
     * nothing matches. The payout details go out encrypted as the app's crypto.StringCipher reads them.
     */
    private synchronized Reply rewardsList(Request request, User user) {
        String status = request.param("status");
        String start = request.param("start_date");
        String end = request.param("end_date");
        List<Map<String, Object>> matching = new ArrayList<>();
        int total = 0;
        for (Map<String, Object> entry : user.wallet) {
            String day = ((String) entry.get("created_date")).substring(0, 10);
            boolean statusOk = status == null || status.equals("0") || status.equals(entry.get("status"));
            boolean startOk = start == null || start.isEmpty() || day.compareTo(start) >= 0;
            boolean endOk = end == null || end.isEmpty() || day.compareTo(end) <= 0;
            if (statusOk && startOk && endOk) matching.add(entry);
            total += ("redeem".equals(entry.get("type")) ? -1 : 1) * Integer.parseInt((String) entry.get("point"));
        }
        int from = request.param("count") == null ? 0 : Integer.parseInt(request.param("count"));
        if (matching.isEmpty() || from >= matching.size()) {
            return coded(202, "No transactions", null);
        }
        int to = Math.min(from + 10, matching.size());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("total_point", String.valueOf(total));
        info.put("bank_account", user.bankAccount == null ? null : encrypt(user.bankAccount));
        info.put("upi_address", user.upiAddress == null ? null : encrypt(user.upiAddress));
        info.put("default_option", user.upiAddress != null ? "2" : user.bankAccount != null ? "3" : "1");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("CODE", 200);
        body.put("MESSAGE", "Success");
        body.put("RESULT", new ArrayList<>(matching.subList(from, to)));
        body.put("COUNT", to);
        body.put("USERINFO", info);
        body.put("total_wallet_amount", String.valueOf(total));
        return new Reply(200, body);
    }

    /** The server side of the app's StringCipher: PBKDF2 key from the model's passphrase and salt, AES/CBC, IV first, Base64. */
    static String encrypt(String value) {
        try {
            javax.crypto.spec.PBEKeySpec spec = new javax.crypto.spec.PBEKeySpec("PASSWORD_PLACEHOLDER".toCharArray(),
                    "SALT_PLACEHOLDER".getBytes(java.nio.charset.StandardCharsets.UTF_8), 1000, 256);
            byte[] key = javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            byte[] iv = new byte[16];
            new java.security.SecureRandom().nextBytes(iv);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                    new javax.crypto.spec.IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] out = new byte[16 + sealed.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(sealed, 0, out, 16, sealed.length);
            return java.util.Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account posts a tweet (as the user does in the task's web page). */
    public synchronized void tweet(String screenName, String text) {
        Map<String, Object> tweet = new LinkedHashMap<>();
        tweet.put("id_str", String.valueOf(1000 + tweets.values().stream().mapToInt(List::size).sum()));
        tweet.put("text", text);
        tweets.computeIfAbsent(screenName, k -> new ArrayList<>()).add(0, tweet);
    }

    /** The account follows another one. */
    public synchronized void follow(String screenName, String followId, String followName) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id_str", followId);
        user.put("screen_name", followName);
        follows.computeIfAbsent(screenName, k -> new ArrayList<>()).add(user);
    }

    /** The account likes a tweet. */
    public synchronized void like(String screenName, String tweetId) {
        Map<String, Object> tweet = new LinkedHashMap<>();
        tweet.put("id_str", tweetId);
        likes.computeIfAbsent(screenName, k -> new ArrayList<>()).add(0, tweet);
    }

    private synchronized Reply twitterTimeline(Request request) {
        return new Reply(200, new ArrayList<>(tweets.getOrDefault(request.param("screen_name"), new ArrayList<>())));
    }

    private synchronized Reply twitterLikes(Request request) {
        return new Reply(200, new ArrayList<>(likes.getOrDefault(request.param("screen_name"), new ArrayList<>())));
    }

    private synchronized Reply twitterFriends(Request request) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("users", new ArrayList<>(follows.getOrDefault(request.param("screen_name"), new ArrayList<>())));
        body.put("next_cursor", 0);
        return new Reply(200, body);
    }

    private synchronized Reply states(Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        int id = 1;
        for (String state : districtsByState.keySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("state_id", String.valueOf(id++));
            entry.put("state_name", state);
            data.add(entry);
        }
        return status(200, "Success", data);
    }

    private synchronized Reply districts(Request request) {
        List<String> districts = districtsByState.get(request.param("state_name"));
        if (districts == null) {
            return status(201, "No districts for this state", null);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (String district : districts) {
            data.add(java.util.Collections.singletonMap("district", district));
        }
        return status(200, "Success", data);
    }

    private synchronized Reply blocks(Request request) {
        List<String> blocks = blocksByDistrict.get(request.param("district_name"));
        if (blocks == null) {
            return status(201, "No blocks for this district", null);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        int id = 1;
        for (String block : blocks) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", String.valueOf(id++));
            entry.put("district_id", request.param("district_name"));
            entry.put("block", block);
            data.add(entry);
        }
        return status(200, "Success", data);
    }

    /** The older screens' reply form: HTTP 200 with the outcome in CODE, MESSAGE and RESULT. */
    static Reply coded(int code, String message, Object result) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("CODE", code);
        body.put("MESSAGE", message);
        if (result != null) body.put("RESULT", result);
        return new Reply(200, body);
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
