package com.pk.connect.models.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A user's profile as getProfile sends it. */
public class RESULT implements Serializable {
    @SerializedName("user_image")
    private String userImage;

    public String getUserImage() {
        return userImage;
    }

    // The fields EditProfileActivity fills its form from and saves after an update.
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("email_id")
    private String emailId;
    @SerializedName("ac_name")
    private String acName;
    @SerializedName("party_name")
    private String partyName;
    @SerializedName("state")
    private String state;
    @SerializedName("district")
    private String district;
    @SerializedName("ac")
    private String ac;
    @SerializedName("state_name")
    private String stateName;
    @SerializedName("district_name")
    private String districtName;
    @SerializedName("education")
    private String education;
    @SerializedName("occupation")
    private String occupation;
    @SerializedName("mobile_no")
    private String phoneNumber;
    @SerializedName("whatsup_number")
    private String whatsupNumber;
    @SerializedName("block")
    private String block;
    @SerializedName("ward_panchayat_other")
    private String wardPanchayatOther;
    @SerializedName("block_name")
    private String blockName;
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
    @SerializedName("twitterUsername")
    private String twitterUsername;
    @SerializedName("twitterId")
    private String twitterId;
    @SerializedName("gender")
    private String gender;
    @SerializedName("dob")
    private String dob;
    @SerializedName("id_proof")
    private List<IdProof> idProof;

    public String getFullName() {
        return fullName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getAcName() {
        return acName;
    }

    public String getPartyName() {
        return partyName;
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

    public String getStateName() {
        return stateName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEducation() {
        return education;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWhatsupNumber() {
        return whatsupNumber;
    }

    public String getBlock() {
        return block;
    }

    public String getWardPanchayatOther() {
        return wardPanchayatOther;
    }

    public String getBlockName() {
        return blockName;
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

    public String getTwitterUsername() {
        return twitterUsername;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public List<IdProof> getIdProof() {
        return idProof;
    }
}
