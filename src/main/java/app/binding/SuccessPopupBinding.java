/*
 * Stores the views of a success popup: an action button, an image view and two text views.
 * SuccessPopupBindingImpl supplies them from an inflated layout, and the fields stay fixed after
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SuccessPopupBinding extends NoVariablesBinding
{
    @NonNull
    public final MaterialButton customPopupButton;

    @NonNull
    public final ImageView gifImage;

    @NonNull
    public final TextView successText;

    @NonNull
    public final TextView successMessageText;

    /**
     * SuccessPopupBindingImpl passes slot 4 as the button and slots 1 to 3 as gifImage,
     * successText and successMessageText, in that order.
     */
    protected SuccessPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton customPopupButton, ImageView gifImage, TextView successText, TextView successMessageText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.customPopupButton = customPopupButton;
        this.gifImage = gifImage;
        this.successText = successText;
        this.successMessageText = successMessageText;
    }
}
