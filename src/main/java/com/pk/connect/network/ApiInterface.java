/*
 * Declares the HTTP endpoints the app calls, and Retrofit turns them into a working client. Each
 * method maps to one relative path and HTTP verb, and its annotated parameters become headers,
 * query parameters, form fields, multipart parts or a serialised body. Nothing is sent until the
 * returned Call is executed or enqueued, and a Call can run only once, so a retry needs a clone.
 * Methods returning ResponseBody hand back the raw, unparsed body for the caller to read and
 * close; typed return values rely on a converter registered on the Retrofit builder.
 */
package com.pk.connect.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import com.pk.connect.activities.new_login.PKAskQuestionActivity;
import com.pk.connect.models.NewsMediaModel;
import com.pk.connect.models.friends.ReportCommentResponse;
import com.pk.connect.models.friends.ReportPostResponse;
import com.pk.connect.models.friends.RepostFeedResponse;
import com.pk.connect.models.friends.TrendingFeedResponse;
import com.pk.connect.models.friends.UserFeedResponse;
import com.pk.connect.models.login.SendOTPResponse;
import com.pk.connect.models.login.VerifyMobileWithoutOTPResponse;
import com.pk.connect.models.new_login.GeneralVoteResponse;
import com.pk.connect.models.new_login.OTPVerifyResponseModel;
import com.pk.connect.models.new_login.PKExclusiveResponse;
import com.pk.connect.models.new_login.PKQuizChooseResponse;
import com.pk.connect.models.new_login.PKQuizQuestionResponse;
import com.pk.connect.models.new_login.QuizDataResponse;
import com.pk.connect.models.new_login.SendNorlaZoSubmit;
import com.pk.connect.models.new_login.ShortsDetailResponse;
import com.pk.connect.models.new_login.StoryAndBannerModel;
import com.pk.connect.models.profile.SearchProfileResponseList;
import com.pk.connect.models.profileHome.UnfriendResponse;
import com.pk.connect.models.register.BlocksResponse;
import com.pk.connect.models.register.DistrictsResponse;
import com.pk.connect.models.register.StatesResponse;

import java.util.HashMap;
import java.util.Map;

import chatreport.ChatReportBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Relative paths resolve against the base URL given when the Retrofit instance is built; a path
 * starting with a slash would discard any path segments of that base URL.
 */
public interface ApiInterface {
    @FormUrlEncoded
    @POST("login")
    Call<ResponseBody> login(@FieldMap HashMap<String, String> meta);

    @FormUrlEncoded
    @POST("logs")
    Call<ResponseBody> logSession(@FieldMap HashMap<String, String> meta);

    @GET()
    Call<ResponseBody> checkTweets(@Url String url);

    @GET("News")
    Call<ResponseBody> home(@QueryMap HashMap<String, String> meta);

    @GET("Profile")
    Call<ResponseBody> getProfile(@QueryMap HashMap<String, String> meta);

    /**
     * Every argument is a positional String, so swapping two of them still compiles and sends
     * wrong values; a null header argument leaves that header out of the request.
     */
    @GET("connection/search-users")
    Call<SearchProfileResponseList> getSearchProfiles(
            @Header("Authorization") String authorization,
            @Header("Accept-Language") String acceptLanguage,
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("Accesstoken") String accessToken,
            @Query("name") String name,
            @Query("page") String page);

    @GET("App_Version")
    Call<ResponseBody> getAppVersion(@QueryMap HashMap<String, String> meta);

    @GET("getpartylist")
    Call<ResponseBody> getParty(@QueryMap HashMap<String, String> meta);

    /**
     * A null yc_id leaves the field out of the form body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("addSubscriber")
    Call<ResponseBody> addSubscriber(@Field("yc_id") String yc_id);

    /**
     * Shares the ReelList path with getReelList; this variant sends the full header set plus a
     * count query, while the other sends only channel_id.
     */
    @GET("ReelList")
    Call<ShortsDetailResponse> getShortsListingParcel(
        @Header("Authorization") String authorization,
        @Header("lang") String lang,
        @Header("platform") String platform,
        @Header("version-code") String versionCode,
        @Header("version-name") String versionName,
        @Header("Accesstoken") String accessToken,
        @Query("count") String count
    );

