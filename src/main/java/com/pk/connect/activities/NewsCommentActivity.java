/*
 * Shows the comments for one news item and lets the user add, reply to, edit, delete and react to
 * them. onCreate reads the news id and title from the Intent, sets up the list and loads the first
 * page. Each comment request goes through RequestManager with a tag from 801 to 805, and onSuccess
 * branches on that tag to update commentList, which the adapter reads directly. Replies sit in
 * commentList right after their parent and also in the parent's reply list, so adding or deleting
 * one changes both. Position fields are set before a request and read when its response arrives.
 */
package com.pk.connect.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.pk.connect.R;
import com.pk.connect.models.GeneralResponse;
import com.pk.connect.models.commentresponse.AddCommentResponse;
import com.pk.connect.models.commentresponse.CommentModel;
import com.pk.connect.models.commentresponse.CommentResponse;
import com.pk.connect.models.editcommentresponse.EditCommentResponse;
import com.pk.connect.models.login.SendOTPResponse;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.Picasso;

import adapters.CommentAdapter;

import callbacks.ApiCallback;
import callbacks.CommentActionListener;
import callbacks.CommentReplyListener;

import databinding.ActivityNewsCommentBinding;

import dialogs.CommentOptionsDialog;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.github.pgreze.reactions.PopupGravity;
import com.github.pgreze.reactions.ReactionsConfigBuilder;

import app.common.PrefsManager;

import app.common.CircleTransform;

/**
 * Listens for the adapter's comment actions, submitted replies and every tagged response; onError
 * and onFailure only reset the controls and progress indicators so the user can try again.
 */
