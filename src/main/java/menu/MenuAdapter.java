package menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The side menu list. A tap on an entry marks it picked and tells the listener its id (an entry's
 * place in the list may differ from its id: MainMenuActivity lists entry 10 before logout, 9).
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    private final List<MenuItem> items;
    private OnMenuItemClickListener listener;

    public MenuAdapter(List<MenuItem> items) {
        this.items = items;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    /** Marks the entry with this id picked and tells the listener, as a tap does. */
    public void setSelected(int id) {
        updateSelection(id, true);
    }

    /** Marks the entry with this id picked (none if no entry has it); the listener is told only when notify is true. */
    public void updateSelection(int id, boolean notify) {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelectable() && items.get(i).getIdentifier() == id) {
                position = i;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
        if (notify && listener != null) {
            listener.onMenuItemSelected(id);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(items.get(viewType).createView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        items.get(position).bindView(holder.itemView);
        if (items.get(position).isSelectable()) {
            holder.itemView.setOnClickListener(v -> setSelected(items.get(holder.getAdapterPosition()).getIdentifier()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnMenuItemClickListener {
        void onMenuItemSelected(int item);
    }
}
