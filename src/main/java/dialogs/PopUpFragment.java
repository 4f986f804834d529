/*
 * Inflates the pop-up layout and fills it from the fragment arguments, loading the image with
 * Picasso only when a URL is present.
 */
package dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pk.connect.R;
import com.squareup.picasso.Picasso;

/**
 * A pushed pop-up: the "title", "message" and "image" (URL) arguments, closed by its button.
 */
public class PopUpFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_pop_up_fragment, container, false);
        // Missing arguments are treated as an empty bundle, so each getString returns null and the
        // image is hidden, rather than the fragment failing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) root.findViewById(R.id.tv_title)).setText(args.getString("title"));
        ((TextView) root.findViewById(R.id.tv_message)).setText(args.getString("message"));
        ImageView image = root.findViewById(R.id.iv_image);
        String url = args.getString("image");
        // TextUtils.isEmpty covers both null and an empty string; in either case the image view is
        // removed from the layout instead of being left blank.
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.ic_vector_person_placeholder).into(image);
        } else {
            image.setVisibility(View.GONE);
        }
        root.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        return root;
    }
}