public class NewsCommentActivity extends BaseActivity implements CommentActionListener, View.OnClickListener,
        CommentReplyListener, ApiCallback {

    private ActivityNewsCommentBinding binding;
    private Context context;
    /**
     * Comes from the "news_id" extra and is sent with every load, add and edit request.
     */
    private String newsId = "";
    private CommentAdapter commentAdapter;
    private String newsTitle = "";
    /**
     * Like and dislike share tag 804, so this flag tells the 804 handler which of the two the
     * pending request was.
     */
    private boolean isUnliked = false;
    /**
     * Set to "heart" when a like is sent and copied onto the comment once the 804 response reports
     * status 200.
     */
    private String likeType = "";
    /**
     * Index into commentList of the comment whose like or dislike request is pending.
     */
    private int likedPosition = 0;
    /**
     * Paging cursor taken from the last successful 801 response; while it is "-1", the starting
     * value, scrolling loads no further page.
     */
    private String nextCursor = "-1";
    /**
     * Saved by loadComments so the 801 handler knows whether to clear the list before appending
     * the new page.
     */
    private boolean isRefreshing = false;
    /**
     * The same list object is handed to CommentAdapter, so changes here followed by a notify call
     * show up on screen.
     */
    private ArrayList<CommentModel> commentList = new ArrayList<>();
    /**
     * Indexed 0 to 2 by reactionLabel, one label for each of the three drawables in
     * setupReactionPopup.
     */
    private final String[] reactionLabels = {"Like", "Clap", "Insightful"};
    /**
     * Trimmed text captured when Send is pressed, read later by submitComment and
     * submitEditComment.
     */
    private String commentText = "";
    /**
     * Filled by onEditRequested with the edited comment's parent id and sent with the edit
     * request.
     */
    private String editCommentReplyId = "";
    private String editCommentId = "";
    /**
     * Row chosen through the options dialog or the delete confirmation; the 803 and 805 handlers
     * read it, and a delete sets it to -1.
     */
    private int selectedPosition = 0;
    /**
     * Decides whether Send adds a new comment or submits an edit; any 803 response clears it.
     */
    private boolean isEditing = false;
    private String userId = "";
    /**
     * Returned by finish. It stays RESULT_CANCELED unless a comment was added or
     * deleted.
     */
    private int resultCode = RESULT_CANCELED;


    /**
     * Request tags 801 to 805 are matched in onSuccess. Delete uses the progress dialog, which
     * is dismissed there.
     */
    private void deleteComment(final String commentId) {
        // Uses the blocking progress dialog instead of the inline progress bar; onSuccess, onError
        // and onFailure all hide it.
        AppUtils.showProgressDialog(NewsCommentActivity.this, "#FFFFFF");
        Call<ResponseBody> call = ApiClient.createService(NewsCommentActivity.this, ApiInterface.class).deleteComment(commentId);
        api.RequestManager.getInstance().enqueue(this, call, this, 805);
    }

    /**
     * Shares tag 804 with likeComment; isUnliked, set beforehand in onLikeToggled, tells the
     * handler which one answered.
     */
    private void dislikeComment(String commentId) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<ResponseBody> call = ApiClient.createService(this, ApiInterface.class).dislikeCommentApi(commentId);
        api.RequestManager.getInstance().enqueue(this, call, this, 804);
    }

    /**
     * Uses the ids stored by onEditRequested and the text captured in onSendClicked; the response
     * replaces the row at selectedPosition.
     */
    private void submitEditComment() {
        Call<ResponseBody> call = ApiClient.createService(context, ApiInterface.class).submitEditComment(
                newsId, commentText, editCommentId, editCommentReplyId);
        api.RequestManager.getInstance().enqueue(context, call, this, 803);
    }

    /**
     * A refresh always asks for cursor "0", otherwise the stored nextCursor; for example,
     * loadComments(true) sends "0", the reply sets nextCursor to, say, "20", and the next
     * scroll-triggered load sends "20".
     */
    private void loadComments(boolean isRefreshing) {
        binding.progressBar.setVisibility(View.VISIBLE);
        this.isRefreshing = isRefreshing;
        Call<ResponseBody> call = ApiClient.createService(context, ApiInterface.class).getComment(isRefreshing ? "0" : nextCursor, newsId);
        api.RequestManager.getInstance().enqueue(context, call, this, 801);
    }

    private void likeComment(String commentId, String likeType) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<ResponseBody> call = ApiClient.createService(this, ApiInterface.class).likeCommentApi(commentId, likeType);
        api.RequestManager.getInstance().enqueue(this, call, this, 804);
    }

    /**
     * showRegistrationPopup fills demographicDialog and showDemographicPopup fills
     * registrationDialog; onCreate creates both before either popup is shown.
     */
    Dialog demographicDialog, registrationDialog;

    /**
     * Requests an OTP for the stored phone number through its own Retrofit callback rather than
     * RequestManager, so the result never reaches onSuccess. When offline it only shows a toast.
     */
    private void sendOtp() {
        if (AppUtils.isConnected(this)) {
            String phone_number = PrefsManager.getPhoneNumber(this);
            // Builds a Basic authorization header; NO_WRAP keeps Base64 from adding a line break
            // to the header value.
            String authToken = "Basic " + Base64.encodeToString(("API_USERNAME" + ":" + "API_PASSWORD").getBytes(), Base64.NO_WRAP);
            PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_ACCOUNT);
            String mobile_number = PrefsManager.getInstance().getString(this, "mobile_number");
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Read once and declared final so the anonymous callback below can use them.
            final String loginType = PrefsManager.getInstance().getString(this, "login_type");
            final String registerVerify = PrefsManager.getInstance().getString(this, "register_verify");
            apiInterface.sendOTP("" + phone_number, "" + authToken,
                    "" + mobile_number).enqueue(new Callback<SendOTPResponse>() {
                @Override
                public void onResponse(Call<SendOTPResponse> call, Response<SendOTPResponse> response) {
                    // The status is compared as the string "200". On success, demographicDialog
                    // is dismissed and the verify screen is chosen by login type, as in onCreate.
                    if (response.body() != null && response.body().getStatus().toString().equals("200")) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        demographicDialog.dismiss();
                        if (loginType.equals("1")) {
                            if (registerVerify.equals("1")) {
                                Intent intent = new Intent(NewsCommentActivity.this, VerifyOtpRegisteredActivity.class);
                                startActivity(intent);

                            }
                        } else if (loginType.equals("2")) {
                            Intent intent = new Intent(NewsCommentActivity.this, VerifyOtpDemographicDetailActivity.class);
                            startActivity(intent);

                        }

                    } else {
                        // Any other status, including a null body, hides both progress indicators
                        // and shows the generic error.
                        AppUtils.hideProgressDialog();
                        binding.progressBar.setVisibility(View.GONE);
                        AppUtils.showToast(NewsCommentActivity.this, getString(R.string.error));
                    }
                }

                @Override
                public void onFailure(Call<SendOTPResponse> call, Throwable t) {
                    // A network failure hides the inline progress bar that btnFillNow showed
                    // before calling sendOtp.
                    binding.progressBar.setVisibility(View.GONE);
                    AppUtils.showToast(NewsCommentActivity.this, getString(R.string.error));
                }
            });
        } else {
            AppUtils.showToast(NewsCommentActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * Sends "0" as both parent and reply id, which marks a top-level comment; the 802 handler
     * checks that "0" to insert it at the top.
     */
    private void submitComment() {
        Call<ResponseBody> call = ApiClient.createService(context, ApiInterface.class).
                addComment(newsId, "0", "0", commentText, newsTitle);
        api.RequestManager.getInstance().enqueue(context, call, this, 802);
    }

    /**
     * Replies share tag 802 with new comments; the 802 handler tells them apart by the parent id
     * in the returned model.
     */
    private void submitReply(String parentCommentId, String commentReplyId, String commentText) {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        Call<ResponseBody> call = ApiClient.createService(context, ApiInterface.class).
                addComment(newsId, parentCommentId, commentReplyId, commentText, newsTitle);
        api.RequestManager.getInstance().enqueue(context, call, this, 802);
    }

    /**
     * Shows no message; it only re-enables the send controls and hides both progress indicators.
     */
    @Override
    public void onError(String message, int failureType, String apiTag) {
        AppUtils.hideProgressDialog();
        binding.btnSend.setEnabled(true);
        binding.etComment.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
        binding.btnSend.setEnabled(true);
        binding.etComment.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * The result Intent carries no extras, so the caller learns only from resultCode whether
     * comments were added or deleted.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        setResult(resultCode, intent);
        super.finish();
    }

    @Override
    public void onReplySubmitted(String parentCommentId, String commentReplyId, String commentText) {
        // Sent straight away with the reply dialog's values; isEditing and the comment field are
        // not involved.
        submitReply(parentCommentId, commentReplyId, commentText);
    }

    /**
     * Only preloads the text and ids; nothing is sent until Send is pressed. The row that gets
     * replaced is selectedPosition, which showCommentOptions has already set.
     */
    @Override
    public void onEditRequested(CommentModel commentModel) {
        isEditing = true;
        editCommentId = commentModel.getCommentId();
        editCommentReplyId = commentModel.getParentCommentId();
        binding.etComment.setText(commentModel.getUserComment());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_comment);
        // Must be set before readIntentExtras, because loadComments uses context to build and
        // queue the request.
        context = this;
        userId = PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_ID);

        // Logs a separate analytics event when the screen was opened from a notification.
        if (getIntent().getBooleanExtra("is_from_notification", false)) {
            FirebaseAnalytics.getInstance(this).logEvent("notification_news_comments", null);
        }
        registrationDialog = new Dialog(this);
        demographicDialog = new Dialog(this);
        setupReactionPopup();
        loadUserImage();
        readIntentExtras();
        bindListeners();
        setupRecyclerView();
        // Login type "1" with register_verify "1" shows the registration popup, and login type "2"
        // shows the demographic popup; any other value shows neither.
        String loginType = PrefsManager.getInstance().getString(this, "login_type");
        String registerVerify = PrefsManager.getInstance().getString(this, "register_verify");
        if (loginType.equals("1")) {
            if (registerVerify.equals("1")) {

                showRegistrationPopup();
            }
        } else if (loginType.equals("2")) {

            showDemographicPopup();
        }
    }

    private void bindListeners() {
        binding.btnSend.setOnClickListener(this::onSendClicked);
    }

    /**
     * The first load is a refresh, and it runs only when online; offline, isNetworkAvailable shows
     * a toast and the list stays empty.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        newsId = intent.getStringExtra("news_id");
        newsTitle = intent.getStringExtra("news_title");
        binding.tvNewsTitle.setText(newsTitle);
        if (isNetworkAvailable()) {
            loadComments(true);
        }
    }

    /**
     * Nested scrolling is turned off on the list, and the scroll listener asks for the next page
     * through onLoadMore.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.rvComments.setLayoutManager(linearLayoutManager);
        commentAdapter = new CommentAdapter(context, commentList, userId,this);
        binding.rvComments.setAdapter(commentAdapter);
        ViewCompat.setNestedScrollingEnabled(binding.rvComments, false);
        binding.rvComments.addOnScrollListener(new listeners.EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                // "-1" means there is no further page
                if (!nextCursor.equalsIgnoreCase("-1") && isNetworkAvailable())
                    loadComments(false);
            }

            @Override
            public void onScrollEnd() {
            }
        });
    }

    /**
     * Also hides the toolbar's right icon and sends its left icon to onClick. The margins derive
     * from one dimension: a 30px value gives 30px horizontal and popup margins and 15px vertical.
     */
    private void setupReactionPopup() {
        binding.toolbar.setVisibilityRightIcon(View.GONE);
        binding.toolbar.setOnLeftIconClickListener(this);
        int tooltipRadius = getResources().getDimensionPixelSize(R.dimen._10sdp);
        new ReactionsConfigBuilder(this)
                .withHorizontalMargin(tooltipRadius)
                .withVerticalMargin(tooltipRadius / 2)
                .withReactionTexts(this::reactionLabel)
                .withPopupMargin(tooltipRadius)
                .withPopupGravity(PopupGravity.PARENT_LEFT)
                .withReactions(new int[]{R.drawable.ic_new_like_up_fill, R.drawable.ic_clap, R.drawable.ic_insightful_fill})
                .build();
    }

    /**
     * Shows the no-internet toast itself, so callers only need to check the return value.
     */
    private boolean isNetworkAvailable() {
        if (AppUtils.isConnected(context)) {
            return true;
        } else {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
            return false;
        }
    }

    private CharSequence reactionLabel(Integer index) {
        return reactionLabels[index];
    }

    /**
     * Loads the stored profile image only when the preference is non-empty, with a placeholder
     * while loading and on error, then applies CircleTransform.
     */
    private void loadUserImage() {
        if (PrefsManager.getInstance().getString(this, "user_image") != null &&
                !PrefsManager.getInstance().getString(this, "user_image").isEmpty()) {
            Picasso.get()
                    .load(PrefsManager.getInstance().getString(this, "user_image"))
                    .placeholder(R.drawable.ic_vector_person_placeholder)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.ic_vector_person_placeholder)
                    .fit()
                    .centerCrop()
                    .transform(new CircleTransform())
                    .into(binding.ivUserImage);
        }
    }

    /**
     * The field and send button stay disabled until onSuccess, onError or
     * onFailure runs. They are disabled only when a request is actually sent. The keyboard
     * is hidden even when offline.
     */
    private void onSendClicked(View view) {
        // Whitespace-only text such as "   " trims to length 0 and gets the validation toast
        // instead of being sent.
        Editable text = binding.etComment.getText();
        // Throws NullPointerException if the field has no Editable.
        Objects.requireNonNull(text);
        if (text.toString().trim().length() > 0) {
            if (isNetworkAvailable()) {
                binding.progressBar.setVisibility(View.VISIBLE);
                commentText = binding.etComment.getText().toString().trim();
                binding.btnSend.setEnabled(false);
                binding.etComment.setEnabled(false);
                if (isEditing) {
                    submitEditComment();
                } else {
                    submitComment();
                }
            }
            AppUtils.hideKeyboard(context);
        } else {
            AppUtils.showToast(context, context.getString(R.string.comment_text_validation));
        }
    }

    /**
     * Only the toolbar's left icon is handled; it closes the screen through finish, which sets the
     * result.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left_icon) {
            finish();
        }
    }

    /**
     * selectedPosition is set only when Yes is chosen, so cancelling leaves it unchanged and sends
     * nothing.
     */
    @Override
    public void onDeleteRequested(final int position, final String commentId) {
        AppUtils.showConfirmationDialog(NewsCommentActivity.this, "",
                getString(R.string.delete_comment_confirmation),
                getString(R.string.yes), getString(R.string.no), true, (di, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        selectedPosition = position;
                        deleteComment(commentId);
                    }
                });
    }

    @Override
    public void showCommentOptions(int position, CommentModel commentModel) {
        this.selectedPosition = position;
        new CommentOptionsDialog(this, commentModel,this).show();
    }

    /**
     * Runs after every response in onSuccess and switches between the list and the empty-state
     * text.
     */
    private void updateEmptyState() {
        if (commentList.isEmpty()) {
            binding.rvComments.setVisibility(View.GONE);
            binding.tvNoComments.setVisibility(View.VISIBLE);
        } else {
            binding.rvComments.setVisibility(View.VISIBLE);
            binding.tvNoComments.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLikeToggled(View v, MotionEvent event, int position, boolean isLiked, ImageView imageView) {
        likedPosition = position;
        CommentModel mCommentModel = commentList.get(position);
        if (isLiked) {
            isUnliked = false;
            mCommentModel.setLiked(true);
            likeType = "heart";
            if (isNetworkAvailable()) {
                likeComment(mCommentModel.getCommentId(), likeType);
            }
        } else {
            isUnliked = true;
            mCommentModel.setLiked(false);
            if (isNetworkAvailable())
                dislikeComment(mCommentModel.getCommentId());
        }
    }

    @Override
    public void onSuccess(final int statusCode, final String responseObject, int apiTag) {
        // Controls and both progress indicators are reset before branching, so they are reset
        // whatever the tag.
        binding.progressBar.setVisibility(View.GONE);
        binding.btnSend.setEnabled(true);
        binding.etComment.setEnabled(true);
        AppUtils.hideProgressDialog();
            if (apiTag == 801) {
                try {
                    CommentResponse gsonResponse = new Gson().fromJson(responseObject, CommentResponse.class);
                    // Code 200 stores the next cursor and appends the page; a refresh clears the
                    // old rows first.
                    if (gsonResponse.getcODE() == 200) {
                        nextCursor = String.valueOf(gsonResponse.getNext());
                        if (isRefreshing) {
                            commentList.clear();
                        }
                        // Replies are listed right after their parent comment
                        for (int i = 0; i < gsonResponse.getrESULT().size(); i++) {
                            CommentModel commentModel = gsonResponse.getrESULT().get(i);
                            commentList.add(commentModel);
                            if (commentModel.getSubCommentList() != null
                                    && commentModel.getSubCommentList().size() > 0) {
                                List<CommentModel> commentModelList = commentModel.getSubCommentList();
                                commentList.addAll(commentModelList);
                            }
                        }
                        commentAdapter.notifyDataSetChanged();
                    } else if (gsonResponse.getcODE() == 202) {
                        commentList.clear();
                    } else {
                        AppUtils.showToast(context, gsonResponse.getmESSAGE());
                    }
                } catch (Exception e) {
                    AppUtils.showToast(context, context.getString(R.string.error));
                    e.printStackTrace();
                }
            } else if (apiTag == 802) {
                try {
                    AddCommentResponse gsonResponse = new Gson().fromJson(responseObject, AddCommentResponse.class);
                    if (gsonResponse.getcODE() == 200) {
                        binding.etComment.setText("");
                        CommentModel commentModel = gsonResponse.getrESULT();
                        // A reply goes after its parent's existing replies. With the parent at
                        // index 3 and one reply already present, the list grows to 2 and the reply
                        // is inserted at 3 + 2 = 5.
                        if (!"0".equalsIgnoreCase(commentModel.getParentCommentId())) {
                            int pos = 0;
                            for (int i = 0; i < commentList.size(); i++) {
                                CommentModel mCommentModel = commentList.get(i);
                                if (mCommentModel.getCommentId().equalsIgnoreCase(commentModel.getParentCommentId())) {
                                    if (mCommentModel.getSubCommentList() == null) {
                                        mCommentModel.setSubCommentList(new ArrayList<>());
                                    }
                                    mCommentModel.getSubCommentList().add(commentModel);
                                    pos = i + mCommentModel.getSubCommentList().size();
                                    commentList.add(pos, commentModel);
                                    break;
                                }
                            }
                            commentAdapter.notifyItemInserted(pos);
                            binding.rvComments.scrollToPosition(pos);
                        } else {
                            // A top-level comment goes first and the list scrolls to it.
                            commentList.add(0, commentModel);
                            commentAdapter.notifyItemInserted(0);
                            binding.rvComments.scrollToPosition(0);
                        }
                    } else {
                        AppUtils.showToast(context, gsonResponse.getmESSAGE());
                    }
                } catch (Exception e) {
                    AppUtils.showToast(context, context.getString(R.string.error));
                    e.printStackTrace();
                }
                resultCode = Activity.RESULT_OK;
            } else if (apiTag == 803) {
                try {
                    EditCommentResponse gsonResponse = new Gson().fromJson(responseObject, EditCommentResponse.class);
                    if (gsonResponse.getcODE() == 200) {
                        Bundle bundle = new Bundle();
                        // The analytics bundle takes the id of the row before it is replaced with
                        // the server's copy.
                        bundle.putString("comment_id", commentList.get(selectedPosition).getCommentId());
                        FirebaseAnalytics.getInstance(this).logEvent("edit_comment", bundle);

                        binding.etComment.setText("");
                        // The server's edited model replaces the row in place, and only that row
                        // is refreshed.
                        commentList.set(selectedPosition, gsonResponse.getrESULT());
                        binding.rvComments.scrollToPosition(selectedPosition);
                        commentAdapter.notifyItemChanged(selectedPosition);
                    } else {
                        AppUtils.showToast(context, gsonResponse.getmESSAGE());
                    }
                } catch (Exception e) {
                    AppUtils.showToast(context, context.getString(R.string.error));
                    e.printStackTrace();
                }
                // Cleared after any 803 response, so the next Send adds a new comment again.
                isEditing = false;
            } else if (apiTag == 804) {
                // The like state is applied only for HTTP status 200; other statuses leave the
                // flag that onLikeToggled already set.
                if (statusCode == 200) {
                    try {
                        if (isUnliked) {
                            commentList.get(likedPosition).setLiked(false);
                        } else {
                            commentList.get(likedPosition).setLiked(true);
                            commentList.get(likedPosition).setLikeType(likeType);
                        }
                        commentAdapter.notifyItemChanged(likedPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (apiTag == 805) {
                // Delete success removes the row at selectedPosition; any other code shows the
                // server's message.
                GeneralResponse gsonResponse = new Gson().fromJson(responseObject, GeneralResponse.class);
                if (gsonResponse.getCode() == 200) {
                    removeCommentFromList();
                } else {
                    AppUtils.showToast(context, gsonResponse.getMessage());
                }
            }
       // Runs once for every tag, after any additions or removals above.
       updateEmptyState();
    }

    /**
     * Removes the row at selectedPosition and logs its id. A reply is also removed from its
     * parent's reply list. A top-level comment takes its replies with it: deleting A from [A, r1,
     * r2, B] leaves [B].
     */
    private void removeCommentFromList() {
        resultCode = Activity.RESULT_OK;
        CommentModel commentModel = commentList.remove(selectedPosition);
        Bundle bundle = new Bundle();
        bundle.putString("comment_id", commentModel.getCommentId());
        FirebaseAnalytics.getInstance(this).logEvent("delete_comment", bundle);
        if (!"0".equalsIgnoreCase(commentModel.getParentCommentId())) {
            // A reply: also drop it from its parent's reply list
            String parentCommentId = commentModel.getParentCommentId();
            String subCommentId = commentModel.getCommentId();
            for (CommentModel mCommentModel : commentList) {
                if (mCommentModel.getCommentId().equalsIgnoreCase(parentCommentId)) {
                    // Only the first reply with a matching id is removed from the parent's list.
                    for (Iterator<CommentModel> iterator = mCommentModel.getSubCommentList().listIterator(); iterator.hasNext(); ) {
                        CommentModel reply = iterator.next();
                        if (subCommentId.equalsIgnoreCase(reply.getCommentId())) {
                            Log.d("NewsCommentActivity","condition inside");
                            iterator.remove();
                            break;
                        }
                    }
                    break;
                }
            }
            // Only the reply's own row moved, so a single-item removal notice is enough.
            commentAdapter.notifyItemRemoved(selectedPosition);
        } else {
            // A top-level comment: remove its replies as well
            String parentCommentId = commentModel.getCommentId();
            // Removes every remaining row whose parent id equals the deleted comment's id.
            for (Iterator<CommentModel> iterator = commentList.iterator(); iterator.hasNext(); ) {
                CommentModel model = iterator.next();
                if (parentCommentId.equalsIgnoreCase(model.getParentCommentId())) {
                    iterator.remove();
                }
            }
            // Several rows may have been removed, so the whole list is refreshed.
            commentAdapter.notifyDataSetChanged();
        }
        // Reset so a later response can't reuse the deleted row's index.
        selectedPosition = -1;
    }
    /**
     * The dialog can't be cancelled. Fill now opens the demographic details screen without closing
     * the dialog; Fill later closes it and goes back, leaving this screen.
     */
    private void showDemographicPopup() {
        registrationDialog.setContentView(R.layout.please_fill_pop_up);
        registrationDialog.getWindow().setBackgroundDrawableResource(R.drawable.bacground_registration);
        registrationDialog.show();
        registrationDialog.setCancelable(false);
        Button btnFillNow = registrationDialog.findViewById(R.id.btnFillNow);

        Button btnFillLater = registrationDialog.findViewById(R.id.btnFillLater);
        btnFillNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewsCommentActivity.this, VerifyOtpDemographicDetailActivity.class);
                startActivity(intent);
            }
        });
        btnFillLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registrationDialog.dismiss();
                onBackPressed();
            }
        });

    }
    /**
     * The dialog can't be cancelled. Fill now shows the progress bar and calls sendOtp, which
     * closes the dialog only when the OTP request returns status "200"; Fill later closes it and
     * goes back.
     */
    private void showRegistrationPopup() {
        demographicDialog.setContentView(R.layout.please_fill_pop_up_1);
        demographicDialog.getWindow().setBackgroundDrawableResource(R.drawable.bacground_registration);
        demographicDialog.show();
        demographicDialog.setCancelable(false);
        Button btnFillNow = demographicDialog.findViewById(R.id.btnFillNow);
        Button btnFillLater = demographicDialog.findViewById(R.id.btnFillLater);
        btnFillNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.progressBar.setVisibility(View.VISIBLE);
                sendOtp();
            }
        });
        btnFillLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                demographicDialog.dismiss();
                onBackPressed();
            }
        });
    }
}
