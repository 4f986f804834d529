/*
 * Fetches a list of suggestions from the server and shows them in a vertical RecyclerView. Tapping
 * the content layout opens JSSuggestionActivity. The adapter is bound once, in onCreate, to the
 * newsContents list. Each successful reply refills that same list in place and notifies the
 * adapter. The fetch runs in onCreate and again in onResume, and its results come back through the
 * ApiCallback methods.
 */
package com.pk.connect.activities.new_login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.JSSuggestedData
import com.pk.connect.models.new_login.JSSuggestedResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import app.adapters.SuggestionsAdapter
import app.binding.ActivityJsSuggestedBinding
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager

class JSSuggestedActivity : BaseActivity(),ApiCallback {

    private lateinit var binding: ActivityJsSuggestedBinding

    /**
     * Tags the suggestions request so onSuccess can recognise its reply; replies carrying any
     * other request code are ignored.
     */
    private val REQUEST_CODE_ANSWER = 701

    /**
     * Shared with SuggestionsAdapter, so it is cleared and refilled rather than reassigned; a new
     * list would leave the adapter showing the old one.
     */
    private var newsContents: ArrayList<JSSuggestedData>? = ArrayList()

    /**
     * With no network it hides the progress bar and shows a toast without sending a request;
     * otherwise the bar stays visible until a callback hides it.
     */
    private fun getResponseData() {
        binding.progressBar.setVisibility(View.VISIBLE)
        if (AppUtils.isNetworkConnected(this@JSSuggestedActivity)) {
            val apiService = ApiClient2.create(this, ApiInterface::class.java)
            val requestCall = apiService.suggestions
            RequestManager.getInstance().enqueue(this, requestCall, this, REQUEST_CODE_ANSWER)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }

    private fun initializeContent() {
        val recyclerView = binding.recyclerView
        // newsContents starts non-null, so the let always builds the adapter over that exact list
        // instance.
        recyclerView.adapter = newsContents?.let {
            SuggestionsAdapter(this,
                it
            )
        }
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJsSuggestedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeContent()
        binding.imageView.setOnClickListener { this.finish() }
        getResponseData()
        binding.contentLayout.setOnClickListener {
            val intent = Intent(
                this@JSSuggestedActivity,
                JSSuggestionActivity::class.java
            )
            startActivity(intent)

        }

    }

    override fun onError(message: String?, code: Int, data: String?) {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onFailure() {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so coming back from JSSuggestionActivity reloads the list.
        getResponseData()
    }

    override fun onSuccess(code: Int, body: String?, requestCode: Int) {
        if (requestCode == REQUEST_CODE_ANSWER) {

            val responseData = Gson().fromJson(
                body,
                JSSuggestedResponse::class.java
            )
            // A 200 status in the parsed body counts as success; any other status goes through
            // onFailure and gets the same error toast as a transport failure.
            if (responseData.status == 200) {
                binding.progressBar.visibility = View.GONE

                if (!newsContents.isNullOrEmpty()) {
                    newsContents!!.clear()
                }
                // A null data field adds nothing, so after the clear the screen shows no rows
                // rather than stale ones.
                newsContents?.addAll(responseData.data ?: emptyList())
                binding.recyclerView.adapter?.notifyDataSetChanged()
            } else {
                onFailure()

            }
        }


    }
}
