package com.pk.connect.models.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One ID proof of the profile: its type (1-based, as in the idType list), number and image URL. */
public class IdProof implements Serializable {
    @SerializedName("proof_type")
    private String proofType;
    @SerializedName("id_number")
    private String idNumber;
    @SerializedName("image")
    private String image;

    public String getProofType() {
        return proofType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getImage() {
        return image;
    }
}