    /**
     * PUT with no parameters: Retrofit still sends an empty request body, because the method
     * requires one.
     */
    @PUT("logout")
    Call<ResponseBody> logout();

    /**
     * Posts to the same verifyOtp path as verifyOTP further down, but also sends the platform form
     * field and decodes the reply into OTPVerifyResponseModel.
     */
    @FormUrlEncoded
    @POST("verifyOtp")
    Call<OTPVerifyResponseModel> verifyOTPNew(
            @Header("lang") String lang,
            @Header("Authorization") String authorization,
            @Field("mobile_no") String mobileNo,
            @Field("otp") String otp,
            @Field("platform") String platform,
            @Field("device_token") String deviceToken);

    /**
     * Sends only the number and device token, with no otp field.
     */
    @FormUrlEncoded
    @POST("mobileVerify")
    Call<VerifyMobileWithoutOTPResponse> mobileVerify(
            @Header("lang") String lang,
            @Header("Authorization") String authorization,
            @Field("mobile_no") String mobileNo,
            @Field("device_token") String deviceToken);

    /**
     * Sends the language as Accept-Language, whereas verifyOTPNew and mobileVerify send a separate
     * lang header; the two are different headers on the wire.
     */
    @FormUrlEncoded
    @POST("sendOtp")
    Call<SendOTPResponse> sendOTP(@Header("Accept-Language") String acceptLanguage,
                                     @Header("Authorization") String authorization,
                                     @Field("mobile_no") String mobileNo);

    /**
     * The single Part carries its own part name and filename, while each partsMap entry becomes a
     * further part named by its key.
     */
    @Multipart
    @POST("signup")
    Call<ResponseBody> signUpMultipaty(@Part MultipartBody.Part data, @PartMap Map<String, RequestBody> partsMap);

    /**
     * Sends the code under the key referal_code, spelled as written here, and the device under
     * device_id.
     */
    @FormUrlEncoded
    @POST("App_Installations")
    Call<ResponseBody> appInstallations(@Field("referal_code") String code, @Field("device_id") String deviceID);

    @GET("getState")
    Call<StatesResponse> getState();

    /**
     * Calls the singular getDistrict path keyed by state_name; the four-argument overload further
     * down calls getDistricts and keys by state_id instead.
     */
    @GET("getDistrict")
    Call<DistrictsResponse> getDistricts(@Query("state_name") String state_name);

    /**
     * Calls the getBlocks path keyed by district_name, even though the method is named getBlock;
     * the four-argument overload calls the getBlock path with district_id.
     */
    @GET("getBlocks")
    Call<BlocksResponse> getBlock(@Query("district_name") String district_name);

    @GET("storyListing")
    Call<StoryAndBannerModel> getStoryListing(@Query("count") String count);

    @GET("newsAndMediaList")
    Call<NewsMediaModel> getNewsAndMediaList();

    @GET("contactUs")
    Call<ResponseBody> getContactUs();

    @GET("getSuggestions")
    Call<ResponseBody> getSuggestions();

    @GET("jsMemberHomePage")
    Call<ResponseBody> getjsMemberHomePage();
    @GET("questionListing")
    Call<ResponseBody> getquestionListing();
    /**
     * vote_type selects the listing; a null argument drops the query parameter entirely.
     */
    @GET("voteListing")
    Call<ResponseBody> getvoteListing(@Query("vote_type") String vote_type);
    @GET("votePage")
    Call<ResponseBody> getvotePage();

    @GET("supporterHomePage")
    Call<ResponseBody> getsupporterHomePage();

    /**
     * Despite the get prefix, this is a POST that submits one suggestion as a form field.
     */
    @FormUrlEncoded
    @POST("JsMemberSuggestions")
    Call<ResponseBody> getJsMemberSuggestions(@Field("suggestion") String suggestion);

    @GET("pk-live/home-page")
    Call<ResponseBody> getPkLiveHomePage();

    /**
     * Passing null for any of the three omits that field from the form, whereas an empty string
     * sends it blank.
     */
    @FormUrlEncoded
    @POST("askedJsMemberQuestion")
    Call<ResponseBody> askedJsMemberQuestion(
            @Field("question") String question,
            @Field("attachment") String attachment,
            @Field("attachment_type") String attachment_type);

    @GET("pk-live/get-question")
    Call<ResponseBody> getPkLiveQuestion();

