/*
 * Collects the expense items of one campaign and posts them in a single request. Each item has a
 * particular, an amount and images. Images are picked by camera or gallery, cropped, uploaded and
 * kept in attachedImages, whose last entry is the slot the next upload fills. Adding an item moves
 * the form into a new ExpensesModel at the top of expenseList. The campaign title comes from a
 * task popup that a search request fills, and picking a task sets taskId. Submitting checks the
 * form, turns expenseList into JSON and sends it. Replies reach onSuccess by request code, and a
 * successful submit finishes with RESULT_OK.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import valdebex.com.imagecropper.cicularcropper.CropImageView;
import valdebex.com.imagecropper.cicularcropper.ImageCropper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pk.connect.R;
import com.pk.connect.helpers.ImagePickerHelper;
import com.pk.connect.models.expensesmodel.ExpensesModel;
import com.pk.connect.models.expensesmodel.RESULT;
import com.pk.connect.models.expensesmodel.TaskSearchModel;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import adapters.AttachedImageAdapter;
import adapters.ExpenseListAdapter;

import bindings.ActivityAddExpensesBinding;

import okhttp3.ResponseBody;

import app.common.AppConstants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

import org.json.JSONObject;

import watchers.EditTextWatcher;

import callbacks.ApiCallback;
import listeners.CropResultListener;

import uploader.Uploader;

import api.RequestManager;

import callbacks.UploadListener;

import uploadmodels.UploadRequest;

import androidx.core.content.ContextCompat;

/**
 * Acts as its own click listener, crop-result listener and API callback, so UI events, pick
 * results and network replies all land on this instance.
 */
public class AddExpensesActivity extends BaseActivity implements CropResultListener, View.OnClickListener, ApiCallback {

