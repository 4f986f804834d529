/*
 * Holds one home-feed item decoded by Gson, whose @SerializedName annotations map each snake_case
 * JSON key onto a field, so a JSON key spelled differently leaves its field at its default.
 * Counts, flags and dates arrive and stay as strings, so any arithmetic or comparison means
 * parsing them where they are used. Nested lists of media, comments, poll options and reacting
 * users are held as given, and each getter returns the stored list itself, so editing it changes
 * this item. Two further fields hold state that can be set after decoding, and Serializable lets
 * the whole object go through Java serialization.
 */
package com.pk.connect.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RESULT implements Serializable{

    @SerializedName("news_id")
    private String newsId;
    @SerializedName("news_title")
    private String newsTitle;
    @SerializedName("news_description")
    private String newsDescription;
    @SerializedName("news_category")
    private String newsCategory;
    @SerializedName("home_section")
    private String homeSection;
    /**
     * The key is banner_height while the field and its accessors say percentage; the value is kept
     * exactly as the text the JSON supplied.
     */
    @SerializedName("banner_height")
    private String bannerHeightPercentage;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("is_like")
    private String isLike;
    @SerializedName("is_voted")
    private String is_voted;
    /**
     * total_likes, total_votes, comments_count, share_count and clicks_user_count are strings, so
     * raising one from "4" to "5" needs Integer.parseInt and a conversion back, and the parse
     * throws on null or non-digit text.
     */
    @SerializedName("total_likes")
    private String total_likes;
    @SerializedName("total_votes")
    private String total_votes;
    @SerializedName("valid_till")
    private String valid_till;
    @SerializedName("is_completed")
    private String isCompleted;
    @SerializedName("is_bookmarked")
    private String isBookmarked;
    @SerializedName("comments_count")
    private String commentsCount;
    @SerializedName("share_count")
    private String shareCount;
    @SerializedName("clicks_user_count")
    private String clickUserCount;
    /**
     * Starts as an empty string, so an item whose JSON has no url key reads back "" rather than
     * null; an explicit JSON null still replaces it with null.
     */
    @SerializedName("url")
    private String optionalUrl = "";
    @SerializedName("like_type")
    private String likeType;
    /**
     * The explicit null start matches the default: with no content_media_set key the getter
     * returns null, not an empty list, so callers must check before iterating.
     */
    @SerializedName("content_media_set")
    private List<MediaResponse> contentMediaSet = null;
    @SerializedName("comments_list")
    private List<Comments> commentsList;
    @SerializedName("poll_options")
    private List<PollResponse> poll_options;
    @SerializedName("poll_image")
    private String poll_image;
    @SerializedName("clicks_user_list")
    private List<ReactionUserList> reactionUserLists = null;
    private boolean isSelected;
    /**
     * Because RESULT is Serializable, serializing an item with this reference set also needs the
     * ActionRESULT object to be serializable, or Java serialization throws
     * NotSerializableException.
     */
    private ActionRESULT actionRESULTData = null;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public ActionRESULT getActionRESULTData() {
        return actionRESULTData;
    }

    public void setActionRESULTData(ActionRESULT actionRESULTData) {
        this.actionRESULTData = actionRESULTData;
    }

    public String getClickUserCount() {
        return clickUserCount;
    }

    public void setClickUserCount(String clickUserCount) {
        this.clickUserCount = clickUserCount;
    }

    public String getIsBookmarked() {
        return isBookmarked;
    }

    public void setIsBookmarked(String isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    /**
     * Returns the live list, not a copy, so adding a comment to it changes the list this item
     * holds.
     */
    public List<Comments> getCommentsList() {
        return commentsList;
    }

    public void setCommentsList(List<Comments> commentsList) {
        this.commentsList = commentsList;
    }

    public String getBannerHeightPercentage() {
        return bannerHeightPercentage;
    }

    public void setBannerHeightPercentage(String bannerHeightPercentage) {
        this.bannerHeightPercentage = bannerHeightPercentage;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getTotal_likes() {
        return total_likes;
    }

    public void setTotal_likes(String total_likes) {
        this.total_likes = total_likes;
    }

    public String getTotal_votes() {
        return total_votes;
    }

    public void setTotal_votes(String total_votes) {
        this.total_votes = total_votes;
    }

    public String getValid_till() {
        return valid_till;
    }

    public void setValid_till(String valid_till) {
        this.valid_till = valid_till;
    }

    public String getIs_voted() {
        return is_voted;
    }

    public void setIs_voted(String is_voted) {
        this.is_voted = is_voted;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public List<PollResponse> getPoll_options() {
        return poll_options;
    }

    public void setPoll_options(List<PollResponse> poll_options) {
        this.poll_options = poll_options;
    }

    public String getPoll_image() {
        return poll_image;
    }

    public void setPoll_image(String poll_image) {
        this.poll_image = poll_image;
    }

    public String getOptionalUrl() {
        return optionalUrl;
    }

    public void setOptionalUrl(String optionalUrl) {
        this.optionalUrl = optionalUrl;
    }

    public List<ReactionUserList> getReactionUserLists() {
        return reactionUserLists;
    }

    public void setReactionUserLists(List<ReactionUserList> reactionUserLists) {
        this.reactionUserLists = reactionUserLists;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsDescription() {
        return newsDescription;
    }

    public void setNewsDescription(String newsDescription) {
        this.newsDescription = newsDescription;
    }

    public String getNewsCategory() {
        return newsCategory;
    }

    public void setNewsCategory(String newsCategory) {
        this.newsCategory = newsCategory;
    }

    public String getHomeSection() {
        return homeSection;
    }

    public void setHomeSection(String homeSection) {
        this.homeSection = homeSection;
    }

    /**
     * Returns the stored list unchanged, and it is null when the key was absent.
     */
    public List<MediaResponse> getContentMediaSet() {
        return contentMediaSet;
    }

    public void setContentMediaSet(List<MediaResponse> contentMediaSet) {
        this.contentMediaSet = contentMediaSet;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

}