    /**
     * Not form-encoded: the converter serialises the SendQuestion object as the whole request
     * body, so that object's field names set the body's keys.
     */
    @POST("pk-live/ask-question")
    Call<ResponseBody> askPkLiveQuestion(@Body PKAskQuestionActivity.SendQuestion question);

    @GET("getLiveSessionData")
    Call<ResponseBody> getLiveSessionData();

    @GET("quizList")
    Call<QuizDataResponse> quizList();

    /**
     * quizQuestions, chooseOption, submitQuiz, userScore and quizDetails all take the same quiz_id
     * string.
     */
    @GET("quizQuestions")
    Call<PKQuizQuestionResponse> quizQuestions(@Query("quiz_id") String quizId);

    @FormUrlEncoded
    @POST("likeStory")
    Call<ResponseBody> likeStory(@Field("story_id") String storyId);

    /**
     * Unlike likeStory, this call carries the full header set plus a type field, and it decodes
     * the reply into GeneralVoteResponse.
     */
    @FormUrlEncoded
    @POST("viewStory")
    Call<GeneralVoteResponse> postViewStory(
            @Header("Authorization") String authorization,
            @Header("lang") String language,
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("Accesstoken") String accessToken,
            @Field("type") String type,
            @Field("story_id") String storyId
    );

    /**
     * Sends one chosen option per call, identified by its quiz, question and option ids.
     */
    @FormUrlEncoded
    @POST("chooseOption")
    Call<PKQuizChooseResponse> chooseOption(
            @Field("quiz_id") String quizId,
            @Field("question_id") String questionId,
            @Field("option_id") String optionId
    );

    @FormUrlEncoded
    @POST("submitQuiz")
    Call<GeneralVoteResponse> submitQuiz(@Field("quiz_id") String quizId);

    /**
     * POST with no fields, so Retrofit sends an empty body.
     */
    @POST("updateJsMember")
    Call<ResponseBody> updateJsMember();

    @GET("userScore")
    Call<ResponseBody> userScore(@Query("quiz_id") String quizId);

    @GET("quizDetails")
    Call<ResponseBody> quizDetails(@Query("quiz_id") String quizId);


    /**
     * option_id comes before quiz_id, which is the reverse of chooseOption's order; both are
     * Strings, so callers must keep this order themselves.
     */
    @FormUrlEncoded
    @POST("voteByJsMember")
    Call<ResponseBody> sendvoteByJsMember(
            @Field("option_id") String option_id,
            @Field("quiz_id") String quiz_id
    );

    /**
     * Uses the same contactUs path as the GET getContactUs and the map-based postContactUs; this
     * one posts a single question field.
     */
    @FormUrlEncoded
    @POST("contactUs")
    Call<ResponseBody> contactUs(@Field("question") String question);

    @GET("userProfile")
    Call<ResponseBody> getUserProfile();

    @GET("getUserCount")
    Call<ResponseBody> getUserCount();

    @GET("getUserType")
    Call<ResponseBody> getUserType();

    /**
     * Posts to the same updateUserProfile path as updateUserProfile further down, which sends the
     * same four fields plus updateProfile.
     */
    @FormUrlEncoded
    @POST("updateUserProfile")
    Call<ResponseBody> updateUserProfileProfile(
            @Field("user_image") String user_image,
            @Field("name") String name,
            @Field("age") String age,
            @Field("gender") String gender);

    /**
     * A POST despite the get prefix; it sends the new user_type as a form field.
     */
    @FormUrlEncoded
    @POST("updateUserType")
    Call<ResponseBody> getUpdateUserType(@Field("user_type") String user_type);

    /**
     * The page number travels as a String, so the caller formats it before the call.
     */
    @GET("trending-post-feed")
    Call<TrendingFeedResponse> getTrendingFeedResponse(
            @Header("Authorization") String authorization,
            @Header("lang") String lang,
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("Accesstoken") String accessToken,
            @Query("page") String page);

    /**
     * The reply is typed only as Object, so callers receive whatever the converter builds for an
     * untyped target, and the ChatReportBody is serialised as the request body.
     */
    @POST("chat/report-chat")
    Call<Object> Chatreport(
            @Header("Authorization") String authorization,
                                    @Header("lang") String lang,
                                    @Header("platform") String platform,
                                    @Header("version-code") String versionCode,
                                    @Header("version-name") String versionName,
                                    @Header("Accesstoken") String accessToken,
                                    @Body ChatReportBody body);

