/*
 * Lists the questions of one chat category from a caller-owned ChatEntity list, with a header
 * button per entry. A tap passes the entry's category, header and question id to the Listener. The
 * adapter keeps no state between binds.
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
 * The questions of the chosen chat category, one button each. Tapping one asks the listener to
 * take the user's answer to it.
 */
public class ChatOptionsAdapter extends RecyclerView.Adapter<ChatOptionsAdapter.Holder> {

    /**
     * Receives all three identifiers of the tapped question, so the screen needs no lookup into
     * the list.
     */
    public interface Listener {
        void onQuestionRequested(String category, String header, String questionId);
    }

    private final Context context;
    private final List<ChatEntity> entities;
    private final Listener listener;

    public ChatOptionsAdapter(Context context, List<ChatEntity> entities, Listener listener) {
        this.context = context;
        this.entities = entities;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_chat_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ChatEntity entity = entities.get(position);
        holder.text.setText(entity.getHeader());
        // Every row is clickable, unlike the disabled lines in ChatAdapter. The header is both the
        // button text and the header passed on.
        holder.text.setOnClickListener(v ->
                listener.onQuestionRequested(entity.getCategory(), entity.getHeader(), entity.getQuestionId()));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_chat_option);
        }
    }
}
