/*
 * Shows a reel's comments in a bottom sheet and lets the user post a typed comment, post a heart,
 * or like a comment. The reel id comes from the fragment arguments set in newInstance.
 * onViewCreated attaches the adapter to the shared comments list, then reads the arguments, which
 * starts the first load. Each network action shows the progress bar, checks connectivity and sends
 * its call through RequestManager with this fragment as the callback and its own request code.
 * onSuccess routes each reply by that code, and every change is made in place on the comments list
 * before the adapter is notified.
 */
package app.comment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.models.new_login.CommentData
import com.pk.connect.models.new_login.CommentPKExclusiveResponse
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import app.adapters.CommentsAdapter
import app.binding.CommentDialogListBinding
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager
import app.common.PrefsManager

/**
 * Acts as the callback for all three request kinds and as the like listener handed to the adapter.
 */
class ReelCommentDialog : BottomSheetDialogFragment(), ApiCallback,CommentLikeListener {
    val logTag = "CommentDialogFragment"

    private var reelId = "0"
    /**
     * This same instance is given to the adapter and is only ever changed in place, never
     * reassigned, so the adapter always sees the current rows.
     */
    private var comments: ArrayList<CommentData> = ArrayList()
    /**
     * Holds the text to send; the post success branch reads it again to build the row it inserts
     * locally.
     */
    private var commentText = ""
    private lateinit var binding: CommentDialogListBinding
    private lateinit var adapter: CommentsAdapter
    /**
     * These codes are the only way onSuccess tells replies apart, since the error callbacks
     * receive no request code.
     */
    private val loadRequestCode = 701
    private val postRequestCode = 702
    private val likeRequestCode = 703
    /**
     * Despite its name, this key carries the reel id inside the arguments Bundle.
     */
    private val itemCountKey = "item_count"
    private val itemsKey = "items"

    companion object Factory {

        fun newInstance(reelId: String): ReelCommentDialog {
            val dialog = ReelCommentDialog()
            val args = Bundle()
            // Stored under itemCountKey, which readArguments reads back with the same key.
            args.putString(dialog.itemCountKey, reelId)
            dialog.arguments = args
            return dialog
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // open half expanded
        dialog.setOnShowListener { di ->
            val bottomSheet =
                (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Sets the collapsed height in pixels before switching to the half-expanded state.
                behavior.peekHeight = 500

                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CommentDialogListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The adapter must exist first, because readArguments starts the load whose reply fills
        // the adapter's list.
        setupAdapter()


        readArguments()
        setupListeners()
    }



    private fun readArguments() {

        val bundle = arguments
        // If the arguments or the key are missing, calling toString on null gives the text "null",
        // and that text is then used as the reel id.
        reelId = bundle?.getString(itemCountKey).toString()
        loadComments()


    }

    private fun setupAdapter() {
        // Passing this lets the adapter report like taps back through onLikeClick.
        adapter = CommentsAdapter(requireContext(), comments, this)
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }


    private fun loadComments() {
        binding.progress.visibility = View.VISIBLE

        // When offline, no request is sent: the progress bar is hidden again and a toast is shown,
        // with no retry.
        if (AppUtils.isNetworkConnected(context)) {
            val call = ApiClient2.create(context, ApiInterface::class.java)
                .reelComments(reelId)
            RequestManager.getInstance()
                .enqueue(requireContext(), call, this, loadRequestCode)
        } else {
            binding.progress.visibility = View.GONE
            AppUtils.showShortToast(
                context,
                getString(R.string.no_internet)
            )
        }
    }

    /**
     * type is forwarded unchanged to the API; the only caller here passes "like".
     */
    private fun likeComment(commentId: String?, type: String) {
        binding.progress.visibility = View.VISIBLE

        if (AppUtils.isNetworkConnected(context)) {
            val call = ApiClient2.create(context, ApiInterface::class.java)
                .likeReelComment(reelId, commentId, type)
            RequestManager.getInstance()
                .enqueue(requireContext(), call, this, likeRequestCode)
        } else {
            binding.progress.visibility = View.GONE
            AppUtils.showShortToast(
                context,
                getString(R.string.no_internet)
            )
        }
    }

    private fun setupListeners() {

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Keeps commentText in step with the field, although the send click reads the
                // field again before posting.
                commentText = s.toString()
            }
        })

        binding.imageIcon.setOnClickListener {

            // Only empty text is rejected, so whitespace alone still gets posted.
            commentText = binding.input.text.toString()
            if (commentText.isNotEmpty()) {
                postComment()
            } else {

                AppUtils.showShortToast(
                    context, "please reply"
                )

            }

        }

        binding.imageTop.setOnClickListener {

            // The heart button ignores the input field and overwrites commentText with a fixed
            // heart.
            commentText = " ❤️"

            if (commentText.isNotEmpty()) {
                postComment()
            } else {

                AppUtils.showShortToast(
                    context, "please reply"
                )

            }

        }
    }