    @GET("user-feed")
    Call<UserFeedResponse> getUserFeedResponse(
            @Header("Authorization") String authorization,
            @Header("lang") String lang,
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("Accesstoken") String accessToken,
            @Query("page") String page);

    /**
     * Reposts post_id; a null message omits the message field.
     */
    @FormUrlEncoded
    @POST("user-posts/repost")
    Call<RepostFeedResponse> repostFeed(
            @Header("Authorization") String authorization,
            @Header("lang") String lang,
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("Accesstoken") String accessToken,
            @Field("post_id") String postId,
            @Field("message") String message);

    /**
     * Despite the method name, this calls connection/reject-request and sends the other user's id
     * as requested_user_id.
     */
    @FormUrlEncoded
    @POST("connection/reject-request")
    Call<UnfriendResponse> unfriendUser(
            @Header("Authorization") String authorization,
            @Header("lang") String lang,
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("Accesstoken") String accessToken,
            @Field("requested_user_id") String requestedUserId);

    @FormUrlEncoded
    @POST("deleteproof")
    Call<ResponseBody> deleteProof(@FieldMap HashMap<String, String> meta);

    @FormUrlEncoded
    @POST("user-posts/report")
    Call<ReportPostResponse> reportPost(
            @Header("Authorization") String authorization,
            @Header("lang") String lang,
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("Accesstoken") String accessToken,
            @Field("post_id") String postId,
            @Field("report_type") String reportType,
            @Field("report_note") String reportNote);

    /**
     * comment_id picks the comment and post_id its post, and both are sent with the report type
     * and note.
     */
    @FormUrlEncoded
    @POST("user-posts/comment/report")
    Call<ReportCommentResponse> reportFeedCommentResponse(
            @Header("Authorization") String authorization,
            @Header("lang") String lang,
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("Accesstoken") String accessToken,
            @Field("post_id") String postId,
            @Field("comment_id") String commentId,
            @Field("report_type") String reportType,
            @Field("report_note") String reportNote);


    //Youth Club apis

    @GET("joinNorlaZo")
    Call<ResponseBody> getjoinNorlaZoPage();

    /**
     * Like the other calls in this group, it sends no header parameters of its own.
     */
    @GET("ycMemberHomePage")
    Call<ResponseBody> getycMemberHomePage();

    @GET("membersList")
    Call<ResponseBody> getmembersList(@Query("ycm_uid") String ycm_uid);

    /**
     * A null ycm_panchayat drops that parameter and sends only ycm_uid.
     */
    @GET("onBoardMember")
    Call<ResponseBody> getonBoardMember(@Query("ycm_uid") String ycm_uid, @Query("ycm_panchayat") String ycm_panchayat);

    @GET("questionListingYCMember")
    Call<ResponseBody> getquestionListingYCMember();

    /**
     * Seven positional String fields; because the request is form-encoded, image is sent as
     * whatever string the caller supplies, not as a file part.
     */
    @FormUrlEncoded
    @POST("newEnrollment")
    Call<ResponseBody> newEnrollment(
            @Field("student_name") String student_name,
            @Field("father_name") String father_name,
            @Field("mother_name") String mother_name,
            @Field("age") String age,
            @Field("contact_number") String contactNumber,
            @Field("image") String image,
            @Field("ycm_uid") String ycmUid);

    /**
     * The tutor's name is sent under student_name, followed by age, contact_number, image, ycm_uid
     * and note.
     */
    @FormUrlEncoded
    @POST("newTutor")
    Call<ResponseBody> newTutor(
            @Field("student_name") String student_name,
            @Field("age") String age,
            @Field("contact_number") String contact_number,
            @Field("image") String image,
            @Field("ycm_uid") String ycmUid, @Field("note") String note);

    @GET("campaignList")
    Call<ResponseBody> getCampaign(@Query("filter") String filter);

    @FormUrlEncoded
    @POST("assignMember")
    Call<ResponseBody> assignMember(
            @Field("member_name") String member_name,
            @Field("member_phone_no") String member_phone_no,
            @Field("member_role") String member_role,
            @Field("ycm_uid") String ycm_uid);

