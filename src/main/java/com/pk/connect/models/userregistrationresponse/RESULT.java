/*
 * Jackson model of the user record returned inside a registration reply: profile, social account,
 * contact, region, OTP, access token, referral and verification values, every one a String. Named
 * JSON keys bind through the annotated fields and accessors. Keys with no property are collected
 * in additionalProperties by the any-setter, and the any-getter writes them back out at top level.
 * Null properties are dropped when the object is serialized.
 */
package com.pk.connect.models.userregistrationresponse;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The order list sets output order for matching names. Names with no property here, such as
 * user_type or dob, are skipped, and unlisted ones such as block are written after the listed
 * ones. Because an any-setter exists, unknown input keys go to setAdditionalProperty instead of
 * being dropped under ignoreUnknown.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "user_id",
        "registeration_no",
        "full_name",
        "email_id",
        "facebook_id",
        "twitter_id",
        "fb_username",
        "twitter_username",
        "user_image",
        "whatsup_number",
        "paytm_number",
        "phone_number",
        "state",
        "district",
        "is_active",
        "otp",
        "otp_sent_time",
        "accesstoken",
        "is_number_verified",
        "is_bonus_received",
        "referal_code",
        "is_profile_verified",
        "user_type",
        "language",
        "about",
        "gender",
        "address",
        "dob",
        "education"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("registeration_no")
    private String registerationNo;
    @JsonProperty("full_name")
    private String fullName;
    @JsonProperty("email_id")
    private String emailId;
    @JsonProperty("facebook_id")
    private String facebookId;
    @JsonProperty("twitter_id")
    private String twitterId;
    // The JSON key fb_username maps to the field facebookName, read with getFacebookName;
    // twitter_username likewise maps to twitterName.
    @JsonProperty("fb_username")
    private String facebookName;
    @JsonProperty("twitter_username")
    private String twitterName;
    @JsonProperty("user_image")
    private String userImage;
    @JsonProperty("whatsup_number")
    private String whatsupNumber;
    @JsonProperty("paytm_number")
    private String paytmNumber;
    @JsonProperty("phone_number")
    private String phoneNumber;
    @JsonProperty("state")
    private String state;
    @JsonProperty("district")
    private String district;
    @JsonProperty("block")
    private String block;
    // Stored as text, like every flag here, so callers checking is_active, is_number_verified,
    // is_bonus_received or is_profile_verified must compare strings, not booleans.
    @JsonProperty("is_active")
    private String isActive;
    // The OTP is held as text, so leading zeros survive when the server sends it as a JSON string.
    @JsonProperty("otp")
    private String otp;
    // The OTP send time is kept as the server's text; this class does no parsing or time zone
    // handling.
    @JsonProperty("otp_sent_time")
    private String otpSentTime;
    @JsonProperty("accesstoken")
    private String accessToken;
    @JsonProperty("is_number_verified")
    private String isNumberVerified;
    @JsonProperty("is_bonus_received")
    private String isBonusReceived;
    // No annotated setter for referal_code exists, so on input Jackson writes straight into this
    // annotated private field.
    @JsonProperty("referal_code")
    private String referralCode;
    @JsonProperty("is_profile_verified")
    private String isProfileVerified;
    // The field carries the key ward_panchayat while getPanchayat and setPanchayat carry
    // panchayat, so any rename has to consider all three annotations together.
    @JsonProperty("ward_panchayat")
     private String panchayat;

    // Catch-all for keys with no matching property; a HashMap keeps no entry order, so extra keys
    // are written back out in no fixed order.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    // Each getter and setter repeats its field's JSON name, so renaming a key means changing the
    // field, getter and setter annotations together.
    @JsonProperty("user_id")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("registeration_no")
    public String getRegisterationNo() {
        return registerationNo;
    }

    @JsonProperty("full_name")
    public String getFullName() {
        return fullName;
    }

    @JsonProperty("email_id")
    public String getEmailId() {
        return emailId;
    }

    @JsonProperty("facebook_id")
    public String getFacebookId() {
        return facebookId;
    }

    @JsonProperty("twitter_id")
    public String getTwitterId() {
        return twitterId;
    }

    @JsonProperty("fb_username")
    public String getFacebookName() {
        return facebookName;
    }

    @JsonProperty("twitter_username")
    public String getTwitterName() {
        return twitterName;
    }

    @JsonProperty("user_image")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("whatsup_number")
    public String getWhatsupNumber() {
        return whatsupNumber;
    }

    @JsonProperty("paytm_number")
    public String getPaytmNumber() {
        return paytmNumber;
    }

    @JsonProperty("phone_number")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }

    @JsonProperty("district")
    public String getDistrict() {
        return district;
    }

    @JsonProperty("block")
    public String getBlock() {
        return block;
    }

    @JsonProperty("is_active")
    public String getIsActive() {
        return isActive;
    }

    @JsonProperty("otp")
    public String getOtp() {
        return otp;
    }

    @JsonProperty("otp_sent_time")
    public String getOtpSentTime() {
        return otpSentTime;
    }

    // Returns the access token from the reply as received; it is serialized back out whenever it
    // is non-null.
    @JsonProperty("accesstoken")
    public String getAccessToken() {
        return accessToken;
    }

    @JsonProperty("is_number_verified")
    public String getIsNumberVerified() {
        return isNumberVerified;
    }

    @JsonProperty("is_bonus_received")
    public String getIsBonusReceived() {
        return isBonusReceived;
    }

    @JsonProperty("referal_code")
    public String getReferralCode() {
        return referralCode;
    }

    @JsonProperty("is_profile_verified")
    public String getIsProfileVerified() {
        return isProfileVerified;
    }

    @JsonProperty("panchayat")
    public String getPanchayat() {
        return panchayat;
    }

    @JsonProperty("user_id")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("registeration_no")
    public void setRegisterationNo(String registerationNo) {
        this.registerationNo = registerationNo;
    }

    @JsonProperty("full_name")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @JsonProperty("email_id")
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    @JsonProperty("facebook_id")
    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    @JsonProperty("twitter_id")
    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }

    @JsonProperty("fb_username")
    public void setFacebookName(String facebookName) {
        this.facebookName = facebookName;
    }

    @JsonProperty("twitter_username")
    public void setTwitterName(String twitterName) {
        this.twitterName = twitterName;
    }

    @JsonProperty("user_image")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    @JsonProperty("whatsup_number")
    public void setWhatsupNumber(String whatsupNumber) {
        this.whatsupNumber = whatsupNumber;
    }

    @JsonProperty("paytm_number")
    public void setPaytmNumber(String paytmNumber) {
        this.paytmNumber = paytmNumber;
    }

    @JsonProperty("phone_number")
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @JsonProperty("state")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("district")
    public void setDistrict(String district) {
        this.district = district;
    }

    @JsonProperty("block")
    public void setBlock(String block) {
        this.block = block;
    }

    @JsonProperty("is_active")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("otp")
    public void setOtp(String otp) {
        this.otp = otp;
    }

    @JsonProperty("otp_sent_time")
    public void setOtpSentTime(String otpSentTime) {
        this.otpSentTime = otpSentTime;
    }

    @JsonProperty("accesstoken")
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @JsonProperty("is_number_verified")
    public void setIsNumberVerified(String isNumberVerified) {
        this.isNumberVerified = isNumberVerified;
    }

    @JsonProperty("is_bonus_received")
    public void setIsBonusReceived(String isBonusReceived) {
        this.isBonusReceived = isBonusReceived;
    }

    @JsonProperty("is_profile_verified")
    public void setIsProfileVerified(String isProfileVerified) {
        this.isProfileVerified = isProfileVerified;
    }

    @JsonProperty("panchayat")
    public void setPanchayat(String panchayat) {
        this.panchayat = panchayat;
    }

    // Returns the live map, not a copy. On serialization Jackson writes each entry as a top-level
    // key beside the named properties, so changes callers make to the map show up in that output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each input key that has no matching property; put overwrites, so a
    // duplicate key keeps the last value read.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
