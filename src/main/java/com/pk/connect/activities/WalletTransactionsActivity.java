/*
 * Shows wallet reward transactions a page at a time, with a status and from/to date filter chosen
 * in a bottom sheet. Pull-to-refresh, Apply and end-of-list scrolling all call loadRewards.
 * onSuccess then replaces or extends the shared transactions list. The count field links these
 * calls. It stays -1 until a first page arrives, so scrolling waits. After that it holds the
 * server's COUNT, which is sent back to fetch the next page. Filter choices pass validateFilters
 * into the filters map, which loadRewards copies into each request.
 */
package com.pk.connect.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pk.connect.R;
import com.pk.connect.models.walletmodel.RESULT;
import com.pk.connect.models.walletmodel.WalletModelResponse;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import app.common.PrefsManager;

import adapters.TransactionsAdapter;

import listeners.EndlessScrollListener;

import bindings.WalletTransactionsBinding;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;

import callbacks.ApiCallback;

import api.RequestManager;

/**
 * Lists wallet reward transactions page by page, with a bottom-sheet filter for status and a date
 * range. Every server call goes through loadRewards and comes back to onSuccess tagged 4021.
 */
public class WalletTransactionsActivity extends BaseActivity implements View.OnClickListener, ApiCallback {

    private WalletTransactionsBinding binding;
    private ArrayList<RESULT> transactions;
    /**
     * -1 means no page has arrived since the last reset, and onLoadMore does nothing while it
     * holds that value. After a 200 response it holds the returned COUNT, which loadRewards sends
     * as the next page's position.
     */
    private Integer count = -1;
    /**
     * Set on every request and read in onSuccess to decide whether the arriving page replaces the
     * list or is appended to it.
     */
    private boolean reloadFirstPage;
    String language;
    /**
     * Holds status, start_date and end_date in the server's form: a status code and yyyy-MM-dd
     * dates. validateFilters fills it and Reset empties it. loadRewards reads it on every call, so
     * the filter survives refreshes and paging.
     */
    public HashMap<String, String> filters;