    /**
     * The converter serialises SendNorlaZoSubmit as the request body instead of sending form
     * fields.
     */
    @POST("questionAskedToYCMember")
    Call<ResponseBody> questionAskedToYCMember(@Body SendNorlaZoSubmit question);

    /**
     * address/panchayat is a separate path from the authenticated getPanchayat overload further
     * down; this one takes only block_id.
     */
    @GET("address/panchayat")
    Call<ResponseBody> getPanchayat(@Query("block_id") String block_id);

    /**
     * Sends its argument as district_id on the address/block path, which is separate from
     * getBlocks and both getBlock overloads.
     */
    @GET("address/block")
    Call<ResponseBody> getBlocks(@Query("district_id") String districtCode);

    @GET("Podcasts")
    Call<ResponseBody> podcasts();

    /**
     * Same ReelList path as getShortsListingParcel, but sends only channel_id and no headers.
     */
    @GET("ReelList")
    Call<ShortsDetailResponse> getReelList(@Query("channel_id") String channel_id);

    @FormUrlEncoded
    @POST("followChannel")
    Call<GeneralVoteResponse> followChannel(@Field("channel_id") String channelId);

    /**
     * The Java parameter like is sent under the key like_type.
     */
    @FormUrlEncoded
    @POST("likeChannel")
    Call<GeneralVoteResponse> likeChannel(
            @Field("channel_id") String channel_id,
            @Field("like_type") String like
    );

    @FormUrlEncoded
    @POST("likeComment")
    Call<ResponseBody> likeComment(
            @Field("channel_id") String channel_id,
            @Field("comment_id") String comment_id,
            @Field("like_type") String like
    );

    /**
     * For reel comments the like value goes in a field named type, whereas likeComment uses
     * like_type.
     */
    @FormUrlEncoded
    @POST("likeReelComment")
    Call<ResponseBody> likeReelComment(
            @Field("reel_id") String reel_id,
            @Field("comment_id") String comment_id,
            @Field("type") String like
    );

    @FormUrlEncoded
    @POST("commentOnChannel")
    Call<ResponseBody> commentOnChannel(
            @Field("channel_id") String channel_id,
            @Field("comment") String comment
    );

    @FormUrlEncoded
    @POST("commentOnReel")
    Call<ResponseBody> commentOnReel(
            @Field("reel_id") String reel_id,
            @Field("comment") String comment
    );

    @FormUrlEncoded
    @POST("likeReel")
    Call<ResponseBody> likeReel(
            @Field("reel_id") String reel_id
    );


    /**
     * Sends its argument as reel_id, although the Java parameter is named channel_id.
     */
    @GET("reelComments")
    Call<ResponseBody> reelComments(@Query("reel_id") String channel_id);

    @GET("pkExclusiveChannels")
    Call<PKExclusiveResponse> getpkExclusiveChannels();

    @GET("commentList")
    Call<ResponseBody> getCommentList(@Query("channel_id") String channel_id);

    @FormUrlEncoded
    @POST("updateReadStatus")
    Call<ResponseBody> updateReadStatus(@Field("jsm_question_id") String jsm_question_id);

    /**
     * Same path and first four fields as updateUserProfileProfile, plus an updateProfile field.
     */
    @FormUrlEncoded
    @POST("updateUserProfile")
    Call<ResponseBody> updateUserProfile(
            @Field("user_image") String user_image,
            @Field("name") String name,
            @Field("age") String age,
            @Field("gender") String gender,
            @Field("updateProfile") String updateProfile);

    // Older account screens (change password, terms).
    @FormUrlEncoded
    @POST("changePassword")
    Call<ResponseBody> changePassword(@FieldMap HashMap<String, String> meta);

    /**
     * version_code here is a form field, not the version-code header that other calls send.
     */
    @FormUrlEncoded
    @POST("acceptTerms")
    Call<ResponseBody> acceptTerms(@Field("version_code") String versionCode, @Field("terms_id") String termsId);

    // Older hub screens (contact us).
    @FormUrlEncoded
    @POST("contactUs")
    Call<ResponseBody> postContactUs(@FieldMap HashMap<String, String> meta);

    // Older hub screens (help chat).
    @GET("chatCategory")
    Call<ResponseBody> chatCategory(@QueryMap HashMap<String, String> meta);

    /**
     * The category keys go in a query map, so the caller chooses the parameter names.
     */
    @GET("chatSubCategory")
    Call<ResponseBody> chatSubCategory(@QueryMap HashMap<String, String> meta);

