/*
 * Lists chat categories from a caller-owned list of ChatEntity and forwards taps through its own
 * Listener. The adapter keeps no selection or other state. What a line shows, and whether it
 * responds, depend only on that entity's fields at bind time.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;
import com.pk.connect.models.chat.ChatEntity;

import java.util.List;

/**
 * The help chat's categories, one line each. Tapping an enabled line hands its category and
 * answer id to the listener; disabled lines (the welcome message) only show.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {

    /**
     * Implemented by the screen. It receives the tapped entity's category and answer id exactly as
     * they are stored.
     */
    public interface Listener {
        void onCategorySelected(String category, String ans);
    }

    private final Context context;
    private final List<ChatEntity> entities;
    private final Listener listener;

    public ChatAdapter(Context context, List<ChatEntity> entities, Listener listener) {
        this.context = context;
        this.entities = entities;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ChatEntity entity = entities.get(position);
        holder.text.setText(entity.getCategory());
        // Disabling the view greys it out through its state, and the click listener below matches
        // that choice.
        holder.text.setEnabled(entity.isEnabled());
        // Disabled rows get a null listener, which also clears any listener a reused holder kept
        // from an earlier bind. The lambda captures the entity bound now.
        holder.text.setOnClickListener(entity.isEnabled()
                ? v -> listener.onCategorySelected(entity.getCategory(), entity.getAns()) : null);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_chat_text);
        }
    }
}
