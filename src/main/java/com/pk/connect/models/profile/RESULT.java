/*
 * Gson fills the private fields by reflection from the keys named in @SerializedName, so renaming
 * a field is harmless but changing a key string breaks the mapping; a key absent from the reply
 * leaves its field null. Every value except id_proof arrives as a String, including flags and
 * counts, so callers compare or parse text. Declaration order does not matter to Gson, which is
 * why the twitter fields can sit among the getters. Being Serializable, the whole profile can
 * travel in an Intent or Bundle extra.
 */
package com.pk.connect.models.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A user's profile as getProfile sends it. */
public class RESULT implements Serializable {
    @SerializedName("user_image")
    private String userImage;
    @SerializedName("state")
    private String state;
    @SerializedName("district")
    private String district;
    /**
     * ac and ac_name come as two separate keys; nothing here derives one from the other.
     */
    @SerializedName("ac")
    private String ac;
    @SerializedName("ac_name")
    private String acName;
    /**
     * block_name and block_other are separate from the plain block key declared further down; the
     * same split holds for the ward_panchayat keys.
     */
    @SerializedName("block_name")
    private String blockName;
    @SerializedName("block_other")
    private String blockOther;
    @SerializedName("ward_panchayat_name")
    private String wardPanchayatName;
    @SerializedName("ward_panchayat_other")
    private String wardPanchayatOther;
    /**
     * A flag sent as text, not a boolean, so compare its string value.
     */
    @SerializedName("is_notification_received")
    private String isNotificationReceived;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("gender")
    private String gender;
    @SerializedName("dob")
    private String dob;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * Key and getter keep the server's spelling "whatsup_number".
     */
    @SerializedName("whatsup_number")
    private String whatsupNumber;
    @SerializedName("state_name")
    private String stateName;
    @SerializedName("district_name")
    private String districtName;
    @SerializedName("email_id")
    private String emailId;
    @SerializedName("is_profile_verified")
    private String isProfileVerified;
    @SerializedName("is_bonus_received")
    private String isBonusReceived;
    /**
     * Spelled "referal_code" as the server sends it; correcting the key would stop the value
     * arriving.
     */
    @SerializedName("referal_code")
    private String referalCode;
    /**
     * Points come as a String, e.g. "120"; parse before any arithmetic, and expect null when the
     * key is missing.
     */
    @SerializedName("points_earned")
    private String pointsEarned;

    public String getUserImage() {
        return userImage;
    }

    /**
     * These two keys are camelCase, unlike the rest, and must match the reply exactly.
     */
    @SerializedName("twitterId")
    private String twitterId;
    @SerializedName("twitterUsername")
    private String twitterUsername;

    public String getTwitterId() {
        return twitterId;
    }

    public String getTwitterUsername() {
        return twitterUsername;
    }

    public String getState() {
        return state;
    }

    public String getDistrict() {
        return district;
    }

    public String getAc() {
        return ac;
    }

    public String getAcName() {
        return acName;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getBlockOther() {
        return blockOther;
    }

    public String getWardPanchayatName() {
        return wardPanchayatName;
    }

    public String getWardPanchayatOther() {
        return wardPanchayatOther;
    }

    public String getIsNotificationReceived() {
        return isNotificationReceived;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWhatsupNumber() {
        return whatsupNumber;
    }

    public String getStateName() {
        return stateName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getIsProfileVerified() {
        return isProfileVerified;
    }

    public String getIsBonusReceived() {
        return isBonusReceived;
    }

    public String getReferalCode() {
        return referalCode;
    }

    public String getPointsEarned() {
        return pointsEarned;
    }

    // The fields EditProfileActivity fills its form from and saves after an update.
    @SerializedName("party_name")
    private String partyName;
    @SerializedName("education")
    private String education;
    @SerializedName("occupation")
    private String occupation;
    @SerializedName("block")
    private String block;
    @SerializedName("ward_panchayat")
    private String wardPanchayat;
    @SerializedName("inclined_party")
    private String inclinedParty;
    @SerializedName("dmk_member")
    private String dmkMember;
    @SerializedName("dmk_id")
    private String dmkId;
    @SerializedName("is_email_approved")
    private String isEmailApproved;
    @SerializedName("paytm_number")
    private String paytmNumber;
    /**
     * IdProof is Serializable too, so the proofs travel with the profile; the list is null, not
     * empty, when id_proof is missing.
     */
    @SerializedName("id_proof")
    private List<IdProof> idProof;

    public String getPartyName() {
        return partyName;
    }

    public String getEducation() {
        return education;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getBlock() {
        return block;
    }

    public String getWardPanchayat() {
        return wardPanchayat;
    }

    public String getInclinedParty() {
        return inclinedParty;
    }

    public String getDmkMember() {
        return dmkMember;
    }

    public String getDmkId() {
        return dmkId;
    }

    public String getIsEmailApproved() {
        return isEmailApproved;
    }

    public String getPaytmNumber() {
        return paytmNumber;
    }

    /**
     * Returns the parsed list itself, so changes made through it alter this profile.
     */
    public List<IdProof> getIdProof() {
        return idProof;
    }
}