    private fun postComment() {
        binding.progress.visibility = View.VISIBLE



        if (AppUtils.isNetworkConnected(context)) {
            val call = ApiClient2.create(context, ApiInterface::class.java)
                .commentOnReel(reelId, commentText)
            RequestManager.getInstance()
                .enqueue(requireContext(), call, this, postRequestCode)
        } else {
            binding.progress.visibility = View.GONE
            AppUtils.showShortToast(
                context,
                getString(R.string.no_internet)
            )
        }


    }

    /**
     * Neither error path knows which request failed. Both do nothing once the sheet is detached,
     * and otherwise only hide the progress bar and show a generic error.
     */
    override fun onError(body: String?, code: Int, requestTag: String?) {
        if (!isAdded) return
        binding.progress.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    override fun onFailure() {
        if (!isAdded) return
        binding.progress.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    override fun onSuccess(statusCode: Int, body: String?, requestCode: Int) {
        // Each branch parses the body with Gson into the model for that request, and only a status
        // of exactly 200 counts as success; any other status shows the server's message.
        if (requestCode == loadRequestCode) {
            val gson = Gson()
            val response = gson.fromJson(
                body,
                CommentPKExclusiveResponse::class.java,
            )

            val status = response.status
            if (status != null && status == 200) {

                comments.run {
                    binding.progress.visibility = View.GONE

                    // Clearing and then refilling replaces the old rows, so reloading never
                    // duplicates them; a null data field leaves the list empty.
                    if (comments.isNotEmpty()) {
                        this.clear()
                    }

                    response.data?.let { this.addAll(it) }
                    binding.list.adapter?.notifyDataSetChanged()

                }

            } else {
                binding.progress.visibility = View.GONE



                AppUtils.showShortToast(
                    context,
                    response.message
                )
            }
        } else if (requestCode == postRequestCode) {
            val gson = Gson()
            val response = gson.fromJson(
                body,
                GeneralVoteResponse::class.java,
            )

            val status =response.status
            if (status != null && status == 200) {

                // Instead of reloading, the new comment is built locally from the saved user id,
                // image and name, with the second and third constructor arguments left null.
                val userId= PrefsManager.getInstance().getString(context,"user_id")
                val uImage= PrefsManager.getInstance().getString(context,"user_image")
                val uName= PrefsManager.getInstance().getString(context,"user_name")
                // Inserting at index 0 puts the new comment at the top; for example, with three
                // rows loaded, it becomes row 0 and the old rows move to 1 to 3.
                comments.add(0,CommentData(commentText,null,null,userId,uImage,uName))
                binding.progress.visibility = View.GONE
                // Clearing the field also resets commentText through the text watcher.
                binding.input.setText("")
                binding.list.adapter?.notifyDataSetChanged()

            } else {
                binding.progress.visibility = View.GONE
                AppUtils.showShortToast(
                    context,response.message
                )
            }
        } else if (requestCode == likeRequestCode) {
            val gson = Gson()
            val response = gson.fromJson(
                body,
                GeneralVoteResponse::class.java,
            )

            val status =response.status
            // A successful like only hides the progress bar; the list is neither changed nor
            // reloaded.
            if (status != null && status == 200) {


                binding.progress.visibility = View.GONE

            } else {
                binding.progress.visibility = View.GONE
                AppUtils.showShortToast(
                    context,response.message
                )
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLikeClick(items: ArrayList<CommentData>, position: Int) {

        // position indexes the list that the adapter passes in, which is expected to be the same
        // comments list.
        val data = items[position]
        likeComment(data?.comment_id,"like")


    }
}
