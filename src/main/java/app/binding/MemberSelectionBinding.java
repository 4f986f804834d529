/*
 * Keeps final references to three views of fragment_youth_club_campaign, set once by a subclass
 * constructor: an AutoCompleteTextView, a RecyclerView and a ProgressBar. No inflate method is
 * declared here, so instances exist only as a concrete subclass created by the data-binding
 * lookup.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_youth_club_campaign: the selection dropdown, the campaign list and a
 * progress bar.
 */
public abstract class MemberSelectionBinding extends NoVariablesBinding {

    @NonNull public final AutoCompleteTextView autoCompleteSelection;
    @NonNull public final RecyclerView priorityRecyclerView;
    @NonNull public final ProgressBar progressBar;

    /**
     * Views are kept in argument order, dropdown, list, progress bar; a subclass must pass them in
     * that order for each field to point at its own view.
     */
    protected MemberSelectionBinding(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,
                                     AutoCompleteTextView autoCompleteSelection,
                                     RecyclerView priorityRecyclerView,
                                     ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteSelection = autoCompleteSelection;
        this.priorityRecyclerView = priorityRecyclerView;
        this.progressBar = progressBar;
    }
}
