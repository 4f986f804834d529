package com.pk.connect.models.notificationlistresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A page of the user's notifications (Jackson). NEXT is the cursor of the next page, "-1" when
 * there is none; CODE 202 means there are no notifications.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetNotificationListResponse {

    @JsonProperty("CODE")
    private int cODE;
    @JsonProperty("MESSAGE")
    private String mESSAGE;
    @JsonProperty("NEXT")
    private String nEXT;
    @JsonProperty("RESULT")
    private List<RESULT> rESULT;

    public int getCODE() {
        return cODE;
    }

    public String getMESSAGE() {
        return mESSAGE;
    }

    public String getNEXT() {
        return nEXT;
    }

    public List<RESULT> getRESULT() {
        return rESULT;
    }
}