    @FormUrlEncoded
    @POST("submitChatQA")
    Call<ResponseBody> submitChatQA(@FieldMap HashMap<String, String> meta);

    // Older hub screens (wallet).
    @GET("rewardsList")
    Call<ResponseBody> getRewardsList(@QueryMap HashMap<String, String> meta);

    // Older account screens (ID proof, profile picture, edit profile): the fields to change.
    @FormUrlEncoded
    @POST("profileUpdate")
    Call<ResponseBody> profileUpdate(@FieldMap HashMap<String, String> meta);

    /**
     * updateProfile and profileUpdate are distinct paths, and both send a caller-built field map.
     */
    @FormUrlEncoded
    @POST("updateProfile")
    Call<ResponseBody> updateProfile(@FieldMap HashMap<String, String> meta);

    // Older expenses screen: the tasks an expense can be filed under, and the expense claim.
    @GET("offlineTaskNames")
    Call<ResponseBody> offlineTaskNames(@Query("search") String search);

    @FormUrlEncoded
    @POST("postCampaignExpense")
    Call<ResponseBody> postCampaignExpense(@FieldMap HashMap<String, String> meta);

    // Older hub (MainMenuActivity's Twitter keys, notifications, news detail and its comments).
    @GET("twitterKeys")
    Call<ResponseBody> twitterTwitter();

    @GET("notificationList")
    Call<ResponseBody> getNotification(@QueryMap HashMap<String, String> meta);

    /**
     * Sends reaction_type along with the like, while dislikeNews takes only the news id.
     */
    @FormUrlEncoded
    @POST("likeNews")
    Call<ResponseBody> likeApi(@Field("news_id") String newsId, @Field("reaction_type") String reactionType);

    @FormUrlEncoded
    @POST("dislikeNews")
    Call<ResponseBody> dislikeApi(@Field("news_id") String newsId);

    @FormUrlEncoded
    @POST("shareNews")
    Call<ResponseBody> shareNews(@Field("news_id") String newsId, @Field("via") String via);

    @FormUrlEncoded
    @POST("bookmarkNews")
    Call<ResponseBody> bookmarkNews(@FieldMap HashMap<String, String> meta);

    /**
     * The cursor argument is sent under the query name count, together with news_id.
     */
    @GET("newsComments")
    Call<ResponseBody> getComment(@Query("count") String cursor, @Query("news_id") String newsId);

    /**
     * Five positional form fields in this order; passing null for parent_comment_id or
     * comment_reply_id omits that field.
     */
    @FormUrlEncoded
    @POST("addNewsComment")
    Call<ResponseBody> addComment(@Field("news_id") String newsId, @Field("parent_comment_id") String parentCommentId,
                                  @Field("comment_reply_id") String commentReplyId, @Field("comment") String comment,
                                  @Field("news_title") String newsTitle);

    /**
     * The field order differs from addComment: comment comes before comment_id, and
     * comment_reply_id comes last.
     */
    @FormUrlEncoded
    @POST("editNewsComment")
    Call<ResponseBody> submitEditComment(@Field("news_id") String newsId, @Field("comment") String comment,
                                         @Field("comment_id") String commentId, @Field("comment_reply_id") String commentReplyId);

    @FormUrlEncoded
    @POST("deleteNewsComment")
    Call<ResponseBody> deleteComment(@Field("comment_id") String commentId);

    @FormUrlEncoded
    @POST("likeNewsComment")
    Call<ResponseBody> likeCommentApi(@Field("comment_id") String commentId, @Field("like_type") String likeType);

    @FormUrlEncoded
    @POST("dislikeNewsComment")
    Call<ResponseBody> dislikeCommentApi(@Field("comment_id") String commentId);

    // Messages from the leader (ConnectMessageFromLeaderActivity): the special videos and a like or dislike of one.
    @GET("SpecialVideoList")
    Call<com.pk.connect.models.getspecialvideolisting.SpecialVideoListingResponse> getSpecialVideoList(
            @Header("lang") String lang,
            @Header("Accesstoken") String accessToken,
            @Header("Authorization") String authorization);

