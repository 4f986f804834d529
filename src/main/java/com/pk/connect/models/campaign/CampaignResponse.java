package com.pk.connect.models.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope for the campaign list.
 */
public class CampaignResponse {

    /**
     * Null, not empty, when the RESULT key is missing.
     */
    @SerializedName("RESULT")
    private List<Campaign> results;
    /**
     * is_survey_taken is a string, not a boolean, so callers must compare its text value.
     */
    @SerializedName("is_survey_taken")
    private String isSurveyTaken;
    @SerializedName("MESSAGE")
    private String message;
    /**
     * Stays 0 when CODE is missing, which cannot be told apart from a real 0.
     */
    @SerializedName("CODE")
    private int code;

    /**
     * 
     * @return
     *     The results
     */
    public List<Campaign> getResults() {
        return results;
    }

    /**
     * 
     * @param results
     *     The RESULT
     */
    public void setResults(List<Campaign> results) {
        this.results = results;
    }

    /**
     * 
     * @return
     *     The isSurveyTaken
     */
    public String getIsSurveyTaken() {
        return isSurveyTaken;
    }

    /**
     * 
     * @param isSurveyTaken
     *     The is_survey_taken
     */
    public void setIsSurveyTaken(String isSurveyTaken) {
        this.isSurveyTaken = isSurveyTaken;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The MESSAGE
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The code
     */
    public int getCode() {
        return code;
    }

    /**
     * 
     * @param code
     *     The CODE
     */
    public void setCode(int code) {
        this.code = code;
    }

}
