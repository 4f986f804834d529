/*
 * Turns one wallet history entry, read from a RESULT object through setDate, into values ready for
 * display: a signed whole-number point string, a reformatted time, a day heading, status text and
 * icons. setDate must run before the getters for derived values, because the point sign, time and
 * icons are only computed there; until then the strings hold their empty defaults and the
 * drawables are null. Status "1" counts as approved, "4" as not approved and any other value as
 * pending.
 */
package com.pk.connect.models.walletmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.utils.AppUtils;

import java.util.Date;

import androidx.core.content.ContextCompat;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultDataModel {
    private String walletId = "",
            userId = "",
            point = "",
            title = "",
            description = "",
            taskId = "",
            type = "",
            status = "",
            createdDate = "",
            createdTime = "",
            updatedDate = "";
    private boolean showDate = false;
    private Drawable iconType, coinType;
    private String pendingApprovalText = "";

    private Drawable getDrawable(@DrawableRes int resourceId) {
        return ContextCompat.getDrawable(
                IpacApplication.getInstance().getApplicationContext(), resourceId
        );
    }

    private void setCoinType() {
        type.toLowerCase().equals("expense");
        // Every entry gets the same coin drawable whatever its type.
        coinType = getDrawable(R.drawable.ic_noto_coin);
    }

    private void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    private void setCreatedTime(String createdTime) {
        // setDate passes the full created timestamp here, so this keeps only its time of day in
        // the "hh:mm a" pattern; the source pattern is the last argument, as in the other
        // convertDateFormat calls.
        this.createdTime = AppUtils.convertDateFormat(createdTime, "hh:mm a", "yyyy-MM-dd HH:mm:ss");
    }

    private void setDescription(String description) {
        this.description = description;
    }

    private void setIconType() {
        iconType = getDrawable(
                getDrawableResourceId(type)
        );
    }

    private void setPoint(String point) {
        // Redeem entries get a minus sign and every other type a plus; lower-casing before an
        // ignore-case compare changes nothing.
        String operation = type.toLowerCase().equalsIgnoreCase(
                "redeem") ? "-" : "+";
        // Any decimal part is dropped, not rounded, so a "redeem" entry with point "150.75"
        // becomes "-150". A null point is not checked, and the concatenation stores "+null".
        if (point !=
                null && point.contains(".")) {
            point = point.split("\\.")[0];
        }
        this.point = operation + point;
    }

    private void setStatus(String status) {
        this.status = status;
    }

    private void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setType(String type) {
        this.type = type;
    }

    private void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    private void setUserId(String userId) {
        this.userId = userId;
    }

    private void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    //  Getter
    public Drawable getCoinType() {
        return coinType;
    }

    public String getCreatedDate() {
        // Both sides are reduced to yyyy-MM-dd, so only the calendar day is compared. The check is
        // redone on each call, so the same entry reads as Today on one day and by weekday on the
        // next.
        String currentCompact = AppUtils.normalizeDate(
                AppUtils.convertDateFormat(createdDate, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"
        );
        String currentDate = AppUtils.normalizeDate(
                AppUtils.formatDate(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd"
        );
        if (currentCompact.equals(currentDate)) {
            // Today's entries get the "Today, " prefix and no weekday; older ones get the full
            // weekday name from the EEEE pattern.
            return "Today, " + AppUtils.convertDateFormat(createdDate, "dd MMM, yyyy", "yyyy-MM-dd HH:mm:ss");
        }
        return AppUtils.convertDateFormat(createdDate, "EEEE, dd MMM, yyyy", "yyyy-MM-dd HH:mm:ss");
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDescription() {
        return description;
    }

    public int getDrawableResourceId(String type) {
        // Matching is case-insensitive, and any type not listed falls through to the info icon; a
        // null type throws NullPointerException from toLowerCase.
        switch (type.toLowerCase()) {
            case "twitter":
                return R.drawable.ic_twitter_logo;
            case "instagram":
                return R.drawable.ic_instagram_logo;
            case "facebook":
                return R.drawable.ic_facebook_logo;
            case "whatsapp":
                return R.drawable.ic_whatsapp;
            case "youtube":
                return R.drawable.ic_youtube_logo;
            case "offline":
                return R.drawable.ic_media;
            case "expense":
                // status "1" is approved, anything else is pending
                return status.equals("1") ? R.drawable.ic_approved_expences : R.drawable.ic_pending_expences;
            case "redeem":
                return R.drawable.ic_rewardreddem;
            case "bonus":
                return R.drawable.ic_noto_coin;
        }
        return R.drawable.ic_info;
    }

    public Drawable getIconType() {
        return iconType;
    }

    //Pending for approval
    public String getPendingApprovalText() {
        // Rejected is a subset of pending: "4" is not "1", so it is only checked once the entry is
        // known not to be approved.
        if (isPending()) {
            if (isRejected()) {
                return IpacApplication.getInstance().getApplicationContext().getString(R.string.not_approved);
            }

            return IpacApplication.getInstance().getApplicationContext().getString(R.string.pending_approval);
        }
        return IpacApplication.getInstance().getApplicationContext().getString(R.string.approved);
    }

    public String getPoint() {
        return point;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getWalletId() {
        return walletId;
    }

    public boolean isPending() {
        // Only "1" counts as approved, so the empty status of an entry never filled by setDate
        // reads as pending.
        return !status.equals("1");
    }

    public boolean isRejected() {
        return status.equals("4");
    }

    public boolean isShowDate() {
        return showDate;
    }

    public boolean isShowPendingApproval() {
        return type.toLowerCase().equals("expense");
    }

    //  Setter
    public void setDate(RESULT result) {
        // A NullPointerException from any step is swallowed and the remaining steps are skipped.
        // Fields copied before it keep their new values, and the rest keep their defaults.
        try {
            setTaskId(result.getTaskId());
            setUserId(result.getUserId());
            setStatus(result.getStatus());
            setUpdatedDate(result.getUpdatedDate());
            setCreatedDate(result.getCreatedDate());
            setCreatedTime(result.getCreatedDate());
            setDescription(result.getDescription());
            // setPoint reads the type for the sign, so the type is set first.
            setType(result.getType());
            setPoint(result.getPoint());
            setTitle(result.getTitle());
            // Runs after status and type are set, because the expense icon depends on both.
            setIconType();
            setCoinType();
        } catch (NullPointerException ignored) {
        }
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }
}
