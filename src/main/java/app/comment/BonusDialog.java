package app.comment;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.binding.TextSummaryBinding;
import com.pk.connect.R;

/**
 * Tells the user a bonus was received (the bonus_reward card); its button closes it.
 */
public class BonusDialog extends Dialog {

    public BonusDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
        TextSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bonus_reward, null, false);
        binding.secondText.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }
}
