package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pk.connect.R;

/**
 * Tells the user the day of the daily reward they got (from the rewards response); its button
 * closes it.
 */
public class RewardDialog extends Dialog {

    private final OnRewardClaimedListener listener;
    private final int day;

    public RewardDialog(Context context, OnRewardClaimedListener listener, int day) {
        super(context);
        this.listener = listener;
        this.day = day;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        ((TextView) findViewById(R.id.tv_reward_day)).setText(getContext().getString(R.string.old_hub_reward_day, day));
        findViewById(R.id.btn_claim).setOnClickListener(v -> dismiss());
    }

    /** The screen that opened the dialog (MainMenuActivity). */
    public interface OnRewardClaimedListener {
    }
}
