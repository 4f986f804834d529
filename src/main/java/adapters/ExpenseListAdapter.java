/*
 * Keeps no copy of the expenses. It reads AddExpensesActivity.expenseList through the activity
 * taken from the RecyclerView's context on attach, so order and contents are whatever that list
 * holds at bind time. Each row shows the particular, the amount text and a count of attached
 * images.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;
import com.pk.connect.activities.AddExpensesActivity;
import com.pk.connect.models.expensesmodel.ExpensesModel;

/** The expense items added so far (AddExpensesActivity.expenseList), newest first. */
public class ExpenseListAdapter extends RecyclerView.Adapter<ExpenseListAdapter.Holder> {
    private AddExpensesActivity activity;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast requires the RecyclerView to sit in an AddExpensesActivity.
        activity = (AddExpensesActivity) recyclerView.getContext();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expense, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ExpensesModel expense = activity.expenseList.get(position);
        holder.particular.setText(expense.getParticular());
        holder.amount.setText(expense.getAmount());
        String urls = expense.getCommaSeparatedImageUrlList();
        // The count comes from splitting the comma list: "a,b,c" gives 3. Emptiness is checked
        // first because an empty string split on commas yields one element, which would show one
        // image for none. Since split drops trailing empty pieces, "a,b," gives 2.
        holder.images.setText(activity.getString(R.string.expense_images, urls.isEmpty() ? 0 : urls.split(",").length));
    }

    @Override
    public int getItemCount() {
        // Zero before attach keeps binds from reading a null activity.
        return activity == null ? 0 : activity.expenseList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView particular, amount, images;

        Holder(View view) {
            super(view);
            particular = view.findViewById(R.id.tv_particular);
            amount = view.findViewById(R.id.tv_amount);
            images = view.findViewById(R.id.tv_images);
        }
    }
}
