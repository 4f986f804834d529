/*
 * Shows a bottom-sheet dialog that lists a channel's comments, lets the user post typed text or a
 * heart, and sends a like for a chosen comment. When the view is created, it attaches the adapter
 * to the shared comments list, reads the channel id and requests the list. Each call is enqueued
 * with this fragment as the callback and one of three request codes, and onSuccess branches on
 * that code. It either refills the list, puts the posted comment at the top locally, or only hides
 * the progress bar. The progress bar is shown before each request and hidden on every success,
 * error, failure and offline path.
 */
package app.comment

import okhttp3.ResponseBody
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CommentsAdapter
import app.binding.CommentDialogListBinding
import retrofit2.Call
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
import com.squareup.picasso.Picasso
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager
import app.common.PrefsManager

class CommentDialogFragment : BottomSheetDialogFragment(), ApiCallback, CommentLikeListener {

    private lateinit var binding: CommentDialogListBinding
    private lateinit var adapter: CommentsAdapter
    private var commentText: String = ""
    private var comments: ArrayList<CommentData> = ArrayList()
    val logTag = "CommentDialogFragment"

    /**
     * Sent with every request; replaced from the fragment arguments before the first load.
     */
    private var channelId: String = "0"
    /**
     * These codes go to RequestManager and come back in the callbacks, so they must stay distinct
     * for onSuccess to route each response.
     */
    private val commentList_request: Int = 701
    private val commentVote_request: Int = 702
    private val commentLike_request: Int = 703

