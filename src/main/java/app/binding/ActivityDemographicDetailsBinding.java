/*
 * Holds typed references to the views of activity_demographic_details: a back image, a button, the
 * district dropdown and its TextInputLayout, two text views and the name field. They are received
 * once through the constructor and kept as final fields. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal, which inflates it and returns its binding cast
 * to this type. The one-argument form passes the app-wide default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pk.connect.R;

/**
 * Views of activity_demographic_details: the name input and the district picker.
 */
public abstract class ActivityDemographicDetailsBinding extends NoVariablesBinding {

    @NonNull public final ImageView backBtn;
    @NonNull public final Button btn;
    /**
     * A dropdown-style text field; tvSelectDistrict is a separate reference, held in its own
     * field.
     */
    @NonNull public final AutoCompleteTextView spSelectDistrict;
    @NonNull public final TextInputLayout tvSelectDistrict;
    @NonNull public final TextView txtNumber;
    @NonNull public final TextView txtjo;
    @NonNull public final AppCompatEditText userName;

    protected ActivityDemographicDetailsBinding(Object _bindingComponent,
                                                View _root,
                                                int _localFieldCount,
                                                ImageView backBtn,
                                                Button btn,
                                                AutoCompleteTextView spSelectDistrict,
                                                TextInputLayout tvSelectDistrict,
                                                TextView txtNumber,
                                                TextView txtjo,
                                                AppCompatEditText userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.btn = btn;
        this.spSelectDistrict = spSelectDistrict;
        this.tvSelectDistrict = tvSelectDistrict;
        this.txtNumber = txtNumber;
        this.txtjo = txtjo;
        this.userName = userName;
    }

    @NonNull
    public static ActivityDemographicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent returns null unless the app has set a default
        // component, so usually this inflates with a null component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent given, layout_ attributes on the root are not applied until the root is added
     * to a container, for example through setContentView.
     */
    @Deprecated
    @NonNull
    public static ActivityDemographicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the caller places the root.
        return ViewDataBinding.<ActivityDemographicDetailsBinding>inflateInternal(inflater, R.layout.activity_demographic_details, null, false, component);
    }
}