    /**
     * The header order differs from getSpecialVideoList: the platform and version headers come
     * first and Authorization last, with status and video_id sent as form fields.
     */
    @FormUrlEncoded
    @POST("specialVideoLikeOrDislike")
    Call<com.pk.connect.models.getspecialvideolisting.SpecialVideoLikeOrDislikeResponseDTO> postLikeOrDislike(
            @Header("platform") String platform,
            @Header("version-code") String versionCode,
            @Header("version-name") String versionName,
            @Header("lang") String lang,
            @Header("Accesstoken") String accessToken,
            @Header("Authorization") String authorization,
            @Field("status") String status,
            @Field("video_id") String videoId);

    // Older task screens (TaskActivity, TaskDetailActivity): a task by id (task_id), as an open,
    // pending or completed task, and a task's completion (task_id, and media/remarks for proofs).
    @FormUrlEncoded
    @POST("getTaskList")
    Call<ResponseBody> getTaskList(@FieldMap HashMap<String, String> meta);

    /**
     * A POST with a field map even though it returns a list; only the path tells this apart from
     * getTaskList and getCompletedTaskList.
     */
    @FormUrlEncoded
    @POST("getPendingTaskList")
    Call<ResponseBody> getPendingTaskList(@FieldMap HashMap<String, String> meta);

    @FormUrlEncoded
    @POST("getCompletedTaskList")
    Call<ResponseBody> getCompletedTaskList(@FieldMap HashMap<String, String> meta);

    /**
     * Java picks the overload by argument type: a String argument sends only task_id, while a Map
     * argument uses the overload below and sends every entry as a field.
     */
    @FormUrlEncoded
    @POST("updateTaskCompleteService")
    Call<ResponseBody> updateTaskCompleteService(@Field("task_id") String taskId);

    /**
     * Declared with Map rather than HashMap, so any Map implementation is accepted; null values
     * still fail, as with every field map.
     */
    @FormUrlEncoded
    @POST("updateTaskCompleteService")
    Call<ResponseBody> updateTaskCompleteService(@FieldMap Map<String, String> meta);

    // Older verification screens (VerifyOtp*, VerifyOtpDemographicDetail, VerifyDemographicOtp):
    // the state -> district -> assembly/block -> panchayat dropdowns, the OTP check and the
    // demographic profile update checked by its OTP.
    @GET("getStates")
    Call<StatesResponse> getStates(@Header("lang") String lang, @Header("Accesstoken") String accessToken,
                                   @Header("Authorization") String authorization);

    /**
     * Overloads getDistricts(String): this one calls the getDistricts path, keys by state_id, puts
     * lang first and decodes into locations.DistrictsResponse.
     */
    @GET("getDistricts")
    Call<locations.DistrictsResponse> getDistricts(@Header("lang") String lang, @Query("state_id") String stateId,
                                                   @Header("Accesstoken") String accessToken,
                                                   @Header("Authorization") String authorization);

    /**
     * district_id comes last, after the lang, Accesstoken and Authorization headers.
     */
    @GET("getAC")
    Call<locations.AssemblyResponse> getAC(@Header("lang") String lang, @Header("Accesstoken") String accessToken,
                                           @Header("Authorization") String authorization,
                                           @Query("district_id") String districtId);

    /**
     * The header order here is Authorization, lang, Accesstoken, which differs from getStates and
     * getDistricts, where lang comes first.
     */
    @GET("getBlock")
    Call<BlocksResponse> getBlock(@Header("Authorization") String authorization, @Header("lang") String lang,
                                  @Header("Accesstoken") String accessToken, @Query("district_id") String districtId);

    /**
     * Overloads the single-argument getPanchayat, which calls address/panchayat; this one calls
     * the getPanchayat path with the auth headers.
     */
    @GET("getPanchayat")
    Call<com.pk.connect.models.register.PanchayatResponse> getPanchayat(@Header("Authorization") String authorization,
                                  @Header("lang") String lang, @Header("Accesstoken") String accessToken,
                                  @Query("block_id") String blockId);

    /**
     * Same verifyOtp path as verifyOTPNew, but without the platform field; it decodes into
     * VerifyOTPResponse.
     */
    @FormUrlEncoded
    @POST("verifyOtp")
    Call<com.pk.connect.models.login.VerifyOTPResponse> verifyOTP(@Header("lang") String lang,
                                  @Header("Authorization") String authorization, @Field("mobile_no") String mobileNo,
                                  @Field("otp") String otp, @Field("device_token") String deviceToken);

