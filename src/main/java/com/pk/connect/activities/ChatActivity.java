/*
 * Runs a guided help chat. On start it requests categories and shows them, after a welcome line,
 * in the upper chat list. A tapped category either loads its subcategories into the lower option
 * list or, for the feedback category, opens the text input. The adapters call back into
 * onCategorySelected and onQuestionRequested, which set questionId, the value later sent with the
 * typed answer by submitQa. Both adapters are built over chatEntities and qaEntities, and the
 * activity edits those lists in place before calling notifyDataSetChanged. The restart dialog
 * reruns loadCategories, whose reply resets both lists.
 */
package com.pk.connect.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pk.connect.R;
import com.pk.connect.models.GeneralResponse;
import com.pk.connect.models.chat.ChatCatgeoryMainEntity;
import com.pk.connect.models.chat.ChatEntity;
import com.pk.connect.models.chat.ChatModel;
import com.pk.connect.models.chat.ChatQA;
import com.pk.connect.models.chat.ChatQAResponse;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import adapters.ChatAdapter;
import adapters.ChatOptionsAdapter;

import bindings.ActivityChatBinding;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

import callbacks.ApiCallback;

import api.RequestManager;

/**
 * Chat-style help screen. Categories fill the chat list, a category fills the option list below
 * it, and typed answers are submitted against questionId. Every request goes through
 * RequestManager with this activity as the callback, and the request ID chooses the branch in
 * onSuccess.
 */
