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
        // Older sign-up form: the registration number it gave, the address codes, a verified number.
        String registrationNo;
        String state;
        String district;
        boolean numberVerified;
        // Wallet: transactions (newest first), payout details as the user saved them.
        final List<Map<String, Object>> wallet = new ArrayList<>();
        String bankAccount;
        String upiAddress;
        // Older verification screens: the demographic details, by id.
        String stateId;
        String districtId;
        String acId;
        String blockId;
        String panchayatId;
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

    // The older verification screens' address levels below a district: its assembly
    // constituencies, and each block's panchayats.
    private final Map<String, List<String>> assembliesByDistrict = new LinkedHashMap<>();
    private final Map<String, List<String>> panchayatsByBlock = new LinkedHashMap<>();

    {
        assembliesByDistrict.put("Patna", java.util.Arrays.asList("Danapur", "Patna Sahib"));
        assembliesByDistrict.put("Gaya", java.util.Arrays.asList("Gaya Town", "Bodh Gaya"));
        panchayatsByBlock.put("Danapur", java.util.Arrays.asList("Shahpur", "Lakhni Bigha"));
        panchayatsByBlock.put("Bodh Gaya", java.util.Arrays.asList("Bakraur", "Mastipur"));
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
        // Youth club (ycm) and tutoring
        routes.put("joinNorlaZo", authed(this::joinYouthClub));
        routes.put("ycMemberHomePage", authed(this::youthClubHome));
        routes.put("membersList", authed(this::clubMembers));
        routes.put("assignMember", authed(this::assignMember));
        routes.put("campaignList", authed(this::campaigns));
        // One path for the youth club's questions (question) and the older contact form (category_id, contact_content).
        routes.put("contactUs", authed((r, u) -> !"POST".equals(r.method) ? clubQuestions(r, u)
                : r.param("question") != null ? askClub(r, u) : contactUs(r, u)));
        routes.put("questionListingYCMember", authed(this::clubQuestionnaire));
        routes.put("questionAskedToYCMember", authed(this::answerClubQuestionnaire));
        routes.put("onBoardMember", authed(this::tutoringSummary));
        routes.put("newEnrollment", authed(this::enrolStudent));
        routes.put("newTutor", authed(this::addTutor));
        // Supporter section and social feed (stories, news, channels, quizzes, reels).
        routes.put("supporterHomePage", authed(this::supporterHomePage));
        routes.put("storyListing", authed(this::storyListing));
        routes.put("viewStory", authed(this::viewStory));
        routes.put("likeStory", authed(this::likeStory));
        routes.put("newsAndMediaList", authed(this::newsAndMediaList));
        routes.put("pkExclusiveChannels", authed(this::pkExclusiveChannels));
        routes.put("followChannel", authed(this::followChannel));
        routes.put("likeChannel", authed(this::likeChannel));
        routes.put("commentList", authed(this::commentList));
        routes.put("commentOnChannel", authed(this::commentOnChannel));
        routes.put("likeComment", authed(this::likeComment));
        routes.put("quizList", authed(this::quizList));
        routes.put("quizDetails", authed(this::quizDetails));
        routes.put("quizQuestions", authed(this::quizQuestions));
        routes.put("chooseOption", authed(this::chooseOption));
        routes.put("submitQuiz", authed(this::submitQuiz));
        routes.put("userScore", authed(this::userScore));
        routes.put("ReelList", authed(this::reelList));
        routes.put("likeReel", authed(this::likeReel));
        routes.put("reelComments", authed(this::reelComments));
        routes.put("commentOnReel", authed(this::commentOnReel));
        routes.put("likeReelComment", authed(this::likeReelComment));
        buildFeed();
        routes.put("logs", authed(this::logSession));
        // The live programme: its page, the viewer's question, the live session.
        routes.put("pk-live/home-page", authed(this::pkLiveHomePage));
        routes.put("pk-live/get-question", authed(this::pkLiveQuestion));
        routes.put("pk-live/ask-question", authed(this::askPkLiveQuestion));
        routes.put("getLiveSessionData", authed(this::liveSessionData));
        routes.put("getUserCount", authed(this::userCount));
        for (int i = 1; i <= 2; i++) uploads.put("pk-live-banner-" + i + ".png", bannerImage(i));
        // Radio (RadioService)
        routes.put("Podcasts", this::podcasts);
        // Live session data (VideoCallViewModel)
        addPodcast("Morning talk", "Kaalai pechu", "", baseUrl() + "uploads/podcasts/1.mp3");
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
        // Older account screens.
        routes.put("changePassword", authed(this::changePassword));
        routes.put("acceptTerms", authed(this::acceptTerms));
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
        // Older account screens: ID proof, profile picture, edit profile (one stored profile each).
        routes.put("profileUpdate", authed(this::profileUpdate));
        routes.put("updateProfile", authed(this::profileUpdate));
        routes.put("offlineTaskNames", authed(this::offlineTaskNames));
        routes.put("postCampaignExpense", authed(this::postCampaignExpense));
        // Messages from the leader (ConnectMessageFromLeaderActivity): the special videos, a like or dislike.
        routes.put("SpecialVideoList", authed(this::specialVideoList));
        routes.put("specialVideoLikeOrDislike", authed(this::specialVideoLikeOrDislike));
        addSpecialVideo("A message for every member", baseUrl() + "uploads/leader/1.mp4", baseUrl() + "uploads/leader/1.png");
        uploads.put("leader/1.png", solidPng(320, 160, 0x2E7D32));
        // Older task screens (TaskActivity, TaskDetailActivity): tasks and their completion.
        routes.put("getTaskList", authed(this::taskList));
        routes.put("getPendingTaskList", authed(this::pendingTaskList));
        routes.put("getCompletedTaskList", authed(this::completedTaskList));
        routes.put("updateTaskCompleteService", authed(this::updateTaskComplete));
        addTask("twitter", "follow", "Follow the campaign on Twitter", "");
        addTask("facebook", "like", "Like the campaign's post", "https://www.facebook.com/campaign/posts/1");
        addTask("offline", "image", "Photograph the wall poster", "");
        addTask("whatsapp", "set dp", "Set the campaign picture on WhatsApp", "");
        addTask("default", "share", "Share the campaign page", baseUrl() + "campaign");
        // A task whose poster is downloaded from the task detail, put up, and proved by a photo.
        String poster = addTask("offline", "download", "Put up the campaign poster", "");
        uploads.put("tasks/poster.png", solidPng(320, 160, 0x1565C0));
        addTaskMedia(poster, "1", baseUrl() + "uploads/tasks/poster.png");
        addTask("location", "check in", "Join the rally at Gandhi Maidan", "");
        // Twitter's API as the task screen's own Twitter calls use it.
        routes.put("twitter/friendships/create.json", r -> {
            follow(r.param("screen_name"), r.param("follow_user_id"), r.param("follow_screen_name"));
            return new Reply(200, Map.of("screen_name", String.valueOf(r.param("follow_screen_name"))));
        });
        // Twitter's favorites/create replies with the liked tweet and refuses a tweet already
        // liked; here the reply holds only id_str, and a repeated like is stored again at the head
        // of the account's likes.
        routes.put("twitter/favorites/create.json", r -> {
            like(r.param("screen_name"), r.param("id"));
            return new Reply(200, Map.of("id_str", String.valueOf(r.param("id"))));
        });
        // Twitter replies to statuses/update with the whole new tweet, its id included; this reply
        // holds only the text, while tweet() gives the stored copy the next id_str.
        routes.put("twitter/statuses/update.json", r -> {
            tweet(r.param("screen_name"), r.param("status"));
            return new Reply(200, Map.of("text", String.valueOf(r.param("status"))));
        });
        // Older verification screens: the number checked without an OTP (mobileVerify, and
        // getWAInfo for the WhatsApp sign-in), the id-keyed address lists and the demographic
        // update, checked by the OTP sent to the user's number.
        routes.put("mobileVerify", this::mobileVerify);
        routes.put("getWAInfo", this::waInfo);
        routes.put("getStates", this::statesById);
        routes.put("getDistricts", this::districtsById);
        routes.put("getAC", this::assembliesById);
        routes.put("getBlock", this::blocksById);
        routes.put("getPanchayat", this::panchayatsById);
        routes.put("profileUpdateDemographic", authed(this::profileUpdateDemographic));
        // Older registration (activities.RegistrationActivity) and join and support
        routes.put("newSignup", authed(this::newSignup));
        routes.put("supportPadyatra", authed(this::supportPadyatra));
        // Older account screens: password login, OTP by user id, forgot/reset password, sign-up.
        routes.put("login", this::passwordLogin);
        routes.put("verifyUserOtp", this::verifyUserOtp);
        routes.put("resendOtp", this::resendUserOtp);
        routes.put("forgotPassword", this::forgotPassword);
        routes.put("resetPassword", this::resetPassword);
        routes.put("userRegistration", this::userRegistration);
        routes.put("registerUser", this::registrationOtp);
        routes.put("getpartylist", this::partyList);
        // Older hub (MainMenuActivity, NotificationListActivity): the profile, notifications, Twitter app keys.
        routes.put("Profile", authed(this::oldHubProfile));
        routes.put("notificationList", authed(this::notificationList));
        routes.put("twitterKeys", this::twitterKeys);
        // Older news screens: one news item, its likes, bookmarks, shares and comments.
        routes.put("News", authed(this::newsDetail));
        routes.put("likeNews", authed(this::likeNews));
        routes.put("dislikeNews", authed(this::dislikeNews));
        routes.put("shareNews", authed(this::shareNews));
        routes.put("bookmarkNews", authed(this::bookmarkNews));
        routes.put("newsComments", authed(this::newsComments));
        routes.put("addNewsComment", authed(this::addNewsComment));
        routes.put("editNewsComment", authed(this::editNewsComment));
        routes.put("deleteNewsComment", authed(this::deleteNewsComment));
        routes.put("likeNewsComment", authed(this::likeNewsComment));
        routes.put("dislikeNewsComment", authed(this::dislikeNewsComment));
        // The older profile form (EditProfileActivity): its save, and the address and party dropdowns.
        routes.put("postProfile", authed(this::postProfile));
        // The sign-up's address (state 36, numbered blocks) and the profile's (getState ids, named
        // blocks) share these paths.
        routes.put("getAddress", r -> "36".equals(r.param("state_code")) ? signupAddress(r) : address(r));
        routes.put("address/block", r -> signupBlocks.containsKey(r.param("district_id")) ? signupBlocks(r) : addressBlocks(r));
        routes.put("address/panchayat", r -> signupPanchayats.containsKey(r.param("block_id")) ? signupPanchayats(r) : addressPanchayats(r));
    }

    /** A task of the older task screens; each user's state of it is kept in taskStates. */
    private final List<Map<String, Object>> tasks = new ArrayList<>();
    /** Per user id, per task id: "1" completed, "2" waiting for a person to check its proof. */
    private final Map<String, Map<String, String>> taskStates = new HashMap<>();
    /** Per user id, per task id: the proof (media, remarks) sent with the completion. */
    private final Map<String, Map<String, Map<String, String>>> taskProofs = new HashMap<>();

    /** Adds a task open for a week from now; returns its id. Tests may add their own. */
    public synchronized String addTask(String type, String action, String title, String postUrl) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        Map<String, Object> task = new LinkedHashMap<>();
        String id = String.valueOf(tasks.size() + 1);
        task.put("task_id", id);
        task.put("task_title", title);
        task.put("task_description", title);
        task.put("task_type", type);
        task.put("action", action);
        task.put("points", "20");
        task.put("created_date", format.format(new java.util.Date()));
        task.put("end_date", format.format(new java.util.Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000)));
        task.put("post_url", postUrl);
        task.put("twitter_follow_id", "42");
        task.put("twitter_follow_name", "campaign");
        task.put("instruction_description", "0");
        task.put("instruction_video_url", "0");
        task.put("total_survey_forms", "0");
        task.put("total_completed_survey_forms", "0");
        task.put("task_media_set", new ArrayList<>());
        if ("location".equals(type)) {
            // The place of the event and the radius (metres) a check-in must be within.
            task.put("latitude", "25.6193");
            task.put("longitude", "85.1447");
            task.put("radius", "1000");
        }
        tasks.add(task);
        return id;
    }

    /** Adds a picture ("1") or video to a task's media (task_media_set). */
    @SuppressWarnings("unchecked")
    public synchronized void addTaskMedia(String taskId, String type, String url) {
        for (Map<String, Object> t : tasks) {
            if (!t.get("task_id").equals(taskId)) continue;
            Map<String, Object> media = new LinkedHashMap<>();
            media.put("media_type", type);
            media.put("media_url", url);
            media.put("media_thumb", url);
            ((List<Map<String, Object>>) t.get("task_media_set")).add(media);
        }
    }

    /** The user's state of a task ("0" open, "1" completed, "2" waiting for a check), for tests. */
    public synchronized String taskState(String mobile, String taskId) {
        User u = usersByMobile.get(mobile);
        return u == null ? null : taskStates.getOrDefault(u.id, new HashMap<>()).getOrDefault(taskId, "0");
    }

    /** The tasks as the user sees them, filtered by task_id / task_type and the state wanted (null: any), 10 a page. */
    private Reply tasksFor(Request request, User user, String state) {
        Map<String, String> states = taskStates.getOrDefault(user.id, new HashMap<>());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> task : tasks) {
            String id = (String) task.get("task_id");
            String mine = states.getOrDefault(id, "0");
            if (request.param("task_id") != null && !request.param("task_id").equals(id)) continue;
            if (request.param("task_type") != null && !request.param("task_type").equalsIgnoreCase((String) task.get("task_type"))) continue;
            if (state != null && !state.equals(mine)) continue;
            Map<String, Object> entry = new LinkedHashMap<>(task);
            entry.put("task_completed", mine);
            List<Map<String, Object>> completedBy = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> e : taskStates.entrySet()) {
                if (!"1".equals(e.getValue().get(id))) continue;
                User other = userById(e.getKey());
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("user_image", other == null || other.image == null ? "" : other.image);
                completedBy.add(u);
            }
            entry.put("completed_users", completedBy);
            entry.put("task_completed_user_count", String.valueOf(completedBy.size()));
            Map<String, String> proof = taskProofs.getOrDefault(user.id, new HashMap<>()).get(id);
            entry.put("completed_time", proof == null ? "" : proof.get("completed_time"));
            result.add(entry);
        }
        int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
        List<Map<String, Object>> onPage = result.subList(Math.min(result.size(), (page - 1) * 10), Math.min(result.size(), page * 10));
        return ok("Success", new ArrayList<>(onPage));
    }

    private synchronized Reply taskList(Request request, User user) {
        return tasksFor(request, user, null);
    }

    private synchronized Reply pendingTaskList(Request request, User user) {
        return tasksFor(request, user, "2");
    }

    private synchronized Reply completedTaskList(Request request, User user) {
        return tasksFor(request, user, "1");
    }

    /**
     * A task done: tasks proved by files (offline, WhatsApp, Instagram) and those sent with
     * set_pending wait for a check ("2"), the rest count at once ("1"). Every media URL must be a
     * file uploaded here. A completed task is no longer pending.
     */
    private synchronized Reply updateTaskComplete(Request request, User user) {
        String id = request.param("task_id");
        Map<String, Object> task = null;
        for (Map<String, Object> t : tasks) if (t.get("task_id").equals(id)) task = t;
        if (task == null) return error(404, "No such task " + id);
        String media = request.param("media") == null ? "" : request.param("media");
        for (String url : media.split(",")) {
            url = url.trim();
            if (!url.isEmpty() && !(url.startsWith(baseUrl() + "uploads/") && uploads.containsKey(url.substring((baseUrl() + "uploads/").length())))) {
                return error(400, "File " + url + " was not uploaded");
            }
        }
        String type = String.valueOf(task.get("task_type")).toLowerCase();
        boolean check = type.contains("whatsapp") || type.equals("instagram") || type.equals("offline") || "1".equals(request.param("set_pending"));
        if (check && media.trim().isEmpty()) return error(400, "The task needs a proof file");
        taskStates.computeIfAbsent(user.id, k -> new HashMap<>()).put(id, check ? "2" : "1");
        Map<String, String> proof = new LinkedHashMap<>();
        proof.put("media", media);
        proof.put("remarks", request.param("remarks") == null ? "" : request.param("remarks"));
        proof.put("completed_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date()));
        taskProofs.computeIfAbsent(user.id, k -> new HashMap<>()).put(id, proof);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("CODE", 200);
        body.put("MESSAGE", check ? "Task will be verified" : "Task completed");
        body.put("new_unlock", false);
        return new Reply(200, body);
    }

    /** A question a viewer asked for the live programme. */
    static class LiveQuestion {
        int id;
        String userId;
        String text;
        String created;
    }

    private final List<LiveQuestion> liveQuestions = new ArrayList<>();
    private final java.util.Set<String> liveViewers = new java.util.LinkedHashSet<>();
    private final List<Map<String, String>> sessionLogs = new ArrayList<>();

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
        if (!on) liveViewers.clear();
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
        // The OTP reached this number: the older password login treats it as verified.
        user.numberVerified = true;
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

    /** A youth club: its uid and place, its members (in the JSON form membersList sends), enrolments and tutors. */
    static class Club {
        String uid;
        String district;
        String panchayat;
        String adhyakshMobile;
        final List<Map<String, Object>> members = new ArrayList<>();
        final List<Map<String, String>> enrolments = new ArrayList<>();
        final List<Map<String, String>> tutors = new ArrayList<>();
    }

    private final Map<String, Club> clubs = new LinkedHashMap<>();
    private final Map<String, Club> clubsByMobile = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> clubQuestionsByUser = new HashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> questionnaireAnswersByUser = new HashMap<>();
    // Starting content: the club's helpline, campaign filters and campaigns, the questionnaire.
    private final String clubHelpline = "9000000001";
    private final String[] campaignFilters = {"शिक्षा", "रोज़गार", "स्वास्थ्य"};
    private final String[][] campaignList = {
            {"1", "पुस्तकालय अभियान", "1"}, {"2", "हर बच्चा स्कूल में", "1"},
            {"3", "रोज़गार मेला", "2"}, {"4", "स्वास्थ्य शिविर", "3"}};
    private final String[][] questionnaire = {
            {"1", "आपके क्लब में हर सप्ताह कितनी बैठकें होती हैं?", "एक", "दो", "तीन या अधिक"},
            {"2", "आपके गाँव की सबसे बड़ी समस्या क्या है?"}};

    /** Makes the signed-in user with this number the adhyaksh of a new club; returns the club's uid. */
    public synchronized String makeYouthClubAdhyaksh(String mobile, String district, String panchayat) {
        User user = usersByMobile.get(mobile);
        Club club = new Club();
        club.uid = "YC" + (101 + clubs.size());
        club.district = district;
        club.panchayat = panchayat;
        club.adhyakshMobile = mobile;
        clubs.put(club.uid, club);
        addClubMember(club, user.name == null ? "" : user.name, mobile, "adhyaksh");
        return club.uid;
    }

    /** The enrolments ("newEnrollment") or tutors ("newTutor") a club holds, as sent. */
    public synchronized List<Map<String, String>> clubRecords(String uid, String kind) {
        Club club = clubs.get(uid);
        return new ArrayList<>("newTutor".equals(kind) ? club.tutors : club.enrolments);
    }

    /** The questionnaire answers of the user with this number, by quiz_id. */
    public synchronized Map<String, Map<String, Object>> questionnaireAnswers(String mobile) {
        return new LinkedHashMap<>(questionnaireAnswersByUser.getOrDefault(usersByMobile.get(mobile).id, Map.of()));
    }

    private void addClubMember(Club club, String name, String mobile, String type) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("ycm_id", String.valueOf(club.members.size() + 1));
        member.put("ycm_uid", club.uid);
        member.put("ycm_name", name);
        member.put("ycm_phone_no", mobile);
        member.put("ycm_type", type);
        member.put("ycm_district", club.district);
        member.put("ycm_panchayat", club.panchayat);
        member.put("created_date", java.time.LocalDate.now().toString());
        club.members.add(member);
        clubsByMobile.put(mobile, club);
        User user = usersByMobile.get(mobile);
        if (user != null) user.isYcMember = "1";
    }

    private static String field(Request request, String name) {
        String value = request.param(name);
        return value == null ? "" : value.trim();
    }

    private synchronized Reply joinYouthClub(Request request, User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message_top", "युवा क्लब से जुड़ने के लिए");
        data.put("calling_no", clubHelpline);
        data.put("message_bottom", "पर कॉल करें");
        return status(200, "Success", data);
    }

    private synchronized Reply youthClubHome(Request request, User user) {
        Club club = clubsByMobile.get(user.mobile);
        if (club == null) return status(403, "Not a youth club member", null);
        Map<String, Object> card = club.members.stream()
                .filter(m -> user.mobile.equals(m.get("ycm_phone_no"))).findFirst().orElseThrow();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("member_card", card);
        // One level for every five members.
        data.put("yc_level", "Level " + (1 + club.members.size() / 5));
        data.put("fb_page_id", "youthclub." + club.uid.toLowerCase());
        data.put("wa_group_link", "https://chat.whatsapp.com/" + club.uid);
        data.put("js_wa_group_link", "https://chat.whatsapp.com/js-" + club.district);
        data.put("yc_contact_uc_count", String.valueOf(clubQuestionsByUser.getOrDefault(user.id, List.of()).size()));
        data.put("youtube_subscribe", youtubeChannel(user));
        return status(200, "Success", data);
    }

    private synchronized Reply clubMembers(Request request, User user) {
        Club club = clubs.get(field(request, "ycm_uid"));
        if (club == null) return status(404, "No such club", null);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_adhyaksh", user.mobile.equals(club.adhyakshMobile) ? 1 : 0);
        data.put("members", club.members);
        return status(200, "Success", data);
    }

    private synchronized Reply assignMember(Request request, User user) {
        Club club = clubs.get(field(request, "ycm_uid"));
        String name = field(request, "member_name");
        String phone = field(request, "member_phone_no");
        String role = field(request, "member_role");
        if (club == null || !user.mobile.equals(club.adhyakshMobile)) return status(403, "Only the adhyaksh adds members", null);
        if (name.isEmpty() || !phone.matches("[6-9][0-9]{9}") || !(role.equals("tutor") || role.equals("founding_member"))) {
            return status(400, "Name, a mobile number and a role are required", null);
        }
        if (clubsByMobile.containsKey(phone)) return status(409, "Already a youth club member", null);
        addClubMember(club, name, phone, role);
        return status(200, "Member added", null);
    }

    private synchronized Reply campaigns(Request request, User user) {
        String filter = field(request, "filter");
        List<Map<String, Object>> dropdown = new ArrayList<>();
        for (int i = 0; i < campaignFilters.length; i++) {
            dropdown.add(Map.of("title", campaignFilters[i], "value", String.valueOf(i + 1)));
        }
        List<Map<String, Object>> shown = new ArrayList<>();
        for (String[] c : campaignList) {
            if (!c[2].equals(filter)) continue;
            Map<String, Object> campaign = new LinkedHashMap<>();
            campaign.put("campaign_id", c[0]);
            campaign.put("title", c[1]);
            campaign.put("filter", c[2]);
            campaign.put("url", baseUrl() + "campaigns/" + c[0]);
            campaign.put("priority", String.valueOf(shown.size() + 1));
            campaign.put("status", "1");
            shown.add(campaign);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("highPriorityCampaign", shown);
        data.put("dropdown", dropdown);
        return status(200, "Success", data);
    }

    private synchronized Reply askClub(Request request, User user) {
        String question = field(request, "question");
        if (question.isEmpty()) return error(400, "question is required");
        List<Map<String, Object>> asked = clubQuestionsByUser.computeIfAbsent(user.id, k -> new ArrayList<>());
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("jsm_question_id", String.valueOf(asked.size() + 1));
        entry.put("question", question);
        entry.put("created_date", java.time.LocalDate.now().toString());
        entry.put("response", new LinkedHashMap<>());
        asked.add(0, entry);
        return ok("Question sent", null);
    }

    private synchronized Reply clubQuestions(Request request, User user) {
        return status(200, "Success", clubQuestionsByUser.getOrDefault(user.id, List.of()));
    }

    private synchronized Reply clubQuestionnaire(Request request, User user) {
        Map<String, Map<String, Object>> mine = questionnaireAnswersByUser.getOrDefault(user.id, Map.of());
        List<Map<String, Object>> quizzes = new ArrayList<>();
        for (String[] q : questionnaire) {
            Map<String, Object> given = mine.get(q[0]);
            long votes = questionnaireAnswersByUser.values().stream().filter(a -> a.containsKey(q[0])).count();
            Map<String, Object> quiz = new LinkedHashMap<>();
            quiz.put("quiz_id", q[0]);
            quiz.put("title", q[1]);
            quiz.put("total_votes", String.valueOf(votes));
            List<Map<String, Object>> options = new ArrayList<>();
            for (int i = 2; i < q.length; i++) {
                String id = q[0] + "." + (i - 1);
                boolean voted = given != null && id.equals(given.get("option_id"));
                options.add(Map.of("option_id", id, "option", q[i], "is_voted", voted ? "1" : "0"));
            }
            quiz.put("options", options);
            if (given != null && given.get("answer") != null) quiz.put("answer", given.get("answer"));
            quizzes.add(quiz);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quizzes", quizzes);
        return status(200, "Success", data);
    }

    @SuppressWarnings("unchecked")
    private synchronized Reply answerClubQuestionnaire(Request request, User user) {
        Map<String, Object> body = gson.fromJson(new String(request.body, StandardCharsets.UTF_8), Map.class);
        List<Map<String, Object>> sent = body == null ? null : (List<Map<String, Object>>) body.get("questions");
        Map<String, Map<String, Object>> kept = new LinkedHashMap<>();
        for (Map<String, Object> answer : sent == null ? List.<Map<String, Object>>of() : sent) {
            if (answer == null) continue;
            String quiz = String.valueOf(answer.get("quiz_id"));
            boolean known = java.util.Arrays.stream(questionnaire).anyMatch(q -> q[0].equals(quiz));
            if (known && (answer.get("option_id") != null || answer.get("answer") != null)) kept.put(quiz, answer);
        }
        if (kept.isEmpty()) return status(400, "No answers", null);
        questionnaireAnswersByUser.computeIfAbsent(user.id, k -> new LinkedHashMap<>()).putAll(kept);
        return status(200, "Answers saved", null);
    }

    private synchronized Reply tutoringSummary(Request request, User user) {
        Club club = clubs.get(field(request, "ycm_uid"));
        if (club == null) return status(404, "No such club", null);
        // Ranked by enrolments among the clubs of the same panchayat.
        List<Club> near = clubs.values().stream().filter(c -> c.panchayat.equals(club.panchayat)).collect(java.util.stream.Collectors.toList());
        long ahead = near.stream().filter(c -> c.enrolments.size() > club.enrolments.size()).count();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_enrollments", String.valueOf(club.enrolments.size()));
        data.put("club_rank", String.valueOf(ahead + 1));
        data.put("total_club", String.valueOf(near.size()));
        // One class for each of the club's tutors.
        data.put("total_class", String.valueOf(club.tutors.size()));
        data.put("create_tutor_profile", club.tutors.isEmpty() ? "1" : "0");
        data.put("enroll_new_student", "1");
        data.put("start_class", club.tutors.isEmpty() ? "0" : "1");
        return status(200, "Success", data);
    }

    private synchronized Reply enrolStudent(Request request, User user) {
        return clubRecord(request, club -> club.enrolments, "student_name", "father_name", "mother_name", "age", "contact_number", "image");
    }

    private synchronized Reply addTutor(Request request, User user) {
        return clubRecord(request, club -> club.tutors, "student_name", "age", "contact_number", "image", "note");
    }

    private Reply clubRecord(Request request, java.util.function.Function<Club, List<Map<String, String>>> list, String... names) {
        Club club = clubs.get(field(request, "ycm_uid"));
        if (club == null) return status(404, "No such club", null);
        Map<String, String> record = new LinkedHashMap<>();
        for (String name : names) {
            if (field(request, name).isEmpty()) return status(400, name + " is required", null);
            record.put(name, field(request, name));
        }
        list.apply(club).add(record);
        return status(200, "Saved", null);
    }

    // ---- Supporter section and social feed: stories, news, channels with comments, quizzes, reels ----

    /** A comment on a channel or a reel. */
    static class Comment {
        String id;
        String text;
        User author;
        final java.util.Set<String> likes = new java.util.HashSet<>();
    }

    /** A story, channel or reel: its fixed fields and what users did to it (by user id). */
    static class Item {
        final String id;
        final Map<String, Object> fields = new LinkedHashMap<>();
        final java.util.Set<String> likes = new java.util.HashSet<>();
        final java.util.Set<String> views = new java.util.HashSet<>();
        final java.util.Set<String> follows = new java.util.HashSet<>();
        final List<Comment> comments = new ArrayList<>();

        Item(String id) {
            this.id = id;
        }
    }

    /** A timed quiz: its questions, each option's id and the id of the right one. */
    static class Quiz {
        String id;
        String title;
        String duration;
        final Map<String, String> questions = new LinkedHashMap<>();
        final Map<String, List<String[]>> options = new LinkedHashMap<>();
        final Map<String, String> answers = new HashMap<>();
        // user id -> question id -> chosen option id
        final Map<String, Map<String, String>> picks = new HashMap<>();
        final java.util.Set<String> submitted = new java.util.LinkedHashSet<>();
    }

    private final Map<String, Item> stories = new LinkedHashMap<>();
    private final Map<String, Item> channels = new LinkedHashMap<>();
    private final Map<String, Item> reels = new LinkedHashMap<>();
    private final Map<String, Quiz> quizzes = new LinkedHashMap<>();
    private final List<Map<String, Object>> news = new ArrayList<>();
    private int nextCommentId = 1;

    /** The starting content of the feed; its pictures are small PNGs generated into the uploads. */
    private void buildFeed() {
        String[][] storyRows = {{"1", "Village meeting"}, {"2", "Padyatra day 12"}, {"3", "Youth club camp"}};
        for (String[] row : storyRows) {
            Item story = new Item(row[0]);
            story.fields.put("story_title", row[1]);
            story.fields.put("story_type", "image");
            story.fields.put("picture", picture("story" + row[0] + ".png", 0x3366cc + 0x202020 * Integer.parseInt(row[0])));
            stories.put(story.id, story);
        }
        Item channel = new Item("1");
        channel.fields.put("profile_title", "PK Exclusive");
        channel.fields.put("description", "Notes from the road");
        channel.fields.put("picture", picture("channel1.png", 0xcc6633));
        channels.put(channel.id, channel);
        String[][] reelRows = {{"11", "First steps"}, {"12", "At the rally"}, {"13", "Meeting farmers"}, {"14", "Night camp"}};
        for (String[] row : reelRows) {
            Item reel = new Item(row[0]);
            reel.fields.put("short_title", row[1]);
            reel.fields.put("picture", picture("reel" + row[0] + ".png", 0x339966));
            uploads.put("media/reel" + row[0] + ".mp4", ("reel " + row[0]).getBytes(StandardCharsets.UTF_8));
            reels.put(reel.id, reel);
        }
        String[][] newsRows = {{"1", "Campaign reaches 500 villages", "The campaign has now met people in 500 villages across the state."},
                {"2", "Youth clubs start tutoring", "Youth club members have started evening classes for school children."}};
        for (String[] row : newsRows) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row[0]);
            item.put("title", row[1]);
            item.put("description", row[2]);
            item.put("attachment_type", "0");
            item.put("picture", picture("news" + row[0] + ".png", 0x996633));
            item.put("created_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
                    .format(new java.util.Date(System.currentTimeMillis() - 2 * 3600_000L)));
            news.add(item);
        }
        Quiz quiz = new Quiz();
        quiz.id = "1";
        quiz.title = "How well do you know your state?";
        quiz.duration = "00:01:00";
        String[][] questionRows = {{"101", "How many districts does the state have?", "28", "38", "48", "58", "1"},
                {"102", "Which river flows through the capital?", "Ganga", "Yamuna", "Kosi", "Gandak", "0"}};
        int optionId = 1001;
        for (String[] row : questionRows) {
            quiz.questions.put(row[0], row[1]);
            List<String[]> opts = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                String id = String.valueOf(optionId++);
                opts.add(new String[]{id, row[2 + i]});
                if (i == Integer.parseInt(row[6])) quiz.answers.put(row[0], id);
            }
            quiz.options.put(row[0], opts);
        }
        quizzes.put(quiz.id, quiz);
        picture("banner1.png", 0xffcc00);
        picture("poster1.png", 0x6699cc);
    }

    /** Generates a small solid PNG under uploads/media/name and returns its name. */
    private String picture(String name, int rgb) {
        uploads.put("media/" + name, solidPng(8, 8, rgb));
        return name;
    }

    /** A PNG of one solid colour, the stand-in's placeholder picture. */
    private static byte[] solidPng(int width, int height, int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private String media(Object name) {
        return baseUrl() + "uploads/media/" + name;
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }

    /** Likes of a story, channel or reel ("story", "channel", "reel"). */
    public synchronized int likes(String kind, String id) {
        return item(kind, id).likes.size();
    }

    public synchronized int followers(String channelId) {
        return channels.get(channelId).follows.size();
    }

    public synchronized int views(String storyId) {
        return stories.get(storyId).views.size();
    }

    /** Comment texts on a channel or reel, newest first. */
    public synchronized List<String> comments(String kind, String id) {
        List<String> texts = new ArrayList<>();
        for (Comment c : item(kind, id).comments) texts.add(c.text);
        return texts;
    }

    /** Likes of one comment of a channel or reel. */
    public synchronized int commentLikes(String kind, String id, String commentId) {
        for (Comment c : item(kind, id).comments) if (c.id.equals(commentId)) return c.likes.size();
        return 0;
    }

    private Item item(String kind, String id) {
        Map<String, Item> items = "story".equals(kind) ? stories : "channel".equals(kind) ? channels : reels;
        return id == null ? null : items.get(id);
    }

    private synchronized Reply supporterHomePage(Request request, User user) {
        Map<String, Object> vote = new LinkedHashMap<>();
        vote.put("home_image", media("banner1.png"));
        vote.put("home_image_url", baseUrl() + "forms/support");
        Map<String, Object> js = new LinkedHashMap<>();
        js.put("home_image", media("banner1.png"));
        js.put("home_image_url", baseUrl() + "forms/member");
        List<Map<String, Object>> images = new ArrayList<>();
        Map<String, Object> poster = new LinkedHashMap<>();
        poster.put("jsm_home_id", "1");
        poster.put("home_image", media("poster1.png"));
        poster.put("home_image_type", "image");
        images.add(poster);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("vote_carousel", vote);
        data.put("js_carousel", js);
        data.put("youtube_subscribe", youtubeChannel(user));
        data.put("images", images);
        return status(200, "Success", data);
    }

    private Map<String, Object> storyJson(Item story, User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("story_id", story.id);
        json.put("story_title", story.fields.get("story_title"));
        json.put("story_type", story.fields.get("story_type"));
        json.put("story_url", media(story.fields.get("picture")));
        json.put("story_thumbnail", media(story.fields.get("picture")));
        json.put("story_status", "1");
        json.put("is_viewed", flag(story.views.contains(user.id)));
        json.put("is_liked", flag(story.likes.contains(user.id)));
        json.put("story_likes", String.valueOf(story.likes.size()));
        json.put("story_views", String.valueOf(story.views.size()));
        return json;
    }

    private synchronized Reply storyListing(Request request, User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Item story : stories.values()) list.add(storyJson(story, user));
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("banner_id", "1");
        banner.put("banner_image", media("banner1.png"));
        banner.put("banner_url", baseUrl() + "campaign");
        Map<String, Object> youth = new LinkedHashMap<>();
        youth.put("banner_image", media("banner1.png"));
        Map<String, Object> donation = new LinkedHashMap<>();
        donation.put("banner_title", "Support the campaign");
        donation.put("banner_image", media("banner1.png"));
        donation.put("banner_url", baseUrl() + "forms/support");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("home_page_banner", Collections.singletonList(banner));
        data.put("next", "-1");
        data.put("stories", list);
        data.put("total", list.size());
        data.put("youth_club_banner", youth);
        data.put("donation_banner", donation);
        data.put("total_asked_questions", "0");
        data.put("total_suggested", "0");
        return status(200, "Success", data);
    }

    private synchronized Reply viewStory(Request request, User user) {
        Item story = stories.get(request.param("story_id"));
        if (story == null) return status(201, "No such story", null);
        story.views.add(user.id);
        return status(200, "Viewed", null);
    }

    private synchronized Reply likeStory(Request request, User user) {
        Item story = stories.get(request.param("story_id"));
        if (story == null) return status(201, "No such story", null);
        if (!story.likes.add(user.id)) return status(201, "Already liked", null);
        return status(200, "Liked", null);
    }

    private synchronized Reply newsAndMediaList(Request request, User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : news) {
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.put("attachment", media(item.remove("picture")));
            item.put("url", baseUrl() + "news/" + item.get("id"));
            list.add(item);
        }
        Map<String, Object> body = statusBody(200, "Success", list);
        body.put("next", "-1");
        body.put("total", list.size());
        return new Reply(200, body);
    }

    private synchronized Reply pkExclusiveChannels(Request request, User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Item channel : channels.values()) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("channel_id", channel.id);
            json.put("profile_title", channel.fields.get("profile_title"));
            json.put("description", channel.fields.get("description"));
            json.put("profile_image", media(channel.fields.get("picture")));
            json.put("likes_count", String.valueOf(channel.likes.size()));
            json.put("comments_count", String.valueOf(channel.comments.size()));
            json.put("followers_count", String.valueOf(channel.follows.size()));
            json.put("is_liked", flag(channel.likes.contains(user.id)));
            json.put("is_followed", flag(channel.follows.contains(user.id)));
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("media_type", "image");
            picture.put("url", media(channel.fields.get("picture")));
            json.put("media", Collections.singletonList(picture));
            list.add(json);
        }
        return status(200, "Success", list);
    }

    private synchronized Reply followChannel(Request request, User user) {
        Item channel = channels.get(request.param("channel_id"));
        if (channel == null) return status(201, "No such channel", null);
        if (!channel.follows.add(user.id)) return status(201, "Already following", null);
        return status(200, "Following", null);
    }

    private synchronized Reply likeChannel(Request request, User user) {
        Item channel = channels.get(request.param("channel_id"));
        if (channel == null) return status(201, "No such channel", null);
        if ("unlike".equals(request.param("like_type"))) channel.likes.remove(user.id);
        else channel.likes.add(user.id);
        return status(200, "Done", null);
    }

    private List<Map<String, Object>> commentsJson(Item item, User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment c : item.comments) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("comment_id", c.id);
            json.put("comment", c.text);
            json.put("user_id", c.author.id);
            json.put("user_name", c.author.name);
            json.put("user_image", c.author.image);
            json.put("likes_count", String.valueOf(c.likes.size()));
            json.put("is_liked", flag(c.likes.contains(user.id)));
            list.add(json);
        }
        return list;
    }

    private Reply comment(Item item, String text, User user) {
        if (item == null) return status(201, "No such post", null);
        if (text == null || text.trim().isEmpty()) return status(201, "Comment is empty", null);
        Comment c = new Comment();
        c.id = String.valueOf(nextCommentId++);
        c.text = text;
        c.author = user;
        item.comments.add(0, c);
        return status(200, "Comment posted", null);
    }

    private Reply likeComment(Item item, String commentId, String type, User user) {
        if (item != null) {
            for (Comment c : item.comments) {
                if (c.id.equals(commentId)) {
                    if ("unlike".equals(type)) c.likes.remove(user.id);
                    else c.likes.add(user.id);
                    return status(200, "Done", null);
                }
            }
        }
        return status(201, "No such comment", null);
    }

    private synchronized Reply commentList(Request request, User user) {
        Item channel = channels.get(request.param("channel_id"));
        return channel == null ? status(201, "No such channel", null) : status(200, "Success", commentsJson(channel, user));
    }

    private synchronized Reply commentOnChannel(Request request, User user) {
        return comment(channels.get(request.param("channel_id")), request.param("comment"), user);
    }

    private synchronized Reply likeComment(Request request, User user) {
        return likeComment(channels.get(request.param("channel_id")), request.param("comment_id"), request.param("like_type"), user);
    }

    private Map<String, Object> quizJson(Quiz quiz) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("quiz_id", quiz.id);
        json.put("title", quiz.title);
        json.put("image", media("banner1.png"));
        json.put("duration", quiz.duration);
        json.put("questions_count", String.valueOf(quiz.questions.size()));
        json.put("quiz_attempted_count", String.valueOf(quiz.submitted.size()));
        json.put("start_date", "2026-12-01 00:00:00");
        json.put("end_date", "2026-12-31 23:59:59");
        return json;
    }

    private synchronized Reply quizList(Request request, User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Quiz quiz : quizzes.values()) {
            Map<String, Object> json = quizJson(quiz);
            json.put("status", "1");
            list.add(json);
        }
        Map<String, Object> body = statusBody(200, "Success", list);
        body.put("total", list.size());
        return new Reply(200, body);
    }

    private synchronized Reply quizDetails(Request request, User user) {
        Quiz quiz = quizzes.get(request.param("quiz_id"));
        if (quiz == null) return status(201, "No such quiz", null);
        Map<String, Object> json = quizJson(quiz);
        json.put("status", "active");
        json.put("about", "Questions on the state's places and people.");
        json.put("instructions", "Pick one option for each question before the time runs out.");
        json.put("incentives", "A certificate for every participant");
        json.put("is_attempted", flag(quiz.submitted.contains(user.id)));
        return status(200, "Success", json);
    }

    private int correct(Quiz quiz, String userId) {
        int marks = 0;
        Map<String, String> picks = quiz.picks.getOrDefault(userId, Collections.emptyMap());
        for (Map.Entry<String, String> pick : picks.entrySet()) {
            if (pick.getValue().equals(quiz.answers.get(pick.getKey()))) marks++;
        }
        return marks;
    }

    private synchronized Reply quizQuestions(Request request, User user) {
        Quiz quiz = quizzes.get(request.param("quiz_id"));
        if (quiz == null) return status(201, "No such quiz", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> q : quiz.questions.entrySet()) {
            List<Map<String, Object>> opts = new ArrayList<>();
            for (String[] o : quiz.options.get(q.getKey())) {
                Map<String, Object> opt = new LinkedHashMap<>();
                opt.put("option_id", o[0]);
                opt.put("option", o[1]);
                opt.put("is_correct", flag(o[0].equals(quiz.answers.get(q.getKey()))));
                opts.add(opt);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("question_id", q.getKey());
            json.put("question", q.getValue());
            json.put("options", opts);
            list.add(json);
        }
        return status(200, "Success", list);
    }

    private synchronized Reply chooseOption(Request request, User user) {
        Quiz quiz = quizzes.get(request.param("quiz_id"));
        String question = request.param("question_id");
        if (quiz == null || !quiz.questions.containsKey(question)) return status(201, "No such question", null);
        if (quiz.submitted.contains(user.id)) return status(201, "Quiz already submitted", null);
        Map<String, String> picks = quiz.picks.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
        if (picks.containsKey(question)) return status(201, "Already answered", null);
        picks.put(question, request.param("option_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("correct_count", String.valueOf(correct(quiz, user.id)));
        data.put("question_attempted_count", String.valueOf(picks.size()));
        return status(200, "Answer saved", data);
    }

    private synchronized Reply submitQuiz(Request request, User user) {
        Quiz quiz = quizzes.get(request.param("quiz_id"));
        if (quiz == null) return status(400, "No such quiz", null);
        if (!quiz.submitted.add(user.id)) return status(201, "Quiz already submitted", null);
        return status(200, "Quiz submitted", null);
    }

    private synchronized Reply userScore(Request request, User user) {
        Quiz quiz = quizzes.get(request.param("quiz_id"));
        if (quiz == null) return status(201, "No such quiz", null);
        int marks = correct(quiz, user.id);
        int rank = 1;
        for (String other : quiz.submitted) if (correct(quiz, other) > marks) rank++;
        Map<String, Object> json = quizJson(quiz);
        json.put("user_marks", String.valueOf(marks));
        json.put("total_marks", String.valueOf(quiz.questions.size()));
        json.put("user_rank", quiz.submitted.contains(user.id) ? String.valueOf(rank) : "0");
        json.put("total_rank", String.valueOf(quiz.submitted.size()));
        return status(200, "Success", json);
    }

    private synchronized Reply reelList(Request request, User user) {
        String channel = request.param("channel_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Item reel : reels.values()) {
            if (channel != null && !channel.isEmpty() && !channel.equals("1")) continue;
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("channel_title", channels.get("1").fields.get("profile_title"));
            details.put("channel_image", media(channels.get("1").fields.get("picture")));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", reel.id);
            json.put("channel_id", "1");
            json.put("channel_details", details);
            json.put("short_title", reel.fields.get("short_title"));
            json.put("video_thumb", media(reel.fields.get("picture")));
            json.put("video_url", media("reel" + reel.id + ".mp4"));
            json.put("like_count", String.valueOf(reel.likes.size()));
            json.put("is_liked", flag(reel.likes.contains(user.id)));
            json.put("is_followed", flag(channels.get("1").follows.contains(user.id)));
            json.put("subscriber_count", String.valueOf(channels.get("1").follows.size()));
            list.add(json);
        }
        Map<String, Object> body = statusBody(200, "Success", list);
        body.put("next", -1);
        body.put("total", list.size());
        return new Reply(200, body);
    }

    private synchronized Reply likeReel(Request request, User user) {
        Item reel = reels.get(request.param("reel_id"));
        if (reel == null) return status(201, "No such reel", null);
        if (!reel.likes.add(user.id)) return status(201, "Already liked", null);
        return status(200, "Liked", null);
    }

    private synchronized Reply reelComments(Request request, User user) {
        Item reel = reels.get(request.param("reel_id"));
        return reel == null ? status(201, "No such reel", null) : status(200, "Success", commentsJson(reel, user));
    }

    private synchronized Reply commentOnReel(Request request, User user) {
        return comment(reels.get(request.param("reel_id")), request.param("comment"), user);
    }

    private synchronized Reply likeReelComment(Request request, User user) {
        return likeComment(reels.get(request.param("reel_id")), request.param("comment_id"), request.param("type"), user);
    }

    /** Questions asked for the live programme, oldest first, as "mobile: text". */
    public synchronized List<String> liveQuestions() {
        List<String> out = new ArrayList<>();
        for (LiveQuestion q : liveQuestions) {
            for (User u : usersByMobile.values()) {
                if (u.id.equals(q.userId)) out.add(u.mobile + ": " + q.text);
            }
        }
        return out;
    }

    /** Session logs received (logs), oldest first: the fields the app sent plus "mobile". */
    public synchronized List<Map<String, String>> sessionLogs() {
        return new ArrayList<>(sessionLogs);
    }

    private synchronized Reply logSession(Request request, User user) {
        Map<String, String> entry = new LinkedHashMap<>(request.params);
        entry.put("mobile", user.mobile);
        sessionLogs.add(entry);
        return status(200, "Logged", null);
    }

    /** The live page's banners: the first asks for a question, the second links to the live page. */
    private synchronized Reply pkLiveHomePage(Request request, User user) {
        List<Map<String, Object>> banners = new ArrayList<>();
        String[][] rows = {{"1", "pre", ""}, {"2", "", baseUrl() + "live"}};
        for (int i = 0; i < rows.length; i++) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("pkl_home_id", i + 1);
            banner.put("pklh_attach_image", baseUrl() + "uploads/pk-live-banner-" + (i + 1) + ".png");
            banner.put("pklh_attach_selection_type", rows[i][1]);
            banner.put("pklh_attach_status", "1");
            banner.put("pklh_attach_types", rows[i][0]);
            banner.put("pklh_attach_url", rows[i][2]);
            banners.add(banner);
        }
        return ok("Success", banners);
    }

    /** A plain banner picture (a solid colour per banner) for the live page's carousel. */
    private static byte[] bannerImage(int n) {
        return solidPng(320, 160, n == 1 ? 0xC62828 : 0x1565C0);
    }

    /** The caller's latest question for the live programme (RESULT absent when none was asked). */
    private synchronized Reply pkLiveQuestion(Request request, User user) {
        LiveQuestion latest = null;
        for (LiveQuestion q : liveQuestions) {
            if (q.userId.equals(user.id)) latest = q;
        }
        if (latest == null) return ok("No question asked", null);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("pkl_ques_id", latest.id);
        result.put("pkl_user_id", Integer.parseInt(user.id));
        result.put("pkl_ques", latest.text);
        result.put("pkl_ques_status", "1");
        result.put("pkl_is_ques_selected", "0");
        result.put("created_date", latest.created);
        result.put("pkl_link", "");
        result.put("pklh_attach_image", "");
        return ok("Success", result);
    }

    /** Stores the question sent as JSON {"pkl_ques": text}; an empty one is refused. */
    private synchronized Reply askPkLiveQuestion(Request request, User user) {
        Map<?, ?> body = gson.fromJson(new String(request.body, StandardCharsets.UTF_8), Map.class);
        Object text = body == null ? null : body.get("pkl_ques");
        if (text == null || text.toString().trim().isEmpty()) {
            return error(400, "pkl_ques is required");
        }
        LiveQuestion q = new LiveQuestion();
        q.id = liveQuestions.size() + 1;
        q.userId = user.id;
        q.text = text.toString();
        q.created = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        liveQuestions.add(q);
        return ok("Question submitted", null);
    }

    /** The live session; a caller fetching it while a session is on joins its viewers. */
    private synchronized Reply liveSessionData(Request request, User user) {
        if (live) liveViewers.add(user.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isLive", live ? "1" : "0");
        data.put("youtubeVideoId", live ? liveVideoId : "");
        data.put("frame", "");
        data.put("total_live_users", liveViewers.size());
        return new Reply(200, statusBody(200, "Success", data));
    }

    /** Viewers who joined the session that is on (none when no session is on). */
    private synchronized Reply userCount(Request request, User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isLive", live ? "1" : "0");
        data.put("youtubeVideoId", live ? liveVideoId : "");
        data.put("total_live_users", String.valueOf(liveViewers.size()));
        return new Reply(200, statusBody(200, "Success", data));
    }

    /** Adds a viewer to the live session, as another user's join would (tests). */
    public synchronized void joinLive(String viewerId) {
        liveViewers.add(viewerId);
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
        // These ids count up from 1000 over the tweets of all accounts together, so they are small
        // and sequential, unlike Twitter's; the first tweet stored gets "1000", the second "1001".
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

    /**
     * Twitter's user_timeline takes paging params such as count and since_id; this route ignores
     * them and returns every stored tweet, newest first, or an empty array for an account with
     * none.
     */
    private synchronized Reply twitterTimeline(Request request) {
        return new Reply(200, new ArrayList<>(tweets.getOrDefault(request.param("screen_name"), new ArrayList<>())));
    }

    /**
     * Paging params of Twitter's favorites/list are ignored here: every stored like comes back in
     * one reply, newest first.
     */
    private synchronized Reply twitterLikes(Request request) {
        return new Reply(200, new ArrayList<>(likes.getOrDefault(request.param("screen_name"), new ArrayList<>())));
    }

    /**
     * Twitter pages friends/list by cursor; here all followed accounts come in one reply, with
     * next_cursor 0, the value Twitter gives on the last page.
     */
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

    // Older verification screens. Address ids are positions: state "1", district "1-2" (the second
    // district of state 1), assembly "1-2-1" and block "1-2-1" below it, panchayat "1-2-1-1".

    private synchronized Reply mobileVerify(Request request) {
        String mobile = request.param("mobile_no");
        if (mobile == null || !mobile.matches("[6-9][0-9]{9}")) {
            return new Reply(200, statusBody("400", "Invalid mobile number", null));
        }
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
        data.put("is_registered", user.name == null ? "0" : "1");
        data.put("user_name", user.name);
        return new Reply(200, statusBody("200", "Mobile verified", data));
    }

    /** The WhatsApp id is the country code and the number: the number is its last ten digits. */
    private Reply waInfo(Request request) {
        Map<?, ?> body = gson.fromJson(new String(request.body, StandardCharsets.UTF_8), Map.class);
        Object waId = body == null ? null : body.get("waId");
        if (waId == null || !String.valueOf(waId).matches("[0-9]*[6-9][0-9]{9}")) {
            return new Reply(404, java.util.Collections.singletonMap("message", "Unknown WhatsApp id"));
        }
        String id = String.valueOf(waId);
        return new Reply(200, java.util.Collections.singletonMap("mobile", id.substring(id.length() - 10)));
    }

    private static List<Map<String, Object>> named(String parentId, List<String> names, String idKey, String nameKey) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put(idKey, (parentId == null ? "" : parentId + "-") + (i + 1));
            entry.put(nameKey, names.get(i));
            data.add(entry);
        }
        return data;
    }

    /** The name at a position id ("1-2": the second of the first), or null. */
    private static String at(List<String> names, String id) {
        String[] parts = id == null ? new String[0] : id.split("-");
        try {
            int i = Integer.parseInt(parts[parts.length - 1]) - 1;
            return i >= 0 && i < names.size() ? names.get(i) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String districtName(String districtId) {
        String stateId = districtId == null || !districtId.contains("-") ? null : districtId.substring(0, districtId.lastIndexOf('-'));
        String state = at(new ArrayList<>(districtsByState.keySet()), stateId);
        return state == null ? null : at(districtsByState.get(state), districtId);
    }

    private synchronized Reply statesById(Request request) {
        return new Reply(200, statusBody("200", "Success", named(null, new ArrayList<>(districtsByState.keySet()), "state_id", "state_name")));
    }

    private synchronized Reply districtsById(Request request) {
        String state = at(new ArrayList<>(districtsByState.keySet()), request.param("state_id"));
        if (state == null) {
            return new Reply(200, statusBody("201", "No districts for this state", null));
        }
        return new Reply(200, statusBody("200", "Success", named(request.param("state_id"), districtsByState.get(state), "district_id", "district_name")));
    }

    private synchronized Reply assembliesById(Request request) {
        List<String> assemblies = assembliesByDistrict.get(districtName(request.param("district_id")));
        if (assemblies == null) {
            return new Reply(200, statusBody("201", "No assembly constituencies for this district", null));
        }
        return new Reply(200, statusBody("200", "Success", named(request.param("district_id"), assemblies, "assembly_id", "assembly_name")));
    }

    private synchronized Reply blocksById(Request request) {
        List<String> blocks = blocksByDistrict.get(districtName(request.param("district_id")));
        if (blocks == null) {
            return new Reply(200, statusBody("201", "No blocks for this district", null));
        }
        List<Map<String, Object>> data = named(request.param("district_id"), blocks, "id", "block");
        for (Map<String, Object> entry : data) {
            entry.put("district_id", request.param("district_id"));
        }
        return new Reply(200, statusBody("200", "Success", data));
    }

    private synchronized Reply panchayatsById(Request request) {
        String blockId = request.param("block_id");
        String districtId = blockId == null || !blockId.contains("-") ? null : blockId.substring(0, blockId.lastIndexOf('-'));
        List<String> blocks = blocksByDistrict.get(districtName(districtId));
        List<String> panchayats = blocks == null ? null : panchayatsByBlock.get(at(blocks, blockId));
        if (panchayats == null) {
            return new Reply(200, statusBody("201", "No panchayats for this block", null));
        }
        List<Map<String, Object>> data = named(blockId, panchayats, "id", "ward_panchayat");
        for (Map<String, Object> entry : data) {
            entry.put("block_id", blockId);
        }
        return new Reply(200, statusBody("200", "Success", data));
    }

    /** Stores the demographic ids when the OTP is the one last sent to the user's number. */
    private synchronized Reply profileUpdateDemographic(Request request, User user) {
        String otp = request.param("otp");
        if (otp == null || !otp.equals(pendingOtps.get(user.mobile))) {
            return coded(401, "Invalid OTP", null);
        }
        pendingOtps.remove(user.mobile);
        user.stateId = request.param("state_id");
        user.districtId = request.param("district_id");
        user.acId = request.param("ac_id");
        user.blockId = request.param("block_id");
        user.panchayatId = request.param("panchayat_id");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("user_id", user.id);
        result.put("accessToken", user.token);
        result.put("phone_number", user.mobile);
        result.put("full_name", user.name);
        result.put("is_registered", user.name == null ? "0" : "1");
        result.put("state", user.stateId);
        result.put("district", user.districtId);
        result.put("ac", user.acId);
        result.put("block", user.blockId);
        result.put("ward_panchayat", user.panchayatId);
        return coded(200, "Profile updated", result);
    }

    /** The demographic ids stored for a number: state, district, assembly, block, panchayat; or null. */
    public synchronized List<String> demographic(String mobile) {
        User u = usersByMobile.get(mobile);
        return u == null ? null : java.util.Arrays.asList(u.stateId, u.districtId, u.acId, u.blockId, u.panchayatId);
    }

    private static final String[] SIGNUP_FIELDS = {"name", "email", "gender", "dob", "state", "district", "assembly_constituency"};

    /** Stores the signed-up profile on the caller's account and returns it as stored; a name is required. */
    private synchronized Reply newSignup(Request request, User user) {
        String name = request.param("name");
        if (name == null || name.trim().isEmpty()) return new Reply(200, statusBody("400", "Name is required", null));
        Map<String, String> profile = accountProfiles.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
        for (String field : SIGNUP_FIELDS) profile.put(field, request.param(field) == null ? "" : request.param(field));
        if (request.param("referral_code") != null) profile.put("referral_code", request.param("referral_code"));
        user.name = name;
        if (!profile.get("gender").isEmpty()) user.gender = profile.get("gender");
        Map<String, Object> data = new LinkedHashMap<>();
        for (String field : SIGNUP_FIELDS) data.put(field, profile.get(field));
        return new Reply(200, statusBody("200", "Registered", data));
    }

    /** Supporters by user id: their link, unique id and registration date, made on the first request. */
    private final Map<String, Map<String, Object>> supporters = new LinkedHashMap<>();

    public synchronized Map<String, Object> supporter(String mobile) {
        User u = usersByMobile.get(mobile);
        return u == null ? null : supporters.get(u.id);
    }

    /** Registers the caller as a supporter (once; a repeat returns the same entry); the mobile number is required. */
    private synchronized Reply supportPadyatra(Request request, User user) {
        String mobile = request.param("mobile_number");
        if (mobile == null || mobile.isEmpty() || "null".equals(mobile)) return new Reply(200, statusBody("Mobile number is required", null, null));
        Map<String, Object> entry = supporters.get(user.id);
        if (entry == null) {
            String uniqueId = String.format("SUP%05d", supporters.size() + 1);
            entry = new LinkedHashMap<>();
            entry.put("link", baseUrl() + "support/" + uniqueId);
            entry.put("unique_id", uniqueId);
            entry.put("register_date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            entry.put("name", request.param("name"));
            entry.put("mobile_number", mobile);
            entry.put("district", request.param("district"));
            supporters.put(user.id, entry);
        }
        return new Reply(200, statusBody("OK", "Supporter registered", entry));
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

    /** Takes every episode off the air. */
    public synchronized void clearPodcasts() {
        podcasts.clear();
    }

    private synchronized Reply podcasts(Request request) {
        return ok("Podcasts", new ArrayList<>(podcasts));
    }

    // ---- Messages from the leader ----

    /** A special video: its title, media and each user's vote (user id -> "like" or "dislike"). */
    static class SpecialVideo {
        String id;
        String title;
        String mediaUrl;
        String thumbnail;
        final Map<String, String> votes = new LinkedHashMap<>();

        int count(String status) {
            return (int) votes.values().stream().filter(status::equals).count();
        }
    }

    private final Map<String, SpecialVideo> specialVideos = new LinkedHashMap<>();

    /** Adds a video to the leader's list; the newest is listed first. Returns its id. */
    public synchronized String addSpecialVideo(String title, String mediaUrl, String thumbnail) {
        SpecialVideo video = new SpecialVideo();
        video.id = String.valueOf(specialVideos.size() + 1);
        video.title = title;
        video.mediaUrl = mediaUrl;
        video.thumbnail = thumbnail;
        specialVideos.put(video.id, video);
        return video.id;
    }

    /** How many users like (index 0) and dislike (index 1) a special video. */
    public synchronized int[] specialVideoVotes(String videoId) {
        SpecialVideo video = specialVideos.get(videoId);
        return video == null ? new int[]{0, 0} : new int[]{video.count("like"), video.count("dislike")};
    }

    private synchronized Reply specialVideoList(Request request, User user) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (SpecialVideo video : specialVideos.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("video_id", video.id);
            item.put("title", video.title);
            item.put("media_url", video.mediaUrl);
            item.put("thumbnail", video.thumbnail);
            item.put("is_liked", "like".equals(video.votes.get(user.id)) ? "1" : "0");
            item.put("like_count", String.valueOf(video.count("like")));
            item.put("dislike_count", String.valueOf(video.count("dislike")));
            result.add(0, item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 200);
        body.put("message", "Success");
        body.put("result", result);
        return new Reply(200, body);
    }

    /** Records the caller's vote on a video; a later vote of the same user replaces the earlier one. */
    private synchronized Reply specialVideoLikeOrDislike(Request request, User user) {
        SpecialVideo video = specialVideos.get(request.param("video_id"));
        String status = request.param("status");
        if (video == null) return status(201, "No such video", null);
        if (!"like".equals(status) && !"dislike".equals(status)) return status(201, "status must be like or dislike", null);
        video.votes.put(user.id, status);
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("like_count", video.count("like"));
        counts.put("dislike_count", video.count("dislike"));
        return status(200, "like".equals(status) ? "Liked" : "Disliked", counts);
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
            uploads.put("posters/" + (i + 1) + ".png", solidPng(90, 120, colours[i].getRGB()));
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

    /** The campaign's YouTube channel (addSubscriber's yc_id 1) and whether the user subscribed through the app. */
    private Map<String, Object> youtubeChannel(User user) {
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("yc_id", "1");
        channel.put("channel_id", "channel-1");
        channel.put("image", posters.get(0));
        channel.put("subscriber_count", String.valueOf(channelSubscribers.size()));
        channel.put("is_subscribed", channelSubscribers.contains(user.id) ? 1 : 0);
        return channel;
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
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("carousel", carousels);
        data.put("images", images);
        data.put("total_asked_questions", String.valueOf(questions.size()));
        data.put("total_response_count", String.valueOf(unread));
        data.put("total_suggested", String.valueOf(jsmSuggestions.getOrDefault(user, List.of()).size()));
        data.put("vote_carousel", carousel(posters.get(1), "", "vote"));
        data.put("pkLive_carousel", carousel(posters.get(2), "", "pkLive"));
        data.put("youtube_subscribe", youtubeChannel(user));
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

    // ---- older account screens: the profile the older screens edit ----

    /** Each user's older-screen profile: the fields as last sent (proof, picture, personal, address, bank). */
    private final Map<String, Map<String, String>> accountProfiles = new HashMap<>();

    /** The stored profile of a user (field name to value), or null; tests read what the screens sent. */
    public synchronized Map<String, String> accountProfile(String mobile) {
        User u = usersByMobile.get(mobile);
        return u == null ? null : accountProfiles.get(u.id);
    }

    /**
     * profileUpdate and updateProfile: every field sent replaces the stored one. A proof needs a
     * type and an ID number; its images must be files already uploaded to the proof folder. A
     * profileImage becomes the user's picture. The reply is the whole profile (ProfileModelGetRequest).
     */
    private synchronized Reply profileUpdate(Request request, User user) {
        if (request.param("proof_type") != null) {
            if (request.param("id_number") == null || request.param("id_number").isEmpty()) return error(400, "id_number is required");
            for (String name : request.param("proof_image") == null ? new String[0] : request.param("proof_image").split(",")) {
                if (!name.isEmpty() && !uploads.containsKey("sample/" + name)) return error(400, "Proof image " + name + " was not uploaded");
            }
        }
        Map<String, String> profile = accountProfiles.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
        profile.putAll(request.params);
        if (request.param("profileImage") != null) user.image = request.param("profileImage");
        return ok("Profile updated", accountProfileResult(user));
    }

    /** postProfile: stores the fields as profileUpdate does; the reply is the whole profile, as getProfile (Profile) gives it. */
    private synchronized Reply postProfile(Request request, User user) {
        // The form sends the state as its getState id and the constituency as "ac"; the profile
        // keeps the state's name, and the constituency under the key putAddress reads.
        String state = at(new ArrayList<>(districtsByState.keySet()), request.param("state"));
        if (state != null) request.params.put("state", state);
        if (request.param("ac") != null) request.params.put("assembly_constituency", request.param("ac"));
        Reply stored = profileUpdate(request, user);
        return stored.status != 200 ? stored : oldHubProfile(request, user);
    }

    // ---- the older profile form's dropdowns: codes are the getState ids (1-based) and the names ----

    private final Map<String, List<String>> constituenciesByDistrict = new LinkedHashMap<>(Map.of(
            "Patna", java.util.Arrays.asList("Patna Sahib", "Bankipur"), "Gaya", java.util.Arrays.asList("Gaya Town")));

    /**
     * getAddress: with state_code alone the districts of that state (the getState id), with
     * district_code too the constituencies of that district. Districts are keyed by their name.
     */
    private synchronized Reply address(Request request) {
        List<String> states = new ArrayList<>(districtsByState.keySet());
        int state;
        try {
            state = Integer.parseInt(request.param("state_code")) - 1;
        } catch (NumberFormatException e) {
            state = -1;
        }
        if (state < 0 || state >= states.size()) return coded(201, "No such state", null);
        List<Map<String, Object>> result = new ArrayList<>();
        String district = request.param("district_code");
        if (district == null || district.isEmpty()) {
            for (String name : districtsByState.get(states.get(state))) {
                result.add(new LinkedHashMap<>(Map.of("district_id", name, "district_name", name, "district_name_tn", name)));
            }
        } else {
            if (!districtsByState.get(states.get(state)).contains(district)) return coded(201, "No such district in this state", null);
            for (String name : constituenciesByDistrict.getOrDefault(district, new ArrayList<>())) {
                result.add(new LinkedHashMap<>(Map.of("constituency_id", name, "consitituency_name", name)));
            }
        }
        return coded(200, "Success", result);
    }

    /** address/block: the blocks of the district named by district_id. */
    private synchronized Reply addressBlocks(Request request) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String name : blocksByDistrict.getOrDefault(request.param("district_id"), new ArrayList<>())) {
            result.add(new LinkedHashMap<>(Map.of("id", name, "block", name)));
        }
        return coded(200, "Success", result);
    }

    /** address/panchayat: the wards and panchayats of the block named by block_id. */
    private synchronized Reply addressPanchayats(Request request) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String name : panchayatsByBlock.getOrDefault(request.param("block_id"), new ArrayList<>())) {
            result.add(new LinkedHashMap<>(Map.of("id", name, "ward_panchayat", name)));
        }
        return coded(200, "Success", result);
    }

    /** Expense claims filed by each user: date, campaign, task id, items and their total. */
    private final Map<String, List<Map<String, Object>>> expenseClaims = new HashMap<>();

    public synchronized List<Map<String, Object>> expenseClaims(String mobile) {
        User u = usersByMobile.get(mobile);
        return u == null ? null : expenseClaims.getOrDefault(u.id, new ArrayList<>());
    }

    /** The campaigns an expense can be filed under, as tasks whose title holds the search text; none found is 202. */
    private synchronized Reply offlineTaskNames(Request request, User user) {
        String search = request.param("search") == null ? "" : request.param("search");
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (String[] c : campaignList) {
            if (c[1].contains(search)) tasks.add(new LinkedHashMap<>(Map.of("task_id", c[0], "task_title", c[1])));
        }
        return tasks.isEmpty() ? new Reply(200, Map.of("CODE", 202, "MESSAGE", "No task found")) : ok("Success", tasks);
    }

    /**
     * An expense claim: a date, a campaign title, a task id and expense_file, the JSON list of
     * items {particular, amount, media_url}; every image URL must be a file uploaded here. The
     * claim is stored with its items' total.
     */
    private synchronized Reply postCampaignExpense(Request request, User user) {
        String date = request.param("campaign_date"), title = request.param("campaign_title");
        if (date == null || date.isEmpty() || title == null || title.isEmpty()) return error(400, "campaign_date and campaign_title are required");
        List<Map<String, Object>> items;
        try {
            items = gson.fromJson(request.param("expense_file"), new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() { }.getType());
        } catch (RuntimeException e) {
            items = null;
        }
        if (items == null || items.isEmpty()) return error(400, "expense_file holds no items");
        double total = 0;
        for (Map<String, Object> item : items) {
            try {
                total += Double.parseDouble(String.valueOf(item.get("amount")));
            } catch (NumberFormatException e) {
                return error(400, "Invalid amount " + item.get("amount"));
            }
            String urls = item.get("media_url") == null ? "" : String.valueOf(item.get("media_url"));
            for (String url : urls.split(",")) {
                if (!url.isEmpty() && !(url.startsWith(baseUrl() + "uploads/") && uploads.containsKey(url.substring((baseUrl() + "uploads/").length())))) {
                    return error(400, "Image " + url + " was not uploaded");
                }
            }
        }
        Map<String, Object> claim = new LinkedHashMap<>();
        claim.put("campaign_date", date);
        claim.put("campaign_title", title);
        claim.put("task_id", request.param("task_id"));
        claim.put("items", items);
        claim.put("total", total);
        expenseClaims.computeIfAbsent(user.id, k -> new ArrayList<>()).add(claim);
        return ok("Expense submitted", claim);
    }

    /** The profile in the form models.profile.RESULT reads. */
    private Map<String, Object> accountProfileResult(User user) {
        Map<String, Object> result = new LinkedHashMap<>(accountProfiles.getOrDefault(user.id, new HashMap<>()));
        result.put("user_id", user.id);
        result.put("mobile_no", user.mobile);
        result.put("name", user.name);
        result.put("user_image", user.image);
        return result;
    }

    // ---- Older account screens (login with password, OTP by user id, sign-up) ----

    // The sign-up form's address data: state code 36's districts, each district's assembly
    // constituencies and blocks, each block's wards/panchayats; and the parties to choose from.
    private final Map<String, String> signupDistricts = new LinkedHashMap<>();
    private final Map<String, List<String>> signupConstituencies = new LinkedHashMap<>();
    private final Map<String, List<String>> signupBlocks = new LinkedHashMap<>();
    private final Map<String, List<String>> signupPanchayats = new LinkedHashMap<>();
    private final List<String> parties = new ArrayList<>(java.util.Arrays.asList("DMK", "Other party"));
    // Users signed up on the older form, by registration number; the OTP sent to each user id.
    private final Map<String, User> usersByRegistration = new LinkedHashMap<>();
    private final Map<String, String> userOtps = new HashMap<>();

    {
        signupDistricts.put("601", "Chennai");
        signupDistricts.put("602", "Madurai");
        signupConstituencies.put("601", java.util.Arrays.asList("Egmore", "Mylapore"));
        signupConstituencies.put("602", java.util.Arrays.asList("Madurai East"));
        signupBlocks.put("601", java.util.Arrays.asList("Ambattur", "Tondiarpet"));
        signupBlocks.put("602", java.util.Arrays.asList("Melur"));
        signupPanchayats.put("1", java.util.Arrays.asList("Ward 1", "Ward 2"));
        signupPanchayats.put("2", java.util.Arrays.asList("Ward 7"));
        signupPanchayats.put("3", java.util.Arrays.asList("Melur Panchayat"));
    }

    private User userById(String id) {
        for (User user : usersByMobile.values()) {
            if (user.id.equals(id)) return user;
        }
        return null;
    }

    private String sendUserOtp(User user) {
        String otp = String.format("%04d", random.nextInt(10000));
        userOtps.put(user.id, otp);
        log("SMS to " + user.mobile + ": your OTP is " + otp);
        return otp;
    }

    /** The user as the older screens read it (userregistrationresponse.RESULT). */
    private Map<String, Object> registrationResult(User user) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("user_id", user.id);
        result.put("registeration_no", user.registrationNo);
        result.put("full_name", user.name);
        result.put("phone_number", user.mobile);
        result.put("user_image", user.image);
        result.put("district", user.district);
        result.put("state", user.state);
        result.put("accesstoken", user.token);
        result.put("is_number_verified", user.numberVerified ? "1" : "0");
        result.put("is_bonus_received", "0");
        result.put("is_profile_verified", "0");
        result.put("referal_code", "REF" + user.id);
        return result;
    }

    private void newSession(User user) {
        if (user.token != null) usersByToken.remove(user.token);
        user.token = java.util.UUID.randomUUID().toString();
        usersByToken.put(user.token, user);
    }

    /** login_type password: 200 with a session, 101 on a wrong password, 102 for an unknown number. login_type otp sends an OTP. */
    private synchronized Reply passwordLogin(Request request) {
        User user = usersByMobile.get(request.param("phone_no"));
        if (user == null) {
            return coded(102, "This number is not registered", null);
        }
        if ("otp".equals(request.param("login_type"))) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("user_id", user.id);
            result.put("otp", sendUserOtp(user));
            return ok("OTP sent", result);
        }
        if (user.password == null || !user.password.equals(request.param("password"))) {
            return coded(101, "Mobile number or password is incorrect", null);
        }
        newSession(user);
        return ok("Login successful", registrationResult(user));
    }

    /** 200 with a session when otp is the one last sent to user_id; CODE 307 otherwise. */
    private synchronized Reply verifyUserOtp(Request request) {
        User user = userById(request.param("user_id"));
        String otp = request.param("otp");
        if (user == null || otp == null || !otp.equals(userOtps.get(user.id))) {
            return coded(307, "Invalid OTP", null);
        }
        userOtps.remove(user.id);
        user.numberVerified = true;
        newSession(user);
        return ok("OTP verified", registrationResult(user));
    }

    private synchronized Reply resendUserOtp(Request request) {
        User user = userById(request.param("user_id"));
        if (user == null) return coded(102, "Unknown user", null);
        sendUserOtp(user);
        return ok("OTP sent again", null);
    }

    /** The mobile number comes under "email"; the reset link (with the user id) goes to the log. */
    private synchronized Reply forgotPassword(Request request) {
        User user = usersByMobile.get(request.param("email"));
        if (user == null) return error(404, "This number is not registered");
        log("Reset link for " + user.mobile + ": " + baseUrl() + "reset?userId=" + user.id);
        return ok("A link to reset your password has been sent", null);
    }

    /** Replaces the user's password: 200, or 301 for an unknown user or a password under 6 characters. */
    private synchronized Reply resetPassword(Request request) {
        User user = userById(request.param("userId"));
        String password = request.param("password");
        if (user == null) return coded(301, "The reset link is no longer valid", null);
        if (password == null || password.length() < 6) return coded(301, "The password needs at least 6 characters", null);
        user.password = password;
        return ok("Password reset", null);
    }

    /** Stores a new user (not yet verified) and gives its registration number; 420 for a number already registered. */
    private synchronized Reply userRegistration(Request request) {
        String mobile = request.param("phone_number");
        if (mobile == null || usersByMobile.containsKey(mobile)) {
            return coded(420, "This number is already registered", null);
        }
        User user = new User();
        user.id = String.valueOf(1000 + usersByMobile.size());
        user.mobile = mobile;
        user.name = request.param("full_name");
        user.password = request.param("password");
        user.state = request.param("state");
        user.district = request.param("district");
        user.gender = request.param("gender");
        user.blockId = request.param("block");
        user.panchayatId = request.param("ward_panchayat");
        user.registrationNo = "REG" + user.id;
        usersByMobile.put(mobile, user);
        usersByRegistration.put(user.registrationNo, user);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("registeration_no", user.registrationNo);
        return ok("Registered", result);
    }

    /** Sends the OTP for a registration number: the user id and OTP in RESULT. */
    private synchronized Reply registrationOtp(Request request) {
        User user = usersByRegistration.get(request.param("registeration_no"));
        if (user == null) return error(420, "Unknown registration number");
        Map<String, Object> result = registrationResult(user);
        result.put("otp", sendUserOtp(user));
        return ok("OTP sent", result);
    }

    /** With district_code: that district's constituencies; else the state's districts. */
    private synchronized Reply signupAddress(Request request) {
        List<Map<String, Object>> result = new ArrayList<>();
        String district = request.param("district_code");
        if (!"36".equals(request.param("state_code"))) return coded(201, "No data for this state", null);
        if (district != null) {
            List<String> acs = signupConstituencies.getOrDefault(district, new ArrayList<>());
            for (int i = 0; i < acs.size(); i++) {
                result.add(Map.of("constituency_id", district + "-" + (i + 1), "consitituency_name", acs.get(i)));
            }
        } else {
            signupDistricts.forEach((id, name) -> result.add(Map.of("district_id", id, "district_name", name)));
        }
        return ok("Success", result);
    }

    private synchronized Reply partyList(Request request) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String party : parties) result.add(Map.of("party_name", party));
        return ok("Success", result);
    }

    /** Block ids count across districts in insertion order, so each block's panchayats are found by its id. */
    private synchronized Reply signupBlocks(Request request) {
        List<Map<String, Object>> result = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, List<String>> district : signupBlocks.entrySet()) {
            for (String block : district.getValue()) {
                if (district.getKey().equals(request.param("district_id"))) {
                    result.add(Map.of("id", String.valueOf(id), "block", block));
                }
                id++;
            }
        }
        return ok("Success", result);
    }

    private synchronized Reply signupPanchayats(Request request) {
        List<Map<String, Object>> result = new ArrayList<>();
        List<String> wards = signupPanchayats.getOrDefault(request.param("block_id"), new ArrayList<>());
        for (int i = 0; i < wards.size(); i++) {
            result.add(Map.of("id", request.param("block_id") + "-" + (i + 1), "ward_panchayat", wards.get(i)));
        }
        return ok("Success", result);
    }

    // ---- older hub: the profile of the drawer, the notification list, the Twitter app keys ----

    /** Each user's notifications, newest first, and how many of them the user has listed. */
    private final Map<String, List<Map<String, String>>> notifications = new HashMap<>();
    private final Map<String, Integer> notificationsSeen = new HashMap<>();

    /** Sends a notification to a user (what the admin side does); it is listed first. */
    public synchronized void addNotification(String mobile, String type, String text, String newsId, String taskId) {
        Map<String, String> n = new LinkedHashMap<>();
        n.put("notification_type", type);
        n.put("notification_text", text);
        n.put("inserted_on", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date()));
        n.put("news_id", newsId);
        n.put("task_id", taskId);
        notifications.computeIfAbsent(usersByMobile.get(mobile).id, k -> new ArrayList<>()).add(0, n);
    }

    /**
     * getProfile of the older hub: the stored profile with every field the drawer reads (an
     * unset one is empty), the points the wallet holds, and whether unlisted notifications wait.
     */
    private synchronized Reply oldHubProfile(Request request, User user) {
        Map<String, Object> result = accountProfileResult(user);
        putAddress(result, user);
        result.putIfAbsent("full_name", user.name == null ? "" : user.name);
        result.putIfAbsent("phone_number", user.mobile);
        result.putIfAbsent("gender", user.gender == null ? "" : user.gender);
        for (String key : new String[]{"state", "district", "ac", "ac_name", "block_name", "block_other", "ward_panchayat_name",
                "ward_panchayat_other", "dob", "whatsup_number", "state_name", "district_name", "email_id", "is_profile_verified",
                "is_bonus_received", "referal_code", "user_image"}) {
            result.putIfAbsent(key, "");
        }
        int points = 0;
        for (Map<String, Object> entry : user.wallet) {
            points += ("redeem".equals(entry.get("type")) ? -1 : 1) * Integer.parseInt((String) entry.get("point"));
        }
        result.put("points_earned", String.valueOf(points));
        int count = notifications.getOrDefault(user.id, new ArrayList<>()).size();
        result.put("is_notification_received", count > notificationsSeen.getOrDefault(user.id, 0) ? "1" : "0");
        return ok("Success", result);
    }

    /**
     * The address of the older hub's profile: ids (the id-keyed lists' "1", "1-2", "1-2-1") in
     * state, district and ac, names in state_name, district_name and ac_name; from the ids the
     * demographic check stored, else from the names sign-up stored.
     */
    private void putAddress(Map<String, Object> result, User user) {
        Map<String, String> profile = accountProfiles.getOrDefault(user.id, new HashMap<>());
        List<String> states = new ArrayList<>(districtsByState.keySet());
        String state = user.stateId != null ? at(states, user.stateId) : profile.get("state");
        String district = user.districtId != null ? districtName(user.districtId) : profile.get("district");
        List<String> districts = districtsByState.getOrDefault(state, new ArrayList<>());
        List<String> acs = assembliesByDistrict.getOrDefault(district, new ArrayList<>());
        String ac = user.acId != null ? at(acs, user.acId) : profile.get("assembly_constituency");
        String stateId = states.contains(state) ? String.valueOf(states.indexOf(state) + 1) : "";
        String districtId = districts.contains(district) ? stateId + "-" + (districts.indexOf(district) + 1) : "";
        result.put("state", stateId);
        result.put("district", districtId);
        result.put("ac", acs.contains(ac) ? districtId + "-" + (acs.indexOf(ac) + 1) : "");
        result.put("state_name", state == null ? "" : state);
        result.put("district_name", district == null ? "" : district);
        result.put("ac_name", ac == null ? "" : ac);
    }

    /** getNotification: ten a page from "count"; NEXT is the next page's count, "-1" after the last; none is 202. */
    private synchronized Reply notificationList(Request request, User user) {
        List<Map<String, String>> all = notifications.getOrDefault(user.id, new ArrayList<>());
        int from = request.param("count") == null || request.param("count").isEmpty() ? 0 : Integer.parseInt(request.param("count"));
        if (from >= all.size()) {
            return coded(202, "No notifications", null);
        }
        int to = Math.min(from + 10, all.size());
        notificationsSeen.put(user.id, all.size());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("CODE", 200);
        body.put("MESSAGE", "Success");
        body.put("NEXT", to < all.size() ? String.valueOf(to) : "-1");
        body.put("RESULT", new ArrayList<>(all.subList(from, to)));
        return new Reply(200, body);
    }

    // The Twitter app keys the app signs in to Twitter with (settings twitter.consumer.key/secret).
    private final String twitterConsumerKey = System.getProperty("twitter.consumer.key", "standin-consumer-key");
    private final String twitterSecretKey = System.getProperty("twitter.consumer.secret", "standin-consumer-secret");

    /** twitterTwitter: the Twitter app keys. */
    private Reply twitterKeys(Request request) {
        Map<String, Object> keys = new LinkedHashMap<>();
        keys.put("twitter_consumer_key", twitterConsumerKey);
        keys.put("twitter_secret_key", twitterSecretKey);
        return ok("Success", keys);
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
        return coded(200, message, result);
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
    // ---- Older news screens: a news item of the feed with its reactions, bookmarks, shares and comments ----

    /** A comment on a news item; parentId "0" for a top-level one. likes: user id to reaction type. */
    static class NewsComment {
        String id, newsId, userId, parentId, text, time;
        final Map<String, String> likes = new LinkedHashMap<>();
    }

    private final Map<String, Map<String, String>> newsLikes = new HashMap<>();
    private final Map<String, java.util.Set<String>> newsBookmarks = new HashMap<>();
    private final Map<String, Integer> newsShares = new HashMap<>();
    private final List<NewsComment> newsComments = new ArrayList<>();
    private static final int NEWS_COMMENT_PAGE = 10;

    private Map<String, Object> newsRow(String newsId) {
        for (Map<String, Object> row : news) {
            if (row.get("id").equals(newsId)) return row;
        }
        return null;
    }

    /** The news item as the older screens read it (home.RESULT), seen by the given user. */
    private synchronized Reply newsDetail(Request request, User user) {
        String newsId = request.param("news_id");
        Map<String, Object> row = newsRow(newsId);
        if (row == null) return coded(202, "No news found", new ArrayList<>());
        Map<String, String> likes = newsLikes.getOrDefault(newsId, new LinkedHashMap<>());
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("news_id", newsId);
        item.put("news_title", row.get("title"));
        item.put("news_description", row.get("description"));
        item.put("news_category", "0");
        item.put("home_section", "");
        item.put("created_date", row.get("created_date"));
        item.put("is_like", likes.containsKey(user.id) ? "like" : "dislike");
        item.put("like_type", likes.getOrDefault(user.id, ""));
        item.put("total_likes", String.valueOf(likes.size()));
        item.put("is_bookmarked", newsBookmarks.getOrDefault(newsId, java.util.Set.of()).contains(user.id) ? "yes" : "no");
        long comments = newsComments.stream().filter(c -> c.newsId.equals(newsId)).count();
        item.put("comments_count", String.valueOf(comments));
        item.put("share_count", String.valueOf(newsShares.getOrDefault(newsId, 0)));
        item.put("clicks_user_count", String.valueOf(likes.size()));
        item.put("url", "");
        String picture = media(row.get("picture"));
        item.put("content_media_set", List.of(Map.of("media_type", "1", "media_url", picture, "media_thumb", picture)));
        List<Map<String, Object>> reactors = new ArrayList<>();
        for (Map.Entry<String, String> like : likes.entrySet()) {
            User u = userById(like.getKey());
            Map<String, Object> reactor = new LinkedHashMap<>();
            reactor.put("user_id", like.getKey());
            reactor.put("full_name", u == null || u.name == null ? "" : u.name);
            reactor.put("user_image", u == null || u.image == null ? "" : u.image);
            reactor.put("like_type", like.getValue());
            reactors.add(reactor);
        }
        item.put("clicks_user_list", reactors);
        return ok("Success", List.of(item));
    }

    private synchronized Reply likeNews(Request request, User user) {
        if (newsRow(request.param("news_id")) == null) return coded(202, "No news found", null);
        String type = request.param("reaction_type") == null ? "heart" : request.param("reaction_type");
        newsLikes.computeIfAbsent(request.param("news_id"), k -> new LinkedHashMap<>()).put(user.id, type);
        return ok("Liked", null);
    }

    private synchronized Reply dislikeNews(Request request, User user) {
        if (newsRow(request.param("news_id")) == null) return coded(202, "No news found", null);
        newsLikes.computeIfAbsent(request.param("news_id"), k -> new LinkedHashMap<>()).remove(user.id);
        return ok("Unliked", null);
    }

    private synchronized Reply shareNews(Request request, User user) {
        if (newsRow(request.param("news_id")) == null) return coded(202, "No news found", null);
        newsShares.merge(request.param("news_id"), 1, Integer::sum);
        return ok("Shared", null);
    }

    /** Bookmarks the item for the user, or takes the bookmark away when it is there. */
    private synchronized Reply bookmarkNews(Request request, User user) {
        if (newsRow(request.param("news_id")) == null) return coded(202, "No news found", null);
        java.util.Set<String> marks = newsBookmarks.computeIfAbsent(request.param("news_id"), k -> new java.util.HashSet<>());
        if (!marks.remove(user.id)) marks.add(user.id);
        return ok(marks.contains(user.id) ? "Bookmarked" : "Bookmark removed", null);
    }

    public synchronized boolean isNewsBookmarked(String newsId, String mobile) {
        User u = usersByMobile.get(mobile);
        return u != null && newsBookmarks.getOrDefault(newsId, java.util.Set.of()).contains(u.id);
    }

    private Map<String, Object> newsCommentBody(NewsComment c, User viewer, boolean withReplies) {
        User author = userById(c.userId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("comment_id", c.id);
        body.put("user_id", c.userId);
        body.put("full_name", author == null || author.name == null ? "" : author.name);
        body.put("user_image", author == null || author.image == null ? "" : author.image);
        body.put("user_comment", c.text);
        body.put("submitted_timestamp", c.time);
        body.put("parent_id", c.parentId);
        body.put("is_like", c.likes.containsKey(viewer.id) ? "like" : "dislike");
        body.put("like_type", c.likes.getOrDefault(viewer.id, ""));
        if (withReplies) {
            List<Map<String, Object>> replies = new ArrayList<>();
            for (NewsComment r : newsComments) {
                if (r.parentId.equals(c.id)) replies.add(newsCommentBody(r, viewer, false));
            }
            body.put("comments", replies);
        }
        return body;
    }

    /** Top-level comments, newest first, page by page: count is the page ("0" the first); NEXT -1 on the last. */
    private synchronized Reply newsComments(Request request, User user) {
        String newsId = request.param("news_id");
        List<NewsComment> top = new ArrayList<>();
        for (NewsComment c : newsComments) {
            if (c.newsId.equals(newsId) && "0".equals(c.parentId)) top.add(0, c);
        }
        if (top.isEmpty()) return coded(202, "No comments", new ArrayList<>());
        int page;
        try {
            page = Math.max(0, Integer.parseInt(request.param("count")));
        } catch (NumberFormatException | NullPointerException e) {
            page = 0;
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i = page * NEWS_COMMENT_PAGE; i < Math.min(top.size(), (page + 1) * NEWS_COMMENT_PAGE); i++) {
            result.add(newsCommentBody(top.get(i), user, true));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("CODE", 200);
        body.put("MESSAGE", "Success");
        body.put("NEXT", (page + 1) * NEWS_COMMENT_PAGE < top.size() ? page + 1 : -1);
        body.put("RESULT", result);
        return new Reply(200, body);
    }

    private NewsComment newsComment(String id) {
        for (NewsComment c : newsComments) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    /** A comment, or a reply when parent_comment_id names a top-level comment; an empty text is refused. */
    private synchronized Reply addNewsComment(Request request, User user) {
        String text = request.param("comment") == null ? "" : request.param("comment").trim();
        if (text.isEmpty()) return coded(201, "comment is required", null);
        if (newsRow(request.param("news_id")) == null) return coded(202, "No news found", null);
        String parent = request.param("parent_comment_id") == null ? "0" : request.param("parent_comment_id");
        if (!"0".equals(parent) && newsComment(parent) == null) return coded(202, "No such comment", null);
        NewsComment c = new NewsComment();
        c.id = "n" + nextCommentId++;
        c.newsId = request.param("news_id");
        c.userId = user.id;
        c.parentId = parent;
        c.text = text;
        c.time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date());
        newsComments.add(c);
        return ok("Comment added", newsCommentBody(c, user, "0".equals(parent)));
    }

    /** A new text for the user's own comment. */
    private synchronized Reply editNewsComment(Request request, User user) {
        NewsComment c = newsComment(request.param("comment_id"));
        if (c == null || !c.userId.equals(user.id)) return coded(202, "No such comment of yours", null);
        String text = request.param("comment") == null ? "" : request.param("comment").trim();
        if (text.isEmpty()) return coded(201, "comment is required", null);
        c.text = text;
        return ok("Comment updated", newsCommentBody(c, user, "0".equals(c.parentId)));
    }

    /** Deletes the user's own comment with its replies. */
    private synchronized Reply deleteNewsComment(Request request, User user) {
        NewsComment c = newsComment(request.param("comment_id"));
        if (c == null || !c.userId.equals(user.id)) return coded(202, "No such comment of yours", null);
        newsComments.removeIf(x -> x == c || x.parentId.equals(c.id));
        return ok("Comment deleted", null);
    }

    private synchronized Reply likeNewsComment(Request request, User user) {
        NewsComment c = newsComment(request.param("comment_id"));
        if (c == null) return error(404, "No such comment");
        c.likes.put(user.id, request.param("like_type") == null ? "heart" : request.param("like_type"));
        return ok("Liked", null);
    }

    private synchronized Reply dislikeNewsComment(Request request, User user) {
        NewsComment c = newsComment(request.param("comment_id"));
        if (c == null) return error(404, "No such comment");
        c.likes.remove(user.id);
        return ok("Unliked", null);
    }

    /** The texts of the comments on a news item as stored, top-level and replies, oldest first. */
    public synchronized List<String> newsCommentTexts(String newsId) {
        List<String> texts = new ArrayList<>();
        for (NewsComment c : newsComments) {
            if (c.newsId.equals(newsId)) texts.add(c.text);
        }
        return texts;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }
}
