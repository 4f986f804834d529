/*
 * Abstract RecyclerView adapter base over generic view holders, adding no members.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseStoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
