/*
 * Builds wallet summary values from a USERINFO and a WALLETDETAIL object: point totals,
 * last-update dates, reward sums and the user's payout details. The two-argument constructor or
 * setData copies the raw strings in, user fields first and wallet fields second. Formatting
 * happens later in the getters, which reformat dates and decrypt the UPI and bank values on each
 * read. Payment option "2" selects the UPI icon, "3" the bank icon, and anything else the ic_patm
 * one.
 */
package com.pk.connect.models.walletmodel;

import android.graphics.drawable.Drawable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.utils.AppUtils;

import androidx.core.content.ContextCompat;
import crypto.StringCipher;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDataModel {

    /**
     * Leaves all fields at their defaults: empty totals and dates, and null payment and wallet
     * values.
     */
    public UserDataModel() {

    }

    private String totalPoints = "",
            updatedDate = "",
            updatedExpenseDate = "";
    private Integer redeemableStatus;
    private String paytmNumber, upiAddress, bankAccount;
    private String defaultOption;
    private String expense, reward, bonus;

    public UserDataModel(USERINFO userInfo, WALLETDETAIL walletDETAIL) {
        setData(userInfo, walletDETAIL);
    }

    private int getDefaultIcon() {
        // Option 1 and any unknown number share the default branch; a null or non-numeric option
        // throws from Integer.parseInt before any case is tried.
        switch (getDefaultOption()) {
            case 2:
                return R.drawable.ic_upi;
            case 3:
                return R.drawable.ic_bank;
            case 1:
            default:
                return R.drawable.ic_patm;
        }
    }

    public void setData(USERINFO userInfo, WALLETDETAIL walletDETAIL) {
        // Each half catches its own NullPointerException, so a missing USERINFO does not stop the
        // wallet values from being copied.
        setData(userInfo);
        setData(walletDETAIL);
    }

    private void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    private void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    private void setUpdatedExpenseDate(String updatedExpenseDate) {
        this.updatedExpenseDate = updatedExpenseDate;
    }

    public void setUpiAddress(String upiAddress) {
        this.upiAddress = upiAddress;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setDefaultOption(String defaultOption) {
        this.defaultOption = defaultOption;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setPaytmNumber(String paytmNumber) {
        this.paytmNumber = paytmNumber;
    }

    //  Decrypt
    public String decrypt(String value) {
        // Null or empty input returns "n/a" without decrypting; otherwise a new cipher with key
        // size 256 is built on every call.
        if (value != null && !value.isEmpty()) {
            String pass = "PASSWORD_PLACEHOLDER", seed = "SALT_PLACEHOLDER";
            StringCipher cipher = new StringCipher(pass, 256, seed);
            return cipher.decrypt(value);
        }
        return "n/a";
    }

    //  Getter
    public String getBankAccount() {
        return decrypt(bankAccount);
    }

    public String getBonus() {
        return bonus;
    }

    public Drawable getDefaultIconDrawable() {
        return ContextCompat.getDrawable(
                IpacApplication.getInstance().getApplicationContext(), getDefaultIcon()
        );
    }

    public int getDefaultOption() {
        return Integer.parseInt(defaultOption);
    }

    public String getExpense() {
        return expense;
    }

    public String getPaytmNumber() {
        return paytmNumber;
    }

    public Integer getRedeemableStatus() {
        return redeemableStatus;
    }

    public String getReward() {
        return reward;
    }

    public void setRedeemableStatus(Integer redeemableStatus) {
        this.redeemableStatus = redeemableStatus;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public String getUpdatedDate() {
        // Missing dates show as "--"; others use the full month name from the "dd MMMM yyyy"
        // pattern.
        if (updatedDate != null && !updatedDate.isEmpty()) {
            return AppUtils.convertDateFormat(updatedDate, "dd MMMM yyyy", "yyyy-MM-dd HH:mm:ss");
        }
        return "--";
    }

    public String getUpdatedExpenseDate() {
        if (updatedExpenseDate != null && !updatedExpenseDate.isEmpty()) {
            return AppUtils.convertDateFormat(updatedExpenseDate, "dd MMMM yyyy", "yyyy-MM-dd HH:mm:ss");
        }
        return "--";
    }

    public String getUpiAddress() {
        return decrypt(upiAddress);
    }

    //  Setter
    private void setData(USERINFO userInfo) {
        // Fields set before a failing call keep their new values, and the rest keep what they had.
        try {
            setTotalPoints(userInfo.getTotalPoint());
            setUpdatedDate(userInfo.getUpdatedDate());
            setUpdatedExpenseDate(userInfo.getUpdateDateExpense());
            setPaytmNumber(userInfo.getPaytmNumber());
            setUpiAddress(userInfo.getUpiAddress());
            setBankAccount(userInfo.getBankAccount());
            setDefaultOption(userInfo.getDefaultOption());
            setRedeemableStatus(userInfo.getRedeemableStatus());
        } catch (NullPointerException ignored) {
            //  Don't throw exception in case of NPE
        }
    }

    private void setData(WALLETDETAIL walletDETAIL) {
        try {
            setExpense(walletDETAIL.getExpense());
            setReward(walletDETAIL.getReward());
            setBonus(walletDETAIL.getBonus());
        } catch (NullPointerException ignored) {
            //  Don't throw exception in case of NPE
        }
    }

    public int stepSize() {
        // Picks a step from the character count of the total: under 4 gives 1, over 7 gives 3, and
        // 4 to 7 gives 2, so "12345" gives 2. A null total throws.
        if (totalPoints.length() < 4)
            return 1;
        else if (totalPoints.length() > 7)
            return 3;
        return 2;
    }

    public String totalEarnedRewards() {
        try {
            // Reward and bonus are added as floats and rounded to the nearest whole number, so
            // "10.4" and "2.3" give "13"; a null or unparsable value in either returns "0".
            return String.valueOf(Math.round(
                    Float.parseFloat(reward) + Float.parseFloat(bonus)
            ));
        } catch (Exception e) {
            return String.valueOf(0);
        }
    }
}
