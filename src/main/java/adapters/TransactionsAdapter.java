/*
 * Binds each RESULT in the given list by wrapping it in a fresh ResultDataModel and reading the
 * display values back from that model. All choice of icon, title, description, date and points is
 * made inside ResultDataModel. The adapter only copies its outputs into the row's five views. The
 * list is kept by reference and counted directly.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;
import com.pk.connect.models.walletmodel.RESULT;
import com.pk.connect.models.walletmodel.ResultDataModel;

import java.util.List;

/**
 * The wallet's transactions, one row each, shown through ResultDataModel: the icon of its type,
 * title, description, date and the signed points ("+10", "-25").
 */
public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.Holder> {
    private final Context context;
    private final List<RESULT> transactions;

    public TransactionsAdapter(Context context, List<RESULT> transactions) {
        this.context = context;
        this.transactions = transactions;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_wallet_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A new model on every bind means nothing carries over between rows, or between binds of
        // the same row.
        ResultDataModel model = new ResultDataModel();
        // setDate is handed the whole RESULT, and the model gets nothing else before its getters
        // are called.
        model.setDate(transactions.get(position));
        // The model returns a Drawable rather than a resource id, so it is set with
        // setImageDrawable.
        holder.icon.setImageDrawable(model.getIconType());
        holder.title.setText(model.getTitle());
        holder.description.setText(model.getDescription());
        holder.date.setText(model.getCreatedDate());
        // The points text is shown exactly as the model returns it. The adapter adds no sign or
        // formatting.
        holder.points.setText(model.getPoint());
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title, description, date, points;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_transaction_type);
            title = itemView.findViewById(R.id.tv_transaction_title);
            description = itemView.findViewById(R.id.tv_transaction_description);
            date = itemView.findViewById(R.id.tv_transaction_date);
            points = itemView.findViewById(R.id.tv_transaction_points);
        }
    }
}
