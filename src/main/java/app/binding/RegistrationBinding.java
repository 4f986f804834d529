/*
 * Abstract binding for the activity_registration_sapath layout with final references to a Button,
 * an ImageView and a TextView. The protected constructor stores them after the superclass receives
 * the component, root and field count. The static factories inflate the layout and cast it to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class RegistrationBinding extends NoVariablesBinding {

    @NonNull
    public final Button sendButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    protected RegistrationBinding(Object component, View root, int localFieldCount,
            Button sendButton, ImageView logoImage, TextView titleText) {
        super(component, root, localFieldCount);
        this.sendButton = sendButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    @NonNull
    public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegistrationBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root is not attached to any parent, so the caller must place it. The cast
        // requires the layout's binding to be this type or a subclass of it.
        return (RegistrationBinding) inflateInternal(inflater,
                R.layout.activity_registration_sapath, null, false, component);
    }
}