    /**
     * Images of the item being composed; the last entry is the slot an upload replaces, starting
     * as the blank UploadRequest added in setupImageList.
     */
    public ArrayList<UploadRequest> attachedImages;
    /**
     * Items added so far, newest first because tv_add inserts at index 0; serializeExpenses sends
     * the whole list.
     */
    public ArrayList<ExpensesModel> expenseList;
    private PopupWindow taskPopup;
    private ActivityAddExpensesBinding binding;
    /**
     * Sent as task_id; holds "0" until a task is picked from the popup, and goes back to "0" when
     * a search replies with code 202.
     */
    private String taskId = "0";
    private String currentImagePath;
    private Uploader uploader;
    /**
     * True while an upload runs; validateItem refuses new items until onError, onFailure, onCancel
     * or onResult clears it.
     */
    private boolean uploading = false;
    /**
     * Obtained again in each onCreate with this activity as both context and listener.
     */
    @SuppressLint("StaticFieldLeak")
    private static ImagePickerHelper mediaHelper;
    /**
     * File URI made in onImagePicked that the cropper writes to; onImageSelected reads its path
     * once the crop returns.
     */
    private Uri photoUri;
    /**
     * Request code of the pick in progress, carried across the crop activity and set back to 0
     * after use.
     */
    private int pendingRequestCode;
    /**
     * Code handed to the picker for expense attachments; only picks with this code are put into
     * attachedImages and uploaded.
     */
    private int uploadRequestCode = 5202;
    /**
     * One-element array holding the submit start time in milliseconds, or -1 when no reading is
     * pending; startTimer sets it, isTimeoutExceeded consumes it and stopTimer swaps it for
     * elapsed seconds.
     */
    private long[] timerStart = new long[1];
    /**
     * Blocks a second submit while one is in flight; the submit reply, onError, onFailure or a tap
     * after the 60-second timeout clears it.
     */
    private boolean submitting;
    private boolean taskSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_expenses);
        // mediaHelper must exist before any listener can open the camera or gallery.
        mediaHelper = ImagePickerHelper.getInstance(this, this);
        timerStart[0] = -1;
        setupListeners();
        setupImageList();
        setupExpenseList();
        setupAddButton();
    }

    private void setupListeners() {
        binding.toolbar.setOnLeftIconClickListener(this);
        binding.submitButton.setOnClickListener(this);

        binding.layoutAddExpense.etParticular.addTextChangedListener(new EditTextWatcher(binding.layoutAddExpense.etParticular));
        binding.layoutAddExpense.etAmount.addTextChangedListener(new EditTextWatcher(binding.layoutAddExpense.etAmount));
        binding.etCampaignTitle.addTextChangedListener(new EditTextWatcher(binding.etCampaignTitle));

        binding.etDate.setOnClickListener(this);
        binding.layoutAddExpense.addButton.setOnClickListener(this);
        binding.layoutAddExpense.uploadButton.setOnClickListener(this);
    }

    private void setupImageList() {
        attachedImages = new ArrayList<>();
        // One blank UploadRequest gives the list an empty slot for the first upload to replace.
        attachedImages.add(new UploadRequest());

        binding.layoutAddExpense.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.layoutAddExpense.rvImages.setAdapter(new AttachedImageAdapter());
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        ViewCompat.setNestedScrollingEnabled(binding.layoutAddExpense.rvImages, false);
        AppUtils.disableItemAnimator(binding.layoutAddExpense.rvImages);
    }

    private void setupExpenseList() {
        expenseList = new ArrayList<>();

        binding.rvExpenses.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvExpenses.setAdapter(new ExpenseListAdapter());
        ViewCompat.setNestedScrollingEnabled(binding.rvExpenses, false);
        AppUtils.disableItemAnimator(binding.rvExpenses);
    }

    /**
     * Makes a tap on the campaign title field start a task search, whose reply opens the popup.
     */
    private void setupAddButton() {
        binding.etCampaignTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty search text fetches the full task list; the popup opens from
                // onSuccess.
                searchTaskNames("");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Reports cancellation, so the caller can tell a back press from a successful submit,
        // which sets RESULT_OK.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_icon:
                onBackPressed();
                break;

            case R.id.et_date:
                showDatePicker();
                break;

            // Both upload views open the photo source chooser with uploadRequestCode, which later
            // decides that the picked image is stored in the last slot and uploaded.
            case R.id.ipac_file_upload:
            case R.id.tv_file_upload:
                showImageSourceDialog(uploadRequestCode);
                break;

            // Moves the current form into a new item at the top of the expense list, then empties
            // the form for the next item.
            case R.id.tv_add:
                if (validateItem()) {
                    ExpensesModel expensesModel = new ExpensesModel();
                    expensesModel.setAddedImageList(attachedImages);
                    expensesModel.setAmount(binding.layoutAddExpense.etAmount.getText().toString().trim());
                    expensesModel.setParticular(binding.layoutAddExpense.etParticular.getText().toString().trim());
                    // Index 0 puts the newest item first and matches the notifyItemInserted(0)
                    // call.
                    expenseList.add(0, expensesModel);
                    Objects.requireNonNull(binding.rvExpenses.getAdapter()).notifyItemInserted(0);
                    AppUtils.disableItemAnimator(binding.rvExpenses);
                    attachedImages.clear();
                    binding.layoutAddExpense.etParticular.getText().clear();
                    binding.layoutAddExpense.etAmount.getText().clear();
                    // A fresh blank slot gives the next upload an empty last entry to fill.
                    attachedImages.add(new UploadRequest());
                    Objects.requireNonNull(binding.layoutAddExpense.rvImages.getAdapter()).notifyDataSetChanged();
                }
                break;

            case R.id.tv_submit:
                if (checkInternet()) {
                    if (validateSubmit()) {
                        // The first tap starts the timer and sends. Later taps while submitting
                        // only check the timer, and once 60 seconds have passed they clear
                        // submitting without sending. For example, a tap 70 s after the start
                        // clears the flag, and the tap after that sends again.
                        if (!submitting) {
                            submitting = true;
                            startTimer();
                            submitExpenses();
                        } else {
                            if (isTimeoutExceeded()) {
                                submitting = false;
                            }
                        }
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
                break;

            case R.id.tv_upload:
                try {
                    // Appends a blank slot when the last one already holds a path, so another
                    // image can be attached without overwriting the uploaded one; any exception is
                    // printed and ignored.
                    if (hasPendingImage() || attachedImages.isEmpty()) {
                        attachedImages.size();
                        attachedImages.add(new UploadRequest());
                    }
                    Objects.requireNonNull(binding.layoutAddExpense.rvImages.getAdapter()).notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * True when the last slot carries a non-empty path, meaning an image has been placed there; it
     * reads index size()-1, so the list must not be empty.
     */
    private boolean hasPendingImage() {
        return attachedImages.get(attachedImages.size() - 1).getPath() != null && !attachedImages.get(attachedImages.size() - 1).getPath().isEmpty();
    }

    /**
     * Called only while a submit is in flight. A start of 10000 ms read at 75000 ms gives 65 s, so
     * it returns true; with no start stored it returns false.
     */
    private boolean isTimeoutExceeded() {
        if (timerStart[0] == -1) {
            return false;
        }
        // The seconds elapsed since the stored value are compared with 60, then it is reset to -1,
        // so each reading is consumed.
        boolean timedOut = (System.currentTimeMillis() - timerStart[0]) / 1000 >= 60;
        timerStart[0] = -1;
        return timedOut;
    }

    /**
     * Checks date, then campaign title, then that at least one item was added, and shows a toast
     * for the first gap only.
     */
    private boolean validateSubmit() {
        if (binding.etDate.length() == 0) {
            AppUtils.showToast(this, getString(R.string.enter_date));
            return false;
        } else if (binding.etCampaignTitle.length() == 0) {
            AppUtils.showToast(this, getString(R.string.enter_campaign_title));
            return false;
        } else if (expenseList.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.nothing_to_submit));
            return false;
        } else {
            return true;
        }
    }

    /**
     * An item needs a particular and an amount and can't be added while an upload runs; images are
     * optional.
     */
    private boolean validateItem() {
        if (binding.layoutAddExpense.etParticular.length() == 0) {
            AppUtils.showToast(this, getString(R.string.enter_particular));
            return false;

        } else if (binding.layoutAddExpense.etAmount.length() == 0) {
            AppUtils.showToast(this, getString(R.string.enter_amount));
            return false;

        } else if (uploading) {
            AppUtils.showToast(this, getString(R.string.please_wait_while_file_is_uploaded));
            return false;

        }
        return true;
    }

    /**
     * Records the current time as the start of the 60-second submit window.
     */
    private void startTimer() {
        timerStart[0] = System.currentTimeMillis();
    }

    /**
     * Replaces the start time with whole elapsed seconds, so a start 4500 ms ago becomes 4; a
     * stored -1 stays as is.
     */
    private void stopTimer() {
        if (timerStart[0] == -1) {
            return;
        }
        timerStart[0] = Math.round((System.currentTimeMillis() - timerStart[0]) / 1000);
    }

    /**
     * Opens the picker on the date already in the field, or on today, limited to the span from 80
     * years ago up to today.
     */
    private void showDatePicker() {
        Calendar c = Calendar.getInstance();
        // The field holds dates in the dd MMMM yyyy pattern, which is also passed when onDateSet
        // writes it.
        Date date = binding.etDate.length() > 0 ? AppUtils.parseDate(binding.etDate.getText().toString().trim(), "dd MMMM yyyy") : new Date();
        Date today = new Date();
        c.setTime(date);
        // The deprecated Date year counts from 1900, and subtracting 80 keeps month and day,
        // giving the same calendar day 80 years back.
        Date upTo = new Date(today.getYear() - 80, today.getMonth(), today.getDate());
        DatePickerDialog mDatePicker = new DatePickerDialog(AddExpensesActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedyear, int selectedmonth, int selectedday) {
                // DatePicker months are zero-based, hence the +1 when the year-month-day string is
                // built.
                String date = AppUtils.changeDateFormat(
                        selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday,
                        "dd MMMM yyyy",
                        "yyyy-MM-dd");
                binding.etDate.setText(date);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        mDatePicker.getDatePicker().setMaxDate(today.getTime());
        mDatePicker.getDatePicker().setMinDate(upTo.getTime());
        mDatePicker.show();
    }

    /**
     * Runs after a successful crop. It builds an UploadRequest from the cropped file's path, marks
     * it with progress 10 in the last slot and starts the upload. The path comes from photoUri,
     * which onActivityResult also passes as uri.
     */
    private void onImageSelected(Uri uri, int code) {
        if (uri != null) {
            currentImagePath = photoUri.getPath();
            UploadRequest uploadRequest = createImageItem(currentImagePath);
            // Only attachment picks replace the last slot; uploadImage checks the same code before
            // uploading.
            if (code == uploadRequestCode) {
                attachedImages.set(attachedImages.size() - 1, uploadRequest);
                attachedImages.get(attachedImages.size() - 1).setProgress(10);
                Objects.requireNonNull(binding.layoutAddExpense.rvImages.getAdapter()).notifyItemChanged(attachedImages.size() - 1);
            }
            if (currentImagePath != null && !currentImagePath.equalsIgnoreCase("")) {
                uploadImage(currentImagePath, code, uploadRequest);
            }
        }
    }

    /**
     * Id and name come from the current list size, so with one slot present the item gets id "1"
     * and name File1 while it replaces index 0.
     */
    private UploadRequest createImageItem(String currentImagePath) {
        UploadRequest imageItem = new UploadRequest();
        imageItem.setId(attachedImages.size() + "");
        imageItem.setExtension(AppUtils.createFileName(".jpg"));
        imageItem.setUploadStatus(String.valueOf(-1));
        imageItem.setName("File" + attachedImages.size());
        imageItem.setPath(currentImagePath);
        return imageItem;
    }

    /**
     * Uploads attachment picks only. The upload button stays hidden and uploading stays set until
     * onError, onFailure, onCancel or onResult restores both.
     */
    private void uploadImage(String currentImagePath, int code, UploadRequest imageItem) {
        if (code == uploadRequestCode) {
            // Offline, nothing is uploaded, but the slot keeps the image and progress set by
            // onImageSelected.
            if (!checkInternet()) {
                return;
            }
            uploading = true;
            binding.layoutAddExpense.uploadButton.setVisibility(View.GONE);
            uploader = new Uploader();
            uploader.setConfig(AppConstants.ACCESS_KEY, AppConstants.SECRET_KEY, AppConstants.BUCKET,
                    AppConstants.REGION);
            uploader.setContext(this);

            uploader.setUploadListener(new UploadListener() {
                @Override
                public void onError(Exception ex, UploadRequest uploadRequest) {
                    uploading = false;
                    binding.layoutAddExpense.uploadButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(UploadRequest uploadRequest, int errorCode) {
                    uploading = false;
                    binding.layoutAddExpense.uploadButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCancel(UploadRequest uploadRequest) {
                    uploading = false;
                    binding.layoutAddExpense.uploadButton.setVisibility(View.VISIBLE);
                }

                // Passes the uploaded URL to the last slot's setProgress and redraws that row;
                // uploading stays true until a later callback.
                @Override
                public void onUploaded(UploadRequest uploadRequest) {
                    try {
                        attachedImages.get(attachedImages.size() - 1).setProgress(uploadRequest.getUrl());
                        Objects.requireNonNull(binding.layoutAddExpense.rvImages.getAdapter()).notifyItemChanged(attachedImages.size() - 1);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

                // Replaces the last slot with the finished request, so serializeExpenses later
                // reads whatever the uploader set on it.
                @Override
                public void onResult(UploadRequest uploadRequest) {
                    uploading = false;
                    binding.layoutAddExpense.uploadButton.setVisibility(View.VISIBLE);
                    attachedImages.set(attachedImages.size() - 1, uploadRequest);
                    Objects.requireNonNull(binding.layoutAddExpense.rvImages.getAdapter()).notifyItemChanged(attachedImages.size() - 1);
                }
            });
            uploader.upload(imageItem);
        }
    }

    /**
     * Shows the no-internet toast itself when offline, so callers only need to stop.
     */
    private boolean checkInternet() {
        if (AppUtils.isNetworkAvailable(this)) {
            return true;
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
            return false;
        }
    }

    private void searchTaskNames(String searchText) {
        ApiInterface apiInterface = ApiClient.createService(this, ApiInterface.class);
        Call<ResponseBody> apiCall = apiInterface.offlineTaskNames(searchText);
        // 6033 routes the reply to the task-search branch of onSuccess.
        RequestManager.getInstance().enqueue(this, apiCall, this, 6033);
    }

    /**
     * Replaces any open popup with a drop-down under anchorView listing each task's title. Picking
     * row i stores that task's id in taskId and writes its title into textView, which relies on
     * stringArray and the list sharing one order.
     */
    private void showTaskPopup(View anchorView, final AppCompatEditText textView, final List<RESULT> offlineTaskModelList) {

        // Dismissing first keeps a single popup on screen across repeated searches.
        dismissTaskPopup();
        taskPopup = new PopupWindow(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.popup_content, null);

        taskPopup.setContentView(customView);

        taskPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        taskPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        taskPopup.setOutsideTouchable(true);
        // Focusable and touchable outside, so a tap elsewhere closes the popup.
        taskPopup.setFocusable(true);
        taskPopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_round_white_rect));
        taskPopup.showAsDropDown(anchorView);

        final String[] stringArray = extractTaskTitles(offlineTaskModelList);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, R.layout.simple_text_view, R.id.tv_list_item, stringArray);
        ListView listVieww = customView.findViewById(R.id.lv_more_option);
        listVieww.setAdapter(adapter);

        listVieww.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                taskSelected = true;
                taskPopup.dismiss();
                taskId = offlineTaskModelList.get(i).getTaskId();
                textView.setText(stringArray[i]);
            }
        });
    }

    /**
     * Titles in list order; an empty list gives an empty array and an empty popup.
     */
    private String[] extractTaskTitles(List<RESULT> offlineTaskModelList) {
        String[] stringArray = new String[offlineTaskModelList.size()];
        for (int i = 0; i < offlineTaskModelList.size(); i++) {
            stringArray[i] = offlineTaskModelList.get(i).getTaskTitle();
        }
        return stringArray;
    }

    private void dismissTaskPopup() {
        if (taskPopup != null && taskPopup.isShowing()) {
            taskPopup.dismiss();
        }
    }

    /**
     * Routes replies by the code given to enqueue: 6033 for the task search and 6032 for the
     * submit. The isFinishing check keeps views untouched once the activity is closing.
     */
    @Override
    public void onSuccess(int code, String response, int requestCode) throws IOException {
        if (isFinishing()) return;
        AppUtils.hideProgress();
        switch (requestCode) {

            case 6033:
                try {
                    TaskSearchModel taskSearchModel = new ObjectMapper().readValue(response, TaskSearchModel.class);
                    // 200 shows the matches, 202 clears the chosen task id and any popup, and any
                    // other code only shows the server message.
                    if (taskSearchModel.getCODE() == 200) {
                        showTaskPopup(binding.etCampaignTitle, binding.etCampaignTitle, taskSearchModel.getRESULT());
                    } else if (taskSearchModel.getCODE() == 202) {
                        taskId = String.valueOf(0);
                        dismissTaskPopup();
                        AppUtils.showToast(this, taskSearchModel.getMESSAGE());
                    } else {
                        AppUtils.showToast(this, taskSearchModel.getMESSAGE());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showToast(this, getString(R.string.error));
                }
                break;

            case 6032:
                // Cleared before parsing, so even an unreadable reply allows another submit.
                submitting = false;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only CODE 200 closes the activity with RESULT_OK; any other code keeps the
                    // form for another try.
                    if (jsonObject.getInt("CODE") == 200) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        AppUtils.showToast(this, jsonObject.getString("MESSAGE"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showToast(this, getString(R.string.error));
                }
                break;
        }
    }

    @Override
    public void onError(String error, int code, String url) {
        if (isFinishing()) return;
        // Every failed request restarts the timer and clears submitting: code is the HTTP status,
        // not the request code, so a failed submit is not told apart.
        startTimer();
        submitting = false;
        AppUtils.hideProgress();
        AppUtils.showToast(this, getString(R.string.error));
    }

    /**
     * Sends date, title, task id and the JSON of all items in one request with code 6032, so
     * onSuccess handles its reply.
     */
    private void submitExpenses() {
        AppUtils.changeStatusBarColor(this, "#4f72a1");
        ApiInterface apiInterface = ApiClient.createService(this, ApiInterface.class);

        HashMap<String, String> queryMap = new HashMap<>();
        // The field's dd MMMM yyyy text is passed with the two patterns in the reverse order from
        // onDateSet.
        queryMap.put("campaign_date", AppUtils.changeDateFormat(binding.etDate.getText().toString().trim(), "yyyy-MM-dd", "dd MMMM yyyy"));
        queryMap.put("campaign_title", binding.etCampaignTitle.getText().toString());
        queryMap.put("task_id", taskId);
        queryMap.put("expense_file", serializeExpenses());

        Call<ResponseBody> apiCall = apiInterface.postCampaignExpense(queryMap);
        RequestManager.getInstance().enqueue(this, apiCall, this, 6032);
    }

    /**
     * Returns the JSON array of every item, or an empty string if Jackson fails to write it.
     */
    private String serializeExpenses() {
        try {
            List<ExpensesModel> list = new ArrayList<>();
            for (ExpensesModel expensesModel : expenseList) {
                // Mutates the items in expenseList: each item's image URLs are copied into
                // mediaUrl, then its image list is cleared, so the JSON carries only mediaUrl.
                // An already cleared list keeps the mediaUrl set earlier.
                if (!expensesModel.getAddedImageList().isEmpty()) {
                    expensesModel.setMediaUrl(expensesModel.getCommaSeparatedImageUrlList());
                    expensesModel.getAddedImageList().clear();
                }

                list.add(expensesModel);
            }
            return new ObjectMapper().writeValueAsString(list);

        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onFailure() {
        if (isFinishing()) return;
        stopTimer();
        submitting = false;
        AppUtils.hideProgress();
        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    @Override
    public void onImagePicked(Uri uri, int code) {
        // Null or non-absolute URIs are ignored, leaving the slots unchanged.
        if (uri != null && uri.isAbsolute()) {
            pendingRequestCode = code;
            try {
                File file = mediaHelper.createImageFile();
                photoUri = Uri.fromFile(file);
                ImageCropper.of(uri)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setAspectRatioX(-1)
                        .setAspectRatioY(0)
                        .setOutputSize(80, 80)
                        .setFixAspectRatio(false)
                        .setBorderWidth(5.0F)
                        .setOutputUri(photoUri)
                        .setAutoZoomEnabled(true)
                        .start(this);
            } catch (IOException e) {
                // If the target file can't be made, the pick is dropped after the trace is
                // printed.
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImagePickerHelper.REQUEST_CODE_CAMERA || requestCode == ImagePickerHelper.REQUEST_CODE_GALLERY) {
            if (resultCode == RESULT_OK) {
                mediaHelper.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Result of the image cropper
            if (resultCode == RESULT_OK) {
                onImageSelected(photoUri, pendingRequestCode);
                // Reset after use; 0 matches no upload code.
                pendingRequestCode = 0;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded to mediaHelper.
        mediaHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The option order fixes the branches: 0 is camera, 1 is gallery, 2 is cancel. requestCode is
     * passed through to the picker so the result can later be matched to uploadRequestCode.
     */
    private void showImageSourceDialog(final int requestCode) {
        final CharSequence[] options = {
                getString(R.string.take_photo),
                getString(R.string.choose_from_library),
                getString(R.string.cap_c_cancel)
        };

        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo_);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    mediaHelper.openCamera(requestCode);
                } else if (which == 1) {
                    mediaHelper.openGallery(requestCode);
                } else if (which == 2) {
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }
}