    private BottomSheetBehavior bottomSheet;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_transactions);

        transactions = new ArrayList<>();
        filters = new HashMap<>();
        binding.toolbar.setOnLeftIconClickListener(this);
        binding.toolbar.setOnRightIconClickListener(this);

        bottomSheet = BottomSheetBehavior.from(binding.layoutFilter.bottomSheetContainer);
        // A peek height of 0 makes the collapsed state show nothing, so the sheet stays out of
        // view until the toolbar's right icon expands it.
        bottomSheet.setPeekHeight(0);
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

        binding.layoutFilter.etFrom.setOnClickListener(this);
        binding.layoutFilter.etTo.setOnClickListener(this);
        binding.layoutFilter.tvClear.setOnClickListener(this);
        binding.layoutFilter.tvReset.setOnClickListener(this);
        binding.layoutFilter.tvApply.setOnClickListener(this);

        setupRecyclerView();
        loadRewards(true);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once. Progress for the reload is shown by the
                // progress bar instead.
                binding.swipeRefresh.setRefreshing(false);
                if (AppUtils.isNetworkAvailable(WalletTransactionsActivity.this)) {
                    // Resetting to -1 stops scroll-triggered loads until the fresh first page sets
                    // a new count.
                    count = -1;
                    loadRewards(true);
                } else
                    AppUtils.showToast(WalletTransactionsActivity.this, getString(R.string.no_internet));

            }
        });

    }

    /**
     * Requests one page. reload=true asks from position 0 and makes onSuccess clear the list
     * first. false sends the last COUNT to fetch the next page.
     */
    private void loadRewards(boolean reload) {
        String selectedLanguage = PrefsManager.getLanguage(this);
        if (selectedLanguage.equalsIgnoreCase("hi")) {
            language = selectedLanguage;
        } else
            language = selectedLanguage;

        reloadFirstPage = reload;
        setLoadingVisible(true);
        ApiInterface apiInterface = ApiClient.createService(this, ApiInterface.class);


        //common parameters
        HashMap<String, String> params = new HashMap<>();
        // A reload always asks from 0. Otherwise the COUNT stored by the last good response is
        // sent, so paging depends on onSuccess having run.
        params.put("count", String.valueOf(reload ? 0 : count));
        params.put("lang", language);


        // The three keys are copied together whenever the map holds any entry. A key not in the
        // map is copied as null.
        if (!filters.isEmpty()) {
            params.put("status", filters.get("status"));
            params.put("start_date", filters.get("start_date"));
            params.put("end_date", filters.get("end_date"));
        }

        Call<ResponseBody> call = apiInterface.getRewardsList(params);

        // 4021 tags this request. onSuccess ignores responses carrying any other id.
        RequestManager.getInstance().enqueue(this, call, this, 4021);
    }

    /**
     * Checks a chosen date against the other end of the range. For the To field, the date is
     * invalid when From is filled and the date falls before it. For any other field, it is invalid
     * when To is filled and the date falls after it. An empty other field never makes a date
     * invalid.
     */
    private boolean isInvalidDate(Date date, AppCompatEditText editText) {
        if (editText.getId() == R.id.et_to) {
            return binding.layoutFilter.etFrom.getText().length() != 0 && date.before(AppUtils.parseDate(binding.layoutFilter.etFrom.getText().toString(), "dd/MM/yyyy"));
        } else {
            return binding.layoutFilter.etTo.getText().length() != 0 && date.after(AppUtils.parseDate(binding.layoutFilter.etTo.getText().toString(), "dd/MM/yyyy"));
        }
    }

    /**
     * Turns the sheet's choices into the filters map and returns whether they may be applied. The
     * checked label maps to a status code: All gives 0, earned gives 1, redeemed gives 3. A label
     * matching none keeps the stored status. Dates are optional, but if either is filled both must
     * be, on the right sides of each other. The map is written only after every check passes, so a
     * rejected Apply keeps the previous filters.
     */
    private boolean validateFilters() {
        //selected status
        RadioGroup radioStatus = binding.layoutFilter.rgStatus;
        RadioButton radioStatusButton = radioStatus.findViewById(radioStatus.getCheckedRadioButtonId());
        String status = radioStatusButton.getText().toString().trim();
        String statusCode = null;
        if (status.equalsIgnoreCase(getString(R.string.all))) {
            statusCode = "0";
        } else if (status.equalsIgnoreCase(getString(R.string.reward_redeemed))) {
            statusCode = "3";
        } else if (status.equalsIgnoreCase(getString(R.string.reward_earned))) {
            statusCode = "1";
        }


        //Validate filter dates
        if (binding.layoutFilter.etFrom.length() != 0 || binding.layoutFilter.etTo.length() != 0) {
            // To is checked before From, so when only From is filled the user is asked for the To
            // date first.
            if (binding.layoutFilter.etTo.length() == 0) {
                AppUtils.showToast(this, getString(R.string.select_to_date));
                return false;
            }
            if (isInvalidDate(AppUtils.parseDate(binding.layoutFilter.etTo.getText().toString().trim(), "dd/MM/yyyy"), binding.layoutFilter.etTo)) {
                AppUtils.showToast(this, getString(R.string.invalid_to_date));
                return false;
            }

            if (binding.layoutFilter.etFrom.length() == 0) {
                AppUtils.showToast(this, getString(R.string.select_from_date));
                return false;
            }
            if (isInvalidDate(AppUtils.parseDate(binding.layoutFilter.etFrom.getText().toString().trim(), "dd/MM/yyyy"), binding.layoutFilter.etFrom)) {
                AppUtils.showToast(this, getString(R.string.invalid_from_date));
                return false;
            }

        }

        if (statusCode != null)
            filters.put("status", statusCode);

        //valid dates when both empty or proper validations satisfies
        filters.put("start_date", AppUtils.convertDateFormat(binding.layoutFilter.etFrom.getText().toString().trim(), "yyyy-MM-dd", "dd/MM/yyyy"));
        filters.put("end_date", AppUtils.convertDateFormat(binding.layoutFilter.etTo.getText().toString().trim(), "yyyy-MM-dd", "dd/MM/yyyy"));

        return true;
    }

    private void setupRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.rvTransactions.setLayoutManager(linearLayoutManager);
        // The adapter shares the transactions list, so onSuccess changes it in place and then
        // notifies the adapter.
        binding.rvTransactions.setAdapter(new TransactionsAdapter(this, transactions));
        AppUtils.configureRecyclerView(binding.rvTransactions);
        binding.rvTransactions.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                // No further page is requested until a first page has set count, so scroll events
                // during a reload never send a stale position.
                if (count != -1) {
                    if (AppUtils.isNetworkAvailable(WalletTransactionsActivity.this))
                        loadRewards(false);

                    else
                        AppUtils.showToast(WalletTransactionsActivity.this, getString(R.string.no_internet));

                }

            }

            @Override
            public void onScrollEnd() {

            }

        });

    }

    private void setLoadingVisible(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(int callbackId, String responseString, int screenCameId) throws IOException {
        setLoadingVisible(false);
        if (screenCameId == 4021) {

            ObjectMapper objectMapper = new ObjectMapper();
            // A body that does not map to WalletModelResponse makes readValue throw, and that
            // leaves this method through its IOException.
            WalletModelResponse transactionsResponse = objectMapper.readValue(responseString, WalletModelResponse.class);

            // Code 200 carries a page: its COUNT becomes the next position, and its rows replace
            // the list on a reload or are appended otherwise. Code 202 empties the list and shows
            // the no-data view. Any other code only shows the server's message and keeps the list
            // and count as they were.
            if (transactionsResponse.getCODE() == 200) {
                count = transactionsResponse.getCOUNT();
                if (reloadFirstPage)
                    transactions.clear();

                transactions.addAll(transactionsResponse.getRESULT());
                binding.rvTransactions.getAdapter().notifyDataSetChanged();
                binding.rvTransactions.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);

            } else if (transactionsResponse.getCODE() == 202) {
                transactions.clear();
                binding.rvTransactions.getAdapter().notifyDataSetChanged();
                binding.rvTransactions.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                AppUtils.showToast(WalletTransactionsActivity.this, transactionsResponse.getMESSAGE());

            }


        }

    }

    @Override
    public void onFailure() {
        // A failure that arrives after the activity is destroyed is dropped without touching its
        // views.
        if (isDestroyed())
            return;

        setLoadingVisible(false);
        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    @Override
    public void onError(String tag, int errorCode, String error) {

        if (isDestroyed())
            return;

        setLoadingVisible(false);
        AppUtils.showToast(this, getString(R.string.error));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_icon:
                finish();
                break;
            case R.id.iv_right_icon:
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.et_from:
            case R.id.et_to:
                showDatePicker((AppCompatEditText) v);
                break;
            case R.id.tv_apply:
                if (AppUtils.isNetworkAvailable(this)) {
                    if (validateFilters()) {
                        // Only a valid filter set resets paging and reloads from the first page.
                        // The sheet is hidden after the request is queued.
                        count = -1;
                        loadRewards(true);
                        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }

                } else
                    AppUtils.showToast(this, getString(R.string.no_internet));


                break;
            case R.id.tv_reset:
                //reset selected radio button and date fields
                filters.clear();
                binding.layoutFilter.rbAll.setChecked(true);
            // Reset reaches this case by falling through, so both buttons empty the date fields.
            // Clear alone keeps the chosen status in the map.
            case R.id.tv_clear:
                filters.remove("end_date");
                filters.remove("start_date");
                binding.layoutFilter.etTo.getText().clear();
                binding.layoutFilter.etFrom.getText().clear();
                break;
        }
    }

    /**
     * Opens a picker for From or To, starting on the field's current date or on today. The picker
     * is bounded from 80 years back up to today. onDateSet checks those bounds again, plus the
     * range rule of isInvalidDate, and on any failure it shows a toast and leaves the field
     * unchanged.
     */
    private void showDatePicker(final AppCompatEditText editText) {

        Calendar calendar = Calendar.getInstance();
        Date selectedDate = editText.length() > 0 ?
                AppUtils.parseDate(editText.getText().toString().trim(), "dd/MM/yyyy") : new Date();

        final Date today = new Date();
        calendar.setTime(selectedDate);
        // The deprecated Date constructor takes years since 1900, so subtracting 80 from today's
        // value gives the same day 80 years back.
        final Date minDate = new Date(today.getYear() - 80, today.getMonth(), today.getDate());

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                Date selectedDate = AppUtils.getDate(year, month, dayOfMonth);
                if (selectedDate.after(today)) {
                    AppUtils.showToast(WalletTransactionsActivity.this, getString(R.string.invalid_date));

                } else if (selectedDate.before(minDate)) {
                    AppUtils.showToast(WalletTransactionsActivity.this, getString(R.string.invalid_date));

                } else if (isInvalidDate(selectedDate, editText)) {
                    AppUtils.showToast(WalletTransactionsActivity.this, getString(R.string.invalid_date));

                } else {
                    // The picker's month is zero-based, so month index 0 is written as 1. The
                    // yyyy-M-d text is then reformatted to dd/MM/yyyy, the pattern every reader of
                    // these fields parses.
                    String s = year + "-" + (month + 1) + "-" + dayOfMonth;
                    s = AppUtils.convertDateFormat(s, "dd/MM/yyyy", "yyyy-MM-dd");

                    editText.setText(s);
                }

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(today.getTime());
        datePickerDialog.getDatePicker().setMinDate(minDate.getTime());

        datePickerDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded filter sheet and only leaves the screen otherwise.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else
            super.onBackPressed();
    }
}
