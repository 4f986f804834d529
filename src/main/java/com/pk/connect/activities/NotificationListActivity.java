/*
 * Shows a paged list of notifications fetched from the server, grouped under date headers, where
 * tapping a row opens a screen chosen by its notification type. onCreate wires the toolbar and
 * pull-to-refresh, builds the RecyclerView over the shared notifications list, then requests the
 * first page. Scrolling to the end requests further pages using the stored nextPage cursor. Both
 * requests go through RequestManager with this activity as callback, and onSuccess tells them
 * apart by tag: 0 for the first page or a refresh, which replaces the list, and 1 for the next
 * page, which appends to it. The adapter and view holder read the same notifications list, so each
 * change to it in onSuccess is followed by a RecyclerView refresh and an empty-state update.
 */
package com.pk.connect.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pk.connect.R;
import com.pk.connect.models.notificationlistresponse.GetNotificationListResponse;
import com.pk.connect.models.notificationlistresponse.RESULT;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import api.RequestManager;

import databinding.ActivityNotificationListBinding;
import databinding.LayoutNotificationListBinding;

import listeners.EndlessScrollListener;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.common.PrefsManager;

import retrofit2.Call;

import callbacks.ApiCallback;

/**
 * The type Notification list activity.
 */
public class NotificationListActivity extends BaseActivity
        implements ApiCallback {

    /**
     * The Binding.
     */
    private ActivityNotificationListBinding binding;

    /**
     * The Notifications.
     */
    private ArrayList<RESULT> notifications;

    /**
     * The Layout manager.
     */
    private LinearLayoutManager layoutManager;

    /**
     * The Next page.
     */
    private String nextPage;
    /**
     * The Visible item count.
     */
    int visibleItemCount = 0;

    /**
     * The First visible item.
     */
    int firstVisibleItem = 0;

    /**
     * The Total item count.
     */
    int totalItemCount = 0;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupListeners and setupRecyclerView run, because both
        // reach their views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list);

        // setupRecyclerView must come before loadNotifications, since the reply handler clears and
        // fills the notifications list that setupRecyclerView creates.
        setupListeners();
        setupRecyclerView();
        loadNotifications();

    }

    /**
     * Load notifications.
     */
    private void loadNotifications() {
        // Sends the request with an empty parameter map, which asks for the first page; tag 0
        // routes the reply to the replace branch in onSuccess.
        binding.progressBar.setVisibility(View.VISIBLE);
        final ApiInterface apiInterface = com.pk.connect.network.ApiClient.createService(this,
                ApiInterface.class);
        final HashMap<String, String> map = new HashMap<>();
        final Call<ResponseBody> call = apiInterface.getNotification(map);
        RequestManager.getInstance().enqueue(this, call, this,
                0);
    }

    /**
     * Load more notifications.
     */
    private void loadMoreNotifications() {
        binding.progressBar.setVisibility(View.VISIBLE);
        final ApiInterface apiInterface = com.pk.connect.network.ApiClient.createService(this,
                ApiInterface.class);
        final HashMap<String, String> map = new HashMap<>();
        // nextPage holds the NEXT value from the previous reply and is passed as "count"; tag 1
        // makes onSuccess append the result instead of replacing the list.
        map.put("count", nextPage);
        final Call<ResponseBody> call = apiInterface.getNotification(map);
        RequestManager.getInstance().enqueue(this, call, this,
                1);
    }

    /**
     * Setup recycler view.
     */
    private void setupRecyclerView() {
        // The list is created once here and is afterwards only cleared or extended, so the adapter
        // keeps reading the same instance.
        notifications = new ArrayList<>();
        layoutManager =
                new LinearLayoutManager(this, RecyclerView.VERTICAL,
                        false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(new NotificationAdapter());
        binding.recyclerView.getAdapter().notifyDataSetChanged();

        //loading more notifications on scroll
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {

                // Three checks apply in order: a network connection, the sum of the position
                // fields reaching the total count, and a nextPage other than the "-1" value that
                // onSuccess sets when a tag 1 reply comes back with code 202.
                if (AppUtils.isConnected(NotificationListActivity.this)) {
                    // loading next page
                    if (NotificationListActivity.this.firstVisibleItem
                            + NotificationListActivity.this.visibleItemCount
                            >= NotificationListActivity.this.totalItemCount) {
                        if (!NotificationListActivity.this.nextPage.equals("-1")) {
                            NotificationListActivity.this.loadMoreNotifications();
                        }
                    }

                }
            }

            @Override
            public void onScrollEnd() {

            }
        });
    }

    /**
     * Setup listeners.
     */
    private void setupListeners() {

        // The progress bar starts hidden; each load shows it and each callback hides it again.
        binding.progressBar.setVisibility(View.GONE);

        binding.toolbar.setOnLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reuses the first-page request, so the list is replaced rather than
                // appended; the swipe spinner is cleared at once and the progress bar stands for
                // the pending request instead.
                loadNotifications();
                binding.swipeRefreshLayout.setRefreshing(false);

            }
        });
    }

    /**
     * Update empty state.
     */
    private void updateEmptyState() {
        // Runs after each successful reply; a null or empty list swaps the RecyclerView for the
        // empty view, and any rows swap them back.
        if (notifications == null || notifications.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(final int requestId, final String response, final int tag)
            throws IOException {
        binding.progressBar.setVisibility(View.GONE);

        // Tag 0 is the first-page request: code 200 replaces the list and stores the cursor, 202
        // empties the list, and any other code only shows the server message and keeps the current
        // rows.
        if (tag == 0) {
            final ObjectMapper objectMapper = new ObjectMapper();
            final GetNotificationListResponse notifyResponse =
                    objectMapper.readValue(response, GetNotificationListResponse.class);
            if (notifyResponse.getCODE() == 200) {
                nextPage = notifyResponse.getNEXT();
                notifications.clear();
                notifications.addAll(notifyResponse.getRESULT());
                AppUtils.refreshRecyclerView(binding.recyclerView);
                // The unread-notification flag is cleared only when a first page loads with code
                // 200.
                PrefsManager.getInstance().setBoolean(this,
                        "have_notification", false);
            } else if (notifyResponse.getCODE() == 202) {
                notifications.clear();
                AppUtils.refreshRecyclerView(binding.recyclerView);
            } else {
                AppUtils.showErrorMessage(this, notifyResponse.getMESSAGE());
            }
        } else if (tag == 1) {
            final ObjectMapper objectMapper = new ObjectMapper();
            final GetNotificationListResponse notifyResponse =
                    objectMapper.readValue(response, GetNotificationListResponse.class);
            // Tag 1 appends the next page on 200. A 202 falls into the else branch, so its message
            // is still shown, and then nextPage becomes "-1" so the scroll listener stops asking
            // for more.
            if (notifyResponse.getCODE() == 200) {
                nextPage = notifyResponse.getNEXT();
                notifications.addAll(notifyResponse.getRESULT());
                AppUtils.refreshRecyclerView(binding.recyclerView);
            } else {
                AppUtils.showErrorMessage(this, notifyResponse.getMESSAGE());
                if (notifyResponse.getCODE() == 202) {
                    nextPage = "-1";
                    AppUtils.refreshRecyclerView(binding.recyclerView);
                }
            }
        }
        // Runs for both tags, after the list has been changed.
        updateEmptyState();
    }

    @Override
    public void onError(final String cause, final int errorCode,
                        final String message) {
        binding.progressBar.setVisibility(View.GONE);
        AppUtils.showErrorMessage(this, getString(R.string.error));
    }

    @Override
    public void onFailure() {
        binding.progressBar.setVisibility(View.GONE);
        AppUtils.showErrorMessage(this, getString(R.string.failure_msg));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The type Notification adapter.
     */
    class NotificationAdapter
            extends RecyclerView.Adapter<NotificationViewHolder> {


        /**
         * Binds one row: a title derived from the notification type, an icon, the text, a relative
         * time and, for the first row of each day, a date header.
         */
        @Override
        public void onBindViewHolder(@NonNull final NotificationListActivity.NotificationViewHolder holder,
                                     final int position) {


            StringBuilder splitVal = new StringBuilder();
            // The title is built only for a non-empty type that contains an underscore and is
            // longer than two characters; any other type leaves splitVal empty and the title
            // blank.
            if (notifications.get(position).getNotificationType() != null
                    && !notifications.get(position).getNotificationType()
                    .isEmpty() && notifications.get(position)
                    .getNotificationType().contains("_")) {
                if (notifications.get(position).getNotificationType().length() > 2) {

                    for (String s : notifications.get(position)
                            .getNotificationType().split("_")) {
                        // Each segment gets its first letter upper-cased and a trailing space, so
                        // "add_news" becomes "Add News ", and the replace below then drops "Add"
                        // to leave " News ".
                        splitVal.append(s.substring(0, 1).toUpperCase()).append(s.substring(1,
                                s.length())).append(" ");
                    }

                }
            }

            holder.binding.ivIcon.setImageResource(getIconRes(holder.getAdapterPosition()));
            try {
                holder.binding.tvTitle.setText(splitVal.toString().replace("Add",
                        ""));
            } catch (Exception e) {
                e.printStackTrace();
                holder.binding.tvTitle.setText("");
            }

            holder.binding.tvNotificationText.setText(notifications.get(position).getNotificationText());
            holder.binding.tvTime.setText(AppUtils.formatRelativeTime(NotificationListActivity.this,
                    notifications.get(position).getInsertedOn()));

            // Each row is compared with the previous one, so rows must already be in date order
            // for days to group together; InsertedOn is parsed as yyyy-MM-dd HH:mm:ss and shown as
            // dd MMMM yyyy.
            if (isNewDateGroup(holder.getAdapterPosition())) {
                holder.binding.tvDateHeader.setText(AppUtils.formatDate(notifications.get(position).getInsertedOn(),
                        "dd MMMM yyyy",
                        "yyyy-MM-dd HH:mm:ss"));
                holder.binding.tvDateHeader.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvDateHeader.setVisibility(View.GONE);
            }

        }

        /**
         * Is new date group boolean.
         *
         * @param position the position
         * @return the boolean
         */
        private boolean isNewDateGroup(final int position) {
            // Position 0 always starts a group; a negative position such as
            // RecyclerView.NO_POSITION returns false.
            if (position == 0) {
                return true;
            } else if (position > 0) {
                return !AppUtils.isSameDay(notifications.get(position).getInsertedOn(),
                        notifications.get(position - 1).getInsertedOn());
            }
            return false;
        }

        /**
         * Gets icon res.
         *
         * @param position the position
         * @return the icon res
         */
        private int getIconRes(final int position) {
            // A null type is mapped to "" so the switch never receives null, and it falls to the
            // default icon; "edit_news", for example, also gets the default icon here.
            switch (notifications.get(position).getNotificationType() == null
                    ? ""
                    : notifications.get(position).getNotificationType()) {

                case "add_news":
                case "add_notification":
                case "add_article":
                case "add_gallery":
                    return R.drawable.drawable_news;
                case "update_profile":
                case "profile_request":
                    return R.drawable.drawable_profile_notification;
                case "add_task":
                    return R.drawable.drawable_tasks;
                default:
                    return R.drawable.drawable_info_notification;
            }
        }

        @NonNull
        @Override
        public NotificationListActivity.NotificationViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                                                  final int viewType) {
            return new NotificationViewHolder(LayoutInflater.from(NotificationListActivity.this).
                    inflate(R.layout.layout_notification_list,
                            parent,
                            false));
        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list directly, so it changes as soon as onSuccess
            // edits the list.
            return notifications.size();
        }
    }

    /**
     * The type Notification view holder.
     */
    private class NotificationViewHolder extends RecyclerView.ViewHolder {

        /**
         * The Binding.
         */
        private LayoutNotificationListBinding binding;

        /**
         * Instantiates a new Notification view holder.
         *
         * @param itemView the item view
         */
        NotificationViewHolder(final View itemView) {
            super(itemView);

            // The listener is set once per holder and reads the row through getAdapterPosition at
            // click time, so a recycled holder opens the item it currently shows.
            binding = LayoutNotificationListBinding.bind(itemView);
            binding.container.setOnClickListener(v -> onItemClick(v));

        }

        private void onItemClick(final View view) {

            // The click is logged before the position check, so a click on a row that no longer
            // has a position is still counted.
            FirebaseAnalytics.getInstance(NotificationListActivity.this).logEvent("notification_item_click",
                    null);

            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // News-type items open the news detail by news_id, and task items open the task screen
            // by task_id; every other type goes to the main menu with CLEAR_TOP, carrying the news
            // id, the type and a "notification" origin marker.
            switch (notifications.get(getAdapterPosition()).getNotificationType() == null
                    ? ""
                    : notifications.get(getAdapterPosition()).getNotificationType()) {
                case "edit_news":
                case "add_news":
                case "add_article":
                case "add_gallery":
                    startActivity(new Intent(NotificationListActivity.this,
                            NewsDetailActivity.class).
                            putExtra("news_id",
                                    notifications.get(getAdapterPosition()).getNewsId()));
                    break;
                case "add_task":
                case "edit_task":
                    startActivity(new Intent(NotificationListActivity.this,
                            TaskActivity.class)
                            .putExtra("task_id",
                                    notifications.get(getAdapterPosition()).getTaskId()));
                    break;
                default:
                    startActivity(new Intent(NotificationListActivity.this,
                            MainMenuActivity.class)
                            .putExtra("news_id",
                                    notifications.get(getAdapterPosition()).getNewsId())
                            .putExtra("from",
                                    "notification")
                            .putExtra("notif_type",
                                    notifications.get(getAdapterPosition())
                                            .getNotificationType())
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    break;
            }
        }

    }

}