    /**
     * Thirteen positional Strings: six headers, then state, district, ac, block and panchayat ids,
     * the otp and user_id. Swapping any two of them compiles without warning.
     */
    @FormUrlEncoded
    @POST("profileUpdateDemographic")
    Call<com.pk.connect.models.withoutotp.VerifyOtpDemographicResponse> profileUpdateDemographic(
            @Header("Authorization") String authorization, @Header("lang") String lang,
            @Header("platform") String platform, @Header("version-code") String versionCode,
            @Header("version-name") String versionName, @Header("Accesstoken") String accessToken,
            @Field("state_id") String stateId, @Field("district_id") String districtId,
            @Field("ac_id") String acId, @Field("block_id") String blockId,
            @Field("panchayat_id") String panchayatId, @Field("otp") String otp,
            @Field("user_id") String userId);

    // Older registration screen (activities.RegistrationActivity): the signup (its dropdowns use the
    // methods above).
    @FormUrlEncoded
    @POST("newSignup")
    Call<signup.SignupResponse> newSignup(@Header("lang") String lang, @Header("Authorization") String authorization,
                                          @Header("Accesstoken") String accessToken, @Field("name") String name,
                                          @Field("email") String email, @Field("gender") String gender,
                                          @Field("dob") String dob, @Field("state") String state,
                                          @Field("district") String district,
                                          @Field("assembly_constituency") String assemblyConstituency,
                                          @Field("referral_code") String referralCode);

    // Join and support (JoinAndSupportActivity): the stored profile, sent to register a supporter.
    @FormUrlEncoded
    @POST("supportPadyatra")
    Call<com.pk.connect.models.qrcoderesponse.QRCodeResponse> supportPadyatra(
            @Field("mobile_number") String mobileNumber, @Field("name") String name,
            @Field("whatsapp_number") String whatsappNumber, @Field("email") String email,
            @Field("gender") String gender, @Field("dob") String dob, @Field("age") String age,
            @Field("state") String state, @Field("district") String district,
            @Field("language") String language, @Field("type") String type);

    // Older account screens (phone and password login, OTP, forgot and reset password).
    @FormUrlEncoded
    @POST("verifyUserOtp")
    Call<ResponseBody> verifyOtp(@FieldMap HashMap<String, String> meta);

    @FormUrlEncoded
    @POST("resendOtp")
    Call<ResponseBody> resendOtp(@FieldMap HashMap<String, String> meta);

    @FormUrlEncoded
    @POST("forgotPassword")
    Call<ResponseBody> forgotPassword(@FieldMap HashMap<String, String> meta);

    /**
     * The method named reset calls the resetPassword path.
     */
    @FormUrlEncoded
    @POST("resetPassword")
    Call<ResponseBody> reset(@FieldMap HashMap<String, String> meta);

    // Older sign-up screen: the districts or constituencies of a state/district, the registration,
    // the OTP for a registration number and the ID proof.
    @GET("getAddress")
    Call<ResponseBody> getAddress(@QueryMap HashMap<String, String> meta);

    /**
     * userRegistration, registerUser and signUp are three separate paths, each taking a
     * caller-built field map.
     */
    @FormUrlEncoded
    @POST("userRegistration")
    Call<ResponseBody> userRegistration(@FieldMap HashMap<String, String> meta);

    @FormUrlEncoded
    @POST("registerUser")
    Call<ResponseBody> registerUser(@FieldMap HashMap<String, String> meta);

    /**
     * Retrofit sends the path exactly as written, so signUp here and the multipart signup path
     * differ in letter case.
     */
    @FormUrlEncoded
    @POST("signUp")
    Call<ResponseBody> signUp(@FieldMap HashMap<String, String> meta);

    // The older profile form (EditProfileActivity; its states come from getStates above): districts or constituencies
    // by the codes given, and the form's save.
    @GET("getAddress")
    Call<ResponseBody> getAddress(@QueryMap Map<String, String> meta);

    /**
     * Typed as Map, so any Map implementation is accepted. Of the two getAddress declarations
     * above, a HashMap argument resolves to the HashMap overload as the more specific type, and
     * both send the same query.
     */
    @FormUrlEncoded
    @POST("postProfile")
    Call<ResponseBody> postProfile(@FieldMap Map<String, String> meta);
}
