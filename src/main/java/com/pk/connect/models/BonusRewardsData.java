/*
 * Holds one process-wide set of four completion flags and turns the unfinished ones into a
 * numbered reminder text. Callers update the shared instance through the setters or the public
 * fields, then call getBonusRewardAlertMessage, which reads the flags as they are at that moment.
 * Nothing is synchronized, so ordering updates across threads is up to the callers.
 */
package com.pk.connect.models;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pk.connect.IpacApplication;
import com.pk.connect.R;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusRewardsData {

    /**
     * Created eagerly. Every flag starts false, so until something is set the message lists all
     * four items.
     */
    private static final BonusRewardsData instance = new BonusRewardsData();
    public boolean isFormFilled;
    public boolean isFirstTaskDone;
    public boolean isProofUpdate;
    public boolean isReimbursementUpdated;

    public static BonusRewardsData getInstance() {
        return instance;
    }

    public String getBonusRewardAlertMessage() {
        try {
            Context context = IpacApplication.getInstance().getApplicationContext();
            StringBuilder rewardsMessage = new StringBuilder();
            rewardsMessage.append(context.getString(R.string.earn_bonus_reward_on_profile_completion));
            // Running item number that advances only for unfinished steps. With just isFormFilled
            // and isProofUpdate false, the text is the heading, then "1. " with the form item,
            // then "2. " with the proof item. Items are joined with no separator beyond what the
            // string resources contain.
            int i = 0;
            if(!isFirstTaskDone) {
                i++;
                rewardsMessage.append(i).append(".").append(" ").append(context.getString(R.string.earn_bonus_reward_complete_tasks));
            }

            if(!isFormFilled) {
                i++;
                rewardsMessage.append(i).append(".").append(" ").append(context.getString(R.string.earn_bonus_reward_complete_campaign_from));
            }

            if(!isReimbursementUpdated) {
                i++;
                rewardsMessage.append(i).append(".").append(" ").append(context.getString(R.string.earn_bonus_reward_complete_reimbursement));
            }

            if(!isProofUpdate) {
                i++;
                rewardsMessage.append(i).append(".").append(" ").append(context.getString(R.string.earn_bonus_reward_complete_social_profile_id_proof));
            }
            return rewardsMessage.toString();

        } catch (Exception ex) {
            return "";
        }
    }

    public void setFirstTaskDone(boolean firstTaskDone) {
        isFirstTaskDone = firstTaskDone;
    }

    public void setFormFilled(boolean formFilled) {
        isFormFilled = formFilled;
    }

    public void setProofUpdate(boolean proofUpdate) {
        isProofUpdate = proofUpdate;
    }

    public void setReimbursementUpdated(boolean reimbursementUpdated) {
        isReimbursementUpdated = reimbursementUpdated;
    }
}
