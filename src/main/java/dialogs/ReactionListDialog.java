/*
 * Sets up an empty list in onCreate and sends the home request for this news id, with the dialog
 * as the callback. The reply fills the list's adapter, and the empty label shows whether any rows
 * came back; an error or a failure also shows the label. The adapter and the label are assigned in
 * onCreate, so the callbacks depend on it having run.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pk.connect.R;
import com.pk.connect.models.home.HomeModel;
import com.pk.connect.models.home.ReactionUserList;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.RequestManager;
import callbacks.ApiCallback;

/**
 * Who reacted to a news item: fetches the item by its id and lists the reacting users' names with
 * their reaction.
 */
public class ReactionListDialog extends Dialog implements ApiCallback {
    private final String newsId;
    private TextView emptyText;
    private ArrayAdapter<String> adapter;

    public ReactionListDialog(Context context, String newsId) {
        super(context);
        this.newsId = newsId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reaction_list);
        emptyText = findViewById(R.id.tv_reactions_empty);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.lv_reactions)).setAdapter(adapter);
        HashMap<String, String> params = new HashMap<>();
        params.put("news_id", newsId);
        RequestManager.getInstance().enqueue(getContext(),
                ApiClient.createService(getContext(), ApiInterface.class).home(params), this, 1);
    }

    @Override
    public void onSuccess(int code, String response, int requestCode) {
        HomeModel model = new Gson().fromJson(response, HomeModel.class);
        // Only the first result's reaction list is read; a missing or empty result list gives
        // null, which is handled as no reactions.
        List<ReactionUserList> users = model.getRESULT() == null || model.getRESULT().isEmpty() ? null
                : model.getRESULT().get(0).getReactionUserLists();
        // The adapter is cleared first, so a later reply replaces the rows instead of adding to
        // them.
        adapter.clear();
        if (users != null) {
            for (ReactionUserList user : users) {
                // Each row is the full name, then " · " and the like type when one is present; for
                // example, a like type of "2" gives the name followed by " · 2".
                adapter.add(user.getFullName() + (user.getLikeType() == null ? "" : " · " + user.getLikeType()));
            }
        }
        // This is checked after filling, so a list that is present but empty also shows the label.
        emptyText.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String errorBody, int code, String message) {
        // Rows already shown stay in place; only the label changes.
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure() {
        emptyText.setVisibility(View.VISIBLE);
    }
}