public class ChatActivity extends BaseActivity implements ChatAdapter.Listener, ChatOptionsAdapter.Listener,
        View.OnClickListener, ApiCallback {
    private ActivityChatBinding binding;

    /**
     * Shows chatEntities: the welcome line followed by the categories.
     */
    private ChatAdapter chatAdapter;
    /**
     * Shows qaEntities, the options for the chosen category. It is replaced with a fresh adapter
     * when the feedback category is chosen.
     */
    private ChatOptionsAdapter qaAdapter;

    /**
     * Read and extended only by showQaQuestions.
     */
    private List<ChatModel> chatModels;
    private List<ChatEntity> chatEntities;
    private List<ChatEntity> qaEntities;
    private List<ChatQA> qaList;

    private String categoryTitle;
    /**
     * The question ID sent with the next typed answer. It stays empty until a feedback category or
     * a question sets it.
     */
    String questionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);

        setupAdapters();

        // The spinner stays up until onSuccess, onError or onFailure hides it.
        binding.progress.setVisibility(View.VISIBLE);
        loadCategories();

        binding.ivSend.setOnClickListener(this);
        binding.actionBar.setOnLeftIconClickListener(this::onBackClicked);
        binding.actionBar.setOnRightIconClickListener(this::showRestartDialog);
    }

    private void loadCategories() {
        ApiInterface apiInterface = ApiClient.createService(this, ApiInterface.class);
        HashMap<String, String> data = new HashMap<>();
        Call<ResponseBody> call = apiInterface.chatCategory(data);
        // The IDs 1001, 1002 and 1004 used by these requests must match the cases in
        // onSuccess.
        RequestManager.getInstance().enqueue(this, call, this, 1001);
    }

    private void loadChatSubCategories(String category) {
        ApiInterface apiInterface = ApiClient.createService(this, ApiInterface.class);
        HashMap<String, String> data = new HashMap<>();
        data.put("category", category);
        Call<ResponseBody> call = apiInterface.chatSubCategory(data);
        RequestManager.getInstance().enqueue(this, call, this, 1002);
    }

    @Override
    public void onCategorySelected(String category, String ans) {
        // Matches the category text exactly, apart from letter case. Any other label goes through
        // the subcategory request.
        if (category.equalsIgnoreCase("Give Feedback/Suggestions")) {
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.etType.requestFocus();
            binding.etType.setFocusableInTouchMode(true);

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Focusing the field and forcing the keyboard open puts the user straight into the
            // answer field.
            imm.showSoftInput(binding.etType, InputMethodManager.SHOW_FORCED);
            // For feedback, the ans argument serves as the question ID.
            questionId = ans;

            // A new empty list and adapter clear the option list, so no subcategory from an
            // earlier choice stays on screen.
            qaEntities = new ArrayList<>();
            qaAdapter = new ChatOptionsAdapter(this, qaEntities, this);
            binding.qaList.setAdapter(qaAdapter);
        } else {
            // INVISIBLE keeps the input row's space in the layout, unlike the GONE used after a
            // submit or a restart.
            binding.inputLayout.setVisibility(View.INVISIBLE);

            loadChatSubCategories(category);
        }
    }

    /**
     * The category and header arguments are not used; only the question ID is stored and the input
     * opened.
     */
    @Override
    public void onQuestionRequested(String category, String header, String questionId) {
        this.questionId = questionId;

        binding.inputLayout.setVisibility(View.VISIBLE);

        binding.etType.requestFocus();
        binding.etType.setFocusableInTouchMode(true);

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etType, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onError(String errorBody, int code, String message) {
        binding.progress.setVisibility(View.GONE);
        AppUtils.showMessage(ChatActivity.this, getString(R.string.failure_msg));
    }

    @Override
    public void onClick(View view) {
        // Shows the spinner before checking the text. A blank or whitespace-only entry hides it
        // again and shows a prompt. Any other text is sent untrimmed with the current questionId.
        if (view.getId() == R.id.ivSend) {
            binding.progress.setVisibility(View.VISIBLE);
            AppUtils.hideKeyboard(this);
            String etText = Objects.requireNonNull(binding.etType.getText()).toString();
            if (etText.trim().isEmpty()) {
                binding.progress.setVisibility(View.GONE);
                AppUtils.showMessage(ChatActivity.this, getString(R.string.please_enter_your_response));
            } else if (!etText.trim().isEmpty()) {
                submitQa(questionId, etText);
            }
        }
    }

    /**
     * Rebuilds the chat list from scratch. It clears both lists, adds a disabled, non-animated
     * welcome entry first, then the categories, so four categories give five rows. The scroll is
     * posted 100 ms later so it runs after the list has laid out the new rows.
     */
    public void showCategories(List<ChatEntity> response) {
        qaEntities.clear();
        qaAdapter.notifyDataSetChanged();
        chatEntities.clear();
        chatAdapter.notifyDataSetChanged();

        ChatEntity entity = new ChatEntity();
        entity.setEnabled(false);
        entity.setShouldAnimate(false);
        entity.setCategory(getString(R.string.mks_connect_welcome_message));
        chatEntities.add(entity);
        chatEntities.addAll(response);

        chatAdapter.notifyDataSetChanged();
        binding.progress.setVisibility(View.GONE);
        binding.chatList.postDelayed(this::scrollChatToBottom, 100);
    }

    /**
     * Makes the option list visible and replaces its contents with the given subcategories, then
     * scrolls it after 100 ms.
     */
    public void showChatSubCategories(List<ChatEntity> entities) {
        binding.qaList.setVisibility(View.VISIBLE);

        qaEntities.clear();
        qaAdapter.notifyDataSetChanged();

        qaEntities.addAll(entities);

        binding.progress.setVisibility(View.GONE);
        binding.qaList.postDelayed(this::scrollQaToBottom, 100);

    }

    /**
     * Stores response in qaList and turns the third chat model into a disabled entry whose only
     * option is categoryTitle. It then appends an enabled model titled categoryTitle, whose
     * options are the question texts in response order.
     */
    public void showQaQuestions(List<ChatQA> response) {
        qaList = response;

        chatModels.get(2).setEnabled(false);
        chatModels.get(2).setOptions(Collections.singletonList(categoryTitle));
        chatModels.get(2).setTitle("");

        ChatModel model = new ChatModel();
        model.setEnabled(true);
        model.setTitle(categoryTitle);

        List<String> questions = new ArrayList<>();
        for (ChatQA qa : response) {
            questions.add(qa.getQuestion());
        }
        model.setOptions(questions);
        chatModels.add(model);

        throw new NullPointerException();
    }

    /**
     * The answer is sent as "answer" together with "question_id", and the reply arrives in
     * onSuccess under request 1004.
     */
    private void submitQa(String questionId, String ans) {
        ApiInterface apiInterface = ApiClient.createService(this, ApiInterface.class);
        HashMap<String, String> data = new HashMap<>();
        data.put("question_id", questionId);
        data.put("answer", ans);
        Call<ResponseBody> call = apiInterface.submitChatQA(data);
        RequestManager.getInstance().enqueue(this, call, this, 1004);
    }

    /**
     * Hides and clears the input row, so the next answer starts blank after the thank-you toast.
     */
    public void onQaSubmitted() {
        binding.inputLayout.setVisibility(View.GONE);
        Log.d("TAG", "onSubmitQASuccess: ");
        binding.progress.setVisibility(View.GONE);
        binding.etType.setText("");
        Toast.makeText(this, getString(R.string.thank_you_feedback), Toast.LENGTH_SHORT).show();
    }

    private void setupAdapters() {
        chatModels = new ArrayList<>();

        chatEntities = new ArrayList<>();
        chatAdapter = new ChatAdapter(this, chatEntities, this);
        binding.chatList.setAdapter(chatAdapter);

        qaEntities = new ArrayList<>();
        qaAdapter = new ChatOptionsAdapter(this, qaEntities, this);
        binding.qaList.setAdapter(qaAdapter);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void showRestartDialog(View view) {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(R.string.restart_chat_session_message)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> onRestartConfirmed(dialogInterface, i))
                .setNegativeButton(R.string.no, (dialogInterface, i) -> onRestartCancelled(dialogInterface, i))
                .show();
    }

    /**
     * Drops any pending answer and reloads the categories; showCategories then empties both lists.
     */
    private void onRestartConfirmed(DialogInterface dialogInterface, int i) {
        binding.inputLayout.setVisibility(View.GONE);
        binding.etType.setText("");
        binding.progress.setVisibility(View.VISIBLE);
        loadCategories();
    }

    /**
     * Declining only closes the dialog and leaves the chat as it is.
     */
    private static void onRestartCancelled(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void scrollQaToBottom() {
        binding.qaList.smoothScrollToPosition(qaAdapter.getItemCount());
    }

    private void scrollChatToBottom() {
        binding.chatList.smoothScrollToPosition(chatAdapter.getItemCount());
    }

    /**
     * Each reply body is parsed with Gson into the model that matches its request ID. Code 200
     * passes the result to the matching show method; any other code shows the server's message.
     */
    @Override
    public void onSuccess(int status, String response, int requestID) {
        switch (requestID) {
            case 1001:
                ChatCatgeoryMainEntity entity = new Gson().fromJson(response, ChatCatgeoryMainEntity.class);
                if (entity.getCode() == 200) {
                    showCategories(entity.getResult());
                } else {
                    AppUtils.showMessage(this, entity.getMessage());
                }
                break;
            case 1002:
                ChatCatgeoryMainEntity subEntity = new Gson().fromJson(response, ChatCatgeoryMainEntity.class);
                if (subEntity.getCode() == 200) {
                    showChatSubCategories(subEntity.getResult());
                } else {
                    AppUtils.showMessage(this, subEntity.getMessage());
                }
                break;
            case 1003:
                ChatQAResponse qaResponse = new Gson().fromJson(response, ChatQAResponse.class);
                if (qaResponse.getCode() == 200) {
                    showQaQuestions(qaResponse.getChatQA());
                } else {
                    AppUtils.showMessage(this, qaResponse.getMessage());
                }
                break;
            case 1004:
                GeneralResponse generalResponse = new Gson().fromJson(response, GeneralResponse.class);
                if (generalResponse.getCode() == 200) {
                    onQaSubmitted();
                } else {
                    AppUtils.showMessage(this, generalResponse.getMessage());
                }
                break;
        }
    }

    /**
     * Handled like onError: the spinner is hidden and the generic failure message is shown.
     */
    @Override
    public void onFailure() {
        binding.progress.setVisibility(View.GONE);
        AppUtils.showMessage(ChatActivity.this, getString(R.string.failure_msg));
    }
}
