/*
 * Jackson fills the fields from the named keys and skips unknown ones; all but redeemable_status
 * are Strings, so points and dates stay text.
 */
package com.pk.connect.models.walletmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user's wallet settings in getRewardsList: points, payout details (bank account and UPI address encrypted with crypto.StringCipher) and dates.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class USERINFO {

    /**
     * Total points as text, e.g. "250"; parse before comparing.
     */
    @JsonProperty("total_point")
    private String totalPoint;
    @JsonProperty("updated_date")
    private String updatedDate;
    @JsonProperty("update_date_expense")
    private String updateDateExpense;
    /**
     * The only Integer here: null when absent, and unboxing null into an int throws.
     */
    @JsonProperty("redeemable_status")
    private Integer redeemableStatus;
    @JsonProperty("paytm_number")
    private String paytmNumber;
    /**
     * Returned as received; nothing in this class decrypts it.
     */
    @JsonProperty("upi_address")
    private String upiAddress;
    @JsonProperty("bank_account")
    private String bankAccount;
    /**
     * Raw text from the reply; this class gives it no meaning.
     */
    @JsonProperty("default_option")
    private String defaultOption;

    public String getTotalPoint() {
        return totalPoint;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdateDateExpense() {
        return updateDateExpense;
    }

    public Integer getRedeemableStatus() {
        return redeemableStatus;
    }

    public String getPaytmNumber() {
        return paytmNumber;
    }

    public String getUpiAddress() {
        return upiAddress;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getDefaultOption() {
        return defaultOption;
    }
}