    companion object {
        /**
         * The channel id is stored under the "item_count" key, and readArguments reads that same
         * key back.
         */
        fun newInstance(channelId: String): CommentDialogFragment {
            val fragment = CommentDialogFragment()
            val args = Bundle()
            args.putString("item_count", channelId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCancelable(true)

        dialog.setCanceledOnTouchOutside(true)
        // The sheet's inner view is looked up only once the dialog is shown, so expanding waits
        // for the show event.
        dialog.setOnShowListener { dialogInterface ->
            expandBottomSheet(
                dialogInterface
            )
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CommentDialogListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the adapter must exist before readArguments starts loadComments, whose
        // response calls notifyDataSetChanged on binding.list.adapter.
        setupRecyclerView()
        readArguments()
        setupListeners()
    }

    private fun readArguments() {
        // Must run before loadComments, which sends channelId in its request.
        this.channelId = arguments?.getString("item_count").toString()
        loadComments()
    }

    private fun setupRecyclerView() {
        // The avatar is loaded only when a non-empty image value is stored; the launcher icon
        // shows while loading and on error.
        if(PrefsManager.getInstance().getString(context, "user_image") != null
            && PrefsManager.getInstance().getString(context, "user_image") != "") {
            val requestCreator = Picasso.get()
                .load(PrefsManager.getInstance().getString(context, "user_image"))
                .fit()
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
            requestCreator.into(binding.avatar)
        }

        // The adapter shares the same comments list instance, so later clear or add calls followed
        // by notifyDataSetChanged update the view without a new adapter.
        adapter = CommentsAdapter(requireContext(),comments, this)
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onSuccess(code: Int, body: String?, request_code: Int) {
        if (request_code == commentList_request) {
            // The body is parsed with Gson; a missing status or any status other than 200 counts
            // as failure, and the server message is shown.
            val commentPKExclusiveResponse =
                Gson().fromJson(body, CommentPKExclusiveResponse::class.java)

            if(commentPKExclusiveResponse.status == null ||
                commentPKExclusiveResponse.status!! != 200) {
                binding.progress.visibility = View.GONE
                AppUtils.showShortToast(context, commentPKExclusiveResponse.message)
            }
            else {
                binding.progress.visibility = View.GONE

                // The list is replaced rather than appended, so a reload never duplicates entries;
                // a null data field leaves it empty.
                if (comments.size > 0)
                    comments.clear()

                commentPKExclusiveResponse.data?.let { comments.addAll(it) }
                binding.list.adapter?.notifyDataSetChanged()
            }
        } else if (request_code == commentVote_request) {
            // posted comment
            val gson = Gson()
            // This branch handles the reply to posting a comment, whose request code is named
            // commentVote_request.
            val generalVoteResponse = gson.fromJson(body, GeneralVoteResponse::class.java)

            if(generalVoteResponse.status == null ||
                generalVoteResponse.status!! != 200) {
                binding.progress.visibility = View.GONE
                AppUtils.showShortToast(context, generalVoteResponse.message)
            }
            else {
                // On success the sent text is added at index 0 with the stored user id, image and
                // name, without fetching the list again; the second and third fields are left
                // null.
                comments.add(0, CommentData(commentText, null, null,
                    PrefsManager.getInstance().getString(context, "user_id"),
                    PrefsManager.getInstance().getString(context, "user_image"),
                    PrefsManager.getInstance().getString(context, "user_name")))

                binding.progress.visibility = View.GONE
                // Clearing the input also fires the TextWatcher, which resets commentText to an
                // empty string.
                binding.input.setText("")
                binding.list.adapter?.notifyDataSetChanged()
            }
        }
        else if (request_code == commentLike_request) {
            // comment vote
            val gson = Gson()
            // A like only hides the progress bar; the list itself is not changed.
            val generalVoteResponse = gson.fromJson(body, GeneralVoteResponse::class.java)

            if(generalVoteResponse.status == null ||
                generalVoteResponse.status!! != 200) {
                binding.progress.visibility = View.GONE
                AppUtils.showShortToast(context, generalVoteResponse.message)
            }
            else {
                binding.progress.visibility = View.GONE
            }
        }
    }

    override fun onError(errorMessage: String?, requestCode: Int, errorBody: String?) {
        // A reply can arrive after the fragment is detached, and getString would then throw, so
        // nothing is done.
        if (!isAdded) return
        binding.progress.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    override fun onFailure() {
        if (!isAdded) return
        binding.progress.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    private fun setupListeners() {
        // Keeps commentText in step with typing; onSendClick still reads the field again before
        // sending.
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                commentText = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.imageIcon.setOnClickListener{this.onSendClick(it)}
        binding.imageTop.setOnClickListener{this.onHeartClick(it)}
    }

    private fun onSendClick(view: View) {
        this.commentText = binding.input.text.toString()
        if (this.commentText.isNotEmpty()) {
            commentOnChannel()
        } else {
            // With empty input nothing is sent.
            AppUtils.showShortToast(context, "please reply")
        }
    }

    private fun onHeartClick(view: View) {
        // The heart is posted as ordinary comment text, so on success it appears at the top of the
        // list like a typed comment.
        this.commentText = " ❤️"
        if (this.commentText.isNotEmpty()) {
            commentOnChannel()
        } else {
            AppUtils.showShortToast(context, "please reply")
        }
    }

    private fun loadComments() {
        binding.progress.visibility= View.VISIBLE
        // With no connection no call is made, and the spinner is hidden at once.
        if (AppUtils.isNetworkConnected(context)) {
            val api = ApiClient2.create(context, ApiInterface::class.java)
            var call: Call<ResponseBody> = api.getCommentList(channelId)

            val requestManager: RequestManager = RequestManager.getInstance()
            requestManager.enqueue(requireContext(), call, this, commentList_request)
            // requestCoded to differentiate HTTP request in onSuccess, onError methods
        } else {
            binding.progress.visibility = View.GONE
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        }
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog

        val bottomSheet: View? = d.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
            // Peek height is in pixels; the sheet opens half-expanded rather than collapsed.
            bottomSheetBehaviour.peekHeight = 500
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    // post a comment on the channel
    private fun commentOnChannel() {
        binding.progress.visibility= View.VISIBLE
        if (AppUtils.isNetworkConnected(context)) {
            val api = ApiClient2.create(context, ApiInterface::class.java)
            // onSuccess reuses commentText for the local row, so that field should still hold the
            // sent text when the reply arrives.
            val call: Call<ResponseBody> = api.commentOnChannel(channelId, commentText)

            val requestManager: RequestManager = RequestManager.getInstance()
            requestManager.enqueue(requireContext(),call, this,commentVote_request)
            // requestCoded to differentiate HTTP request in onSuccess, onError methods
        } else {
            binding.progress.visibility = View.GONE
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        }
    }

    private fun likeComment(itemId: String?, vote_type: String?) {
        binding.progress.visibility= View.VISIBLE
        if (AppUtils.isNetworkConnected(context)) {
            val api = ApiClient2.create(context, ApiInterface::class.java)
            // The channel id, the comment id and the vote type all go to the like endpoint.
            val call: Call<ResponseBody> = api.likeComment(channelId, itemId, vote_type)

            val requestManager: RequestManager = RequestManager.getInstance()
            requestManager.enqueue(requireContext(),call, this,commentLike_request)
            // requestCoded to differentiate HTTP request in onSuccess, onError methods
        } else {
            binding.progress.visibility = View.GONE
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        }
    }

    /**
     * Looks up the comment at position in the given list and sends a "like" vote for its
     * comment_id.
     */
    override fun onLikeClick(
        items: ArrayList<CommentData>,
        position: Int
    ) {
        val comment = items.get(position)
        likeComment(comment?.comment_id, "like")
    }
}
