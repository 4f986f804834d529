/*
 * Loads the vote page list from the network and shows it in a vertical RecyclerView. onCreate
 * calls getvoteListing, which shows the progress bar and enqueues the request through
 * RequestManager with this activity as the ApiCallback. The result comes back to onSuccess,
 * onFailure or onError, and each of them hides the progress bar. onSuccess accepts only a body
 * whose status is 200, appends its data to newsContents and builds a fresh adapter over that list.
 * showSuccessDialog is a separate confirmation popup that leads back to the main menu.
 */
package com.pk.connect.activities.new_login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.PKVotePageData
import com.pk.connect.models.new_login.PKVotePageResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import app.adapters.VotePageAdapter
import app.binding.ActivityVoteBinding
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager

class VoteActivity : BaseActivity(), ApiCallback {
    private lateinit var binding: ActivityVoteBinding
    /**
     * Tags the vote list request so onSuccess can tell its response from others arriving through
     * the same callback.
     */
    private val REQUEST_CODE_VOTE = 703
    private val REQUEST_CODE_ANSWER = 704
    private var newsContents : ArrayList<PKVotePageData> ? = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { finish() }
        getvoteListing()
    }

    private fun getvoteListing() {
        binding.progressBar.visibility = View.VISIBLE
        // Offline, no request is made: the progress bar is hidden again and a toast is shown, so
        // no callback runs.
        if (AppUtils.isNetworkConnected(this)) {
            val voteCall =
                ApiClient2.create(this, ApiInterface::class.java).getvotePage()
            RequestManager.getInstance().enqueue(this, voteCall, this, REQUEST_CODE_VOTE)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }

    private fun initializeNewsContent() {
        val recyclerView = binding.recyclerView
        // newsContents starts as an empty list, so the adapter wraps the same list object that
        // onSuccess filled.
        val adapter = newsContents?.let { VotePageAdapter(this, it) }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    // If submission is successful, handle the success state
    private fun showSuccessDialog() {
        // Code to show success dialog and handle navigation to main screen
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.registration_pop_up)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bacground_registration)
        dialog.show()
        // Not cancelable, so back and outside taps do not close it; only the button dismisses it.
        dialog.setCancelable(false)

        val cancelButton: Button? = dialog.findViewById(R.id.btnCustomPopup)
        val tvSuccess: TextView? = dialog.findViewById(R.id.tvSuccess)
        val tvSuccessMessage: TextView? = dialog.findViewById(R.id.tvSuccessMessage)
        val btnCustomPopup: Button? = dialog.findViewById(R.id.btnCustomPopup)
        val gifImageView: ImageView? = dialog.findViewById(R.id.gif)
        // Set the success message
        tvSuccessMessage?.text = "आपका वोट दर्ज हुआ"
        if (gifImageView != null) {
            Glide.with(this).load(R.drawable.green_gif_success).into(gifImageView)
        }
        // Set listeners
        cancelButton?.setOnClickListener {
            dialog.dismiss()

            val intent = Intent(this, MainMenuNewActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the current task, so the main menu becomes its root
            // and back cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun onSuccess(code: Int, body: String?, requestCode: Int) {
        if (requestCode == REQUEST_CODE_VOTE) {
            val gson = Gson()
            val response = gson.fromJson(body, PKVotePageResponse::class.java)
            // Any other status, including a missing one, goes to onFailure and shows the generic
            // error toast.
            if (response.status != null && response.status == 200) {
                binding.progressBar.visibility = View.GONE
                // Items are appended, not replaced; a second successful response would add to the
                // rows already held.
                response.data?.let { newsContents?.addAll(it) }
                initializeNewsContent()
            }else{
                onFailure()
            }
        }
    }

    override fun onFailure() {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onError(message: String?, code: Int, extra: String?) {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }
}
