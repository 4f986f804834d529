/*
 * Plays one short video on a screen that also shows its channel, like count and like, share,
 * comment and options controls, and reacts to taps, double taps and long presses. onViewCreated
 * reads the arguments that newInstance stored, then bindData fills the views and prepares an
 * ExoPlayer that is left paused. onResume then restarts playback under a timed wake lock, and
 * onPause releases that lock. A like button press goes through sendLikeRequest and comes back in
 * onSuccess, while a double tap goes through toggleLike and changes the icon and count locally.
 * Sharing builds a short link, saves the thumbnail to MediaStore and opens a send chooser.
 */
package norlazo

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pk.connect.network.ApiClient
import api.ApiClient2
import api.RequestManager
import app.comment.ReelCommentDialog
import app.common.AppLog
import app.common.DynamicLinkHelper
import app.common.PrefsManager
import app.common.Util
import base.BaseFragment
import callbacks.ApiCallback
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.IpacApplication
import com.pk.connect.R
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.models.new_login.ShortsDetailData
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso
import java.net.HttpURLConnection
import kotlin.math.min
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ReelsViewFragment : BaseFragment(), ApiCallback {
    /**
     * Assigned in onViewCreated. onResume, onPause and onDestroy read it, so they depend on the
     * view having been created first.
     */
    private lateinit var wakeLock: PowerManager.WakeLock
    private var player: ExoPlayer? = null
    private val mediaCache: SimpleCache = IpacApplication.getExoCache()
    private var shortsDetail: ShortsDetailData? = null
    /**
     * Read from the arguments. onBackClick finishes the activity only when this equals the text
     * "true".
     */
    private var channelBool: String? = null
    /**
     * Tags the like request so that onSuccess can tell its response apart from other requests sent
     * with this callback.
     */
    private var likeRequestCode = 701
    private var lastPosition: Int = -1
    private var videoUrl: String? = null
    /**
     * Starts as true and is overwritten by toggleLike whenever it gets a non-null isLiked.
     * toggleLike flips it after each like or unlike it applies.
     */
    private var liked: Boolean = true
    private var wasLiked: Boolean = false
    /**
     * Holds the string that MediaStore.insertImage returned for the last shared thumbnail, or ""
     * when the insert gave null.
     */
    var shareUrl: String = ""
    private var thumbnail: Bitmap? = null

    override fun getScreenName(): String {
        return "ReelsViewFragment"
    }
    companion object Factory {
        /**
         * The bundle keys used here must match the ones onViewCreated reads. channelBool later
         * decides whether the back button finishes the activity.
         */
        fun newInstance(storiesDataModel: ShortsDetailData, channelBool: String): ReelsViewFragment {
            val fragment = ReelsViewFragment()
            val bundle = Bundle().apply {
                putParcelable("KEY_STORY_DATA", storiesDataModel)
                putString("KEY_STORY_DATA_1", channelBool)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Passed to DynamicLinkHelper.createShortLiveLink by shareVideo.
     */
    private var thumbnailBaseUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_reels_view, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // A timed wake lock may already have expired; releasing it again would throw
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
        releasePlayer()
    }

    /**
     * Hides the spinner that sendLikeRequest showed and shows a generic error toast. onFailure
     * below does the same for the other failure outcome.
     */
    override fun onError(errorMessage: String?, errorCode: Int, errorDetail: String?) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    override fun onFailure() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    /**
     * Clearing playWhenReady pauses the player but keeps its position and its prepared media.
     * Releasing the lock lets the screen turn off while the fragment is in the background.
     */
    override fun onPause() {
        pausePlayback()
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
        super.onPause()
    }

    /**
     * The pause icon is hidden because resumePlayback starts playing again. The lock is acquired
     * only if not already held, because a reference-counted wake lock acquired twice would need
     * two releases.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<ImageView>(R.id.pauseIcon).visibility = View.GONE
        if (!wakeLock.isHeld) {
            wakeLock.acquire(3 * 60 * 1000L)
        }
        resumePlayback()
    }

    /**
     * Only the like request is handled. The result is read from the JSON body's status field, not
     * from responseCode. For example, a like_count of "1499" becomes 1500 and is shown as "1.5K".
     */
    override fun onSuccess(responseCode: Int, responseBody: String?, requestCode: Int) {
        if (requestCode == likeRequestCode) {
            val response = Gson().fromJson(responseBody, GeneralVoteResponse::class.java)
            when (response.status) {
                HttpURLConnection.HTTP_OK -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.image_view_option_like_title1).text =
                        formatCount("${(shortsDetail?.like_count?.toInt()?.plus(1))}")
                    requireView().findViewById<AppCompatImageView>(R.id.likeButton)
                        .setImageResource(R.drawable.ic_like_red_fill)
                    wasLiked = true
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    AppUtils.showShortToast(context, response.message)
                }
            }
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { 
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            shortsDetail = it.getParcelable("KEY_STORY_DATA")
            channelBool = it.getString("KEY_STORY_DATA_1")
        }
        bindData()
        val powerManager =
            requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK,
            "YourWakeLockTag"
        )

        // Times out after 3 * 60 * 1000 = 180000 ms, so the screen stays on for at most three
        // minutes per view creation or resume.
        wakeLock.acquire(3 * 60 * 1000L) /*3 minutes*/
        requireView().findViewById<AppCompatImageView>(R.id.likeButton).setOnClickListener {
            onLikeClick()
        }
        requireView().findViewById<AppCompatImageView>(R.id.shareButton).setOnClickListener {
            onShareClick()
        }
        requireView().findViewById<LinearLayout>(R.id.backButton).setOnClickListener {
            onBackClick()
        }
        requireView().findViewById<TextView>(R.id.followButton).setOnClickListener {

        }
        requireView().findViewById<AppCompatImageView>(R.id.commentButton).setOnClickListener {
            onCommentClick()
        }
    }

    /**
     * bindData calls this or showFollowingButton depending on whether is_followed is "1".
     */
    fun showFollowButton() {
        requireView().findViewById<TextView>(R.id.followButton).text = "Follow"
        requireView().findViewById<TextView>(R.id.followButton)
            .setBackgroundResource(R.drawable.action_shorts_subscribe_bt_bg)
    }

    fun showFollowingButton() {
        requireView().findViewById<TextView>(R.id.followButton).text = "Following"
        requireView().findViewById<TextView>(R.id.followButton)
            .setBackgroundResource(R.drawable.action_shorts_subscribed_bt_bg)
    }

    /**
     * The analytics event is logged on every press, even when no request follows.
     */
    private fun onLikeClick() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("shorts_like", null)

        // The request is sent only when the server data does not already mark the short as liked
        // with "1" and no like has succeeded yet.
        if (shortsDetail?.is_liked != "1" && !wasLiked) {
            sendLikeRequest(shortsDetail?.id)
        }
    }

    private fun onCommentClick() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("shorts_comment", null)
    }

    private fun pausePlayback() {
        player?.playWhenReady = false
    }

    /**
     * The !! throws a NullPointerException if shortsDetail or its id is null. The view is made
     * unclickable around the call to show the comment dialog.
     */
    private fun onOptionsClick(view: View) {
        view.isClickable = false
        val dialog = ReelCommentDialog.newInstance(shortsDetail?.id!!)
        dialog.show(childFragmentManager, dialog.logTag)
        view.isClickable = true
    }

    private fun onBackClick() {
        if (channelBool == "true") {
            requireActivity().finish()
        }

    }

    /**
     * Kotlin string templates turn any null field into the text "null" before it is passed to
     * shareVideo.
     */
    private fun onShareClick() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("shorts_share", null)
        shareVideo(
            "${shortsDetail?.video_thumb}", "${shortsDetail?.id}",
            "${shortsDetail?.short_title}", "${shortsDetail?.video_url}"
        )
    }

    /**
     * The spinner is shown before the connectivity check. When online, likeReel is queued with
     * likeRequestCode, so the result returns to onSuccess, onError or onFailure on this fragment.
     */
    private fun sendLikeRequest(shortId: String?) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(context)) {
            val call = ApiClient2.create(context, ApiInterface::class.java).likeReel(shortId)
            RequestManager.getInstance().enqueue(requireContext(), call, this, likeRequestCode)
        } else {
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        }
    }

    private fun setupGestures(liked: Boolean?, id: String?) {
        requireView().findViewById<ConstraintLayout>(R.id.gestureLayout)
            .setOnTouchListener(object : View.OnTouchListener {
                private val gestureDetector =
                    GestureDetector(context, ReelGestureListener(this@ReelsViewFragment))

                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    event?.let { gestureDetector.onTouchEvent(it) }
                    return true
                }
            })
    }

    /**
     * As a nested class it can reach the fragment's private player and shortsDetail.
     */
    private class ReelGestureListener(private val fragment: ReelsViewFragment) :
        GestureDetector.SimpleOnGestureListener() {
        /**
         * If player is null, playWhenReady compares as neither true nor false, so neither branch
         * runs. The tap is still reported as handled.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Handle single tap
            if (fragment.player?.playWhenReady == true) {
                fragment.player?.playWhenReady = false
                fragment.requireView().findViewById<ImageView>(R.id.pauseIcon).visibility = View.VISIBLE
            } else if (fragment.player?.playWhenReady == false) {
                fragment.requireView().findViewById<ImageView>(R.id.pauseIcon).visibility = View.GONE
                fragment.player?.playWhenReady = true
            }
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // clickType 2 makes toggleLike only play the heart when the short is already liked.
            // When it is not liked, toggleLike marks it liked and adds one to the shown count.
            fragment.toggleLike(fragment.shortsDetail?.is_liked == "1", fragment.shortsDetail?.like_count, fragment.shortsDetail?.id, 2)
            fragment.requireView().findViewById<LottieAnimationView>(R.id.heartAnimation)
                .addAnimatorListener(HeartAnimationListener(fragment))
            // Handle double tap
            return super.onDoubleTap(e)
        }

        /**
         * Unlike a single tap, a long press only pauses and does not show the pause icon.
         */
        override fun onLongPress(e: MotionEvent) {
            // Handle long press
            if (fragment.player?.playWhenReady == true) {
                fragment.player?.playWhenReady = false
            }
            super.onLongPress(e)
        }

        /**
         * Hides the heart view when its animation ends, so it is visible only while it plays.
         */
        private class HeartAnimationListener(private val fragment: ReelsViewFragment) :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                fragment.requireView().findViewById<LottieAnimationView>(R.id.heartAnimation).visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
    }



    private fun initPlayer() {
        player = ExoPlayer.Builder(requireContext()).build()
        player?.addListener(playerListener)
    }


    /**
     * Builds the player only on the first call. Later calls return the same instance.
     */
    private fun getOrCreatePlayer(): ExoPlayer? {
        if (player == null) {
            initPlayer()
        }
        return player
    }

    private val playerListener: Player.Listener = object : Player.Listener {
        // The spinner shows for the idle and buffering states and hides only when the player is
        // ready and playWhenReady is true. prepareMedia leaves playWhenReady false, so the first
        // ready state keeps the spinner visible until resumePlayback sets it to true. A ready
        // state while paused leaves the spinner as it is.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_READY && playWhenReady) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            } else if (playbackState == Player.STATE_IDLE) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            } else if (playbackState == Player.STATE_BUFFERING) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }
        }

        // Playback errors are only logged. The spinner state is left as the last state change set
        // it.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            AppLog.log(this, "onPlayerStateChanged playbackState: $error")
        }
    }

    private fun setupOptionsClick() {
        requireView().findViewById<AppCompatImageView>(R.id.optionsButton).setOnClickListener {
            onOptionsClick(it)
        }
    }

    /**
     * Throws NumberFormatException for any text that is not an integer, including "null". Values
     * are cut down, not rounded. 1234567 gives "1.2M", 2000000 gives "2M" and 1999 gives "1.9K".
     * Exactly 1000000 is not above the M threshold, so it gives "1000K". Exactly 1000 stays
     * "1000".
     */
    private fun formatCount(count: String): String {
        val countAsInt = count.toInt()
        var returnCount: String
        when {
            countAsInt > 1_000_000 -> {
                val decimalPart = countAsInt % 1_000_000 / 100_000
                returnCount = if (decimalPart.toString() == "0") {
                    "${countAsInt / 1_000_000}M"
                } else {
                    "${countAsInt / 1_000_000}.${decimalPart}M"
                }
            }

            countAsInt > 1_000 -> {
                val decimalPart = countAsInt % 1_000 / 100
                returnCount = if (decimalPart.toString() == "0") {
                    "${countAsInt / 1_000}K"
                } else {
                    "${countAsInt / 1_000}.${decimalPart}K"
                }
            }

            else -> {
                returnCount = "$countAsInt"
            }
        }
        return returnCount
    }

    /**
     * clickType 1 unlikes an already liked short. Any other clickType on a liked short only plays
     * the heart. On a short that is not liked, every clickType likes it, shows the heart and
     * raises the count. For example, a likeCount of "41" becomes 42.
     */
    fun toggleLike(isLiked: Boolean?, likeCount: String?, id: String?, clickType: Int) {
        // A null isLiked keeps the previous value of liked, which starts as true.
        isLiked?.let {
            liked = it
        }

        if (liked) {
            if (clickType == 1) {
                requireView().findViewById<AppCompatImageView>(R.id.likeButton)
                    .setImageResource(R.drawable.ic_unlike)
                // Only counts up to 999 get the exact plain number. Larger counts keep the text
                // from formatCount, for example "1.2K". Integer.parseInt throws on a null or
                // non-numeric likeCount.
                if (Integer.parseInt(likeCount) <= 999) {
                    requireView().findViewById<TextView>(R.id.image_view_option_like_title1)
                        .text = "${(Integer.parseInt(likeCount) - 1)}"
                }
                updateLikeState("$id", !liked)
                // liked is flipped after updateLikeState, so the call is given the new state
                // explicitly.
                liked = false
            } else {
                showHeartAnimation()
            }

        } else {
            showHeartAnimation()
            requireView().findViewById<AppCompatImageView>(R.id.likeButton)
                .setImageResource(R.drawable.ic_heart)
            updateLikeState("$id", !liked)
            // Counts above 999 leave the label as it is.
            if (Integer.parseInt(likeCount) <= 999) {
                requireView().findViewById<TextView>(R.id.image_view_option_like_title1)
                    .text = "${(Integer.parseInt(likeCount) + 1)}"
            }
            liked = true
            if (Integer.parseInt(likeCount) <= 999) {
                "${(Integer.parseInt(likeCount) + 1)}"
            }
        }
    }

    /**
     * When isLiked is false, unlikeShort is called. Otherwise likeShort is called.
     */
    fun updateLikeState(shortId: String, isLiked: Boolean) {
        if (!isLiked) {
            unlikeShort(shortId)
        } else {
            if (isLiked) likeShort(shortId)
        }
    }

    fun likeShort(shortId: String) {
        try {
            val authString = "<username>" + ":" + "<password>"
            val authStringBytes = authString.toByteArray(Charsets.UTF_8)
            val encodedAuthString =
                Base64.encodeToString(authStringBytes, Base64.NO_WRAP)
            val authorization = PrefsManager.getInstance()
                .getString(
                    activity,
                    PrefsManager.KEY_ACCESS_TOKEN
                )
            PrefsManager.getLanguage(activity) == "te"

            val apiInterface =
                ApiClient.getClient().create(ApiInterface::class.java)

            if (!AppUtils.isNetworkConnected(activity))
                AppUtils.showShortToast(
                    activity, getString(R.string.no_internet)
                )
        } catch (e: Exception) {
            AppUtils.showShortToast(activity, getString(R.string.error))
        }
    }

    fun unlikeShort(shortId: String) {
        try {
            val authString = "<username>" + ":" + "<password>"
            val authStringBytes = authString.toByteArray(Charsets.UTF_8)
            val encodedAuthString =
                Base64.encodeToString(authStringBytes, Base64.NO_WRAP)
            val authorization = PrefsManager.getInstance()
                .getString(
                    activity,
                    PrefsManager.KEY_ACCESS_TOKEN
                )
            PrefsManager.getLanguage(activity) == "te"

            val apiInterface =
                ApiClient.getClient().create(ApiInterface::class.java)
        } catch (e: Exception) {
            AppUtils.showShortToast(activity, getString(R.string.error))
        }
    }

    /**
     * The URL is routed through the application's proxy cache server, so the player reads from the
     * proxy address instead of the original link. Repeat-all loops the single video. playWhenReady
     * is set to false so nothing plays until resumePlayback. If player is null, every player call
     * here is skipped.
     */
    private fun prepareMedia(linkUrl: String) {
        AppLog.log(this, "prepareMedia linkUrl: $linkUrl")
        val proxyCacheServer = IpacApplication.getProxyCacheServer(context)
        val proxyUrl = proxyCacheServer.getProxyUrl(linkUrl)
        val mediaSource = MediaItem.fromUri(proxyUrl)
        player?.setMediaItem(mediaSource)
        player?.repeatMode = Player.REPEAT_MODE_ALL
        player?.prepare()
        player?.playWhenReady = false

    }


    /**
     * The listener is removed before stop. Otherwise the resulting idle state would call
     * requireView from onDestroy, which runs after the view is gone.
     */
    private fun releasePlayer() {
        player?.removeListener(playerListener)
        player?.stop()
        player?.release()
    }


    @SuppressLint("InvalidWakeLockTag")
    private fun resumePlayback() {
        // Once bindData has built the player, this branch is not taken.
        if (player == null) {
            videoUrl?.let { prepareMedia(it) }
        } else {


            // Seeking to the default position of the single item makes each resume restart the
            // video from the beginning.
            player?.seekToDefaultPosition()
            player?.playWhenReady = true

        }

    }

    private fun bindData() {
        // Records the like state the fragment was opened with, set again once a like succeeds,
        // separate from the toggled liked flag.
        wasLiked = shortsDetail?.is_liked == "1"
        if (shortsDetail?.is_liked == "1") {
            requireView().findViewById<AppCompatImageView>(R.id.likeButton)
                .setImageResource(R.drawable.ic_heart)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.likeButton)
                .setImageResource(R.drawable.ic_wht_unlike)
        }

        if (shortsDetail?.is_followed == "1") {
            showFollowingButton()
        } else {
            showFollowButton()
        }

        // The same placeholder is used while loading and when the load fails. fit() scales the
        // image to the view's size.
        Picasso.get().load(
            shortsDetail?.channel_details?.channel_image
        )
            .placeholder(R.drawable.empty_image_placeholder)
            .error(R.drawable.empty_image_placeholder).fit()
            .into(requireView().findViewById<ShapeableImageView>(R.id.channelImage))

        setupOptionsClick()

        Log.d("funname", "setDAta= "+ shortsDetail?.id)
        setupGestures(shortsDetail?.is_liked == "1", shortsDetail?.id)
        AppLog.applyText(
            requireView().findViewById<AppCompatTextView>(R.id.text_view_video_description),
            shortsDetail?.short_title
        )
        requireView().findViewById<TextView>(R.id.channelTitleText).text =
            shortsDetail?.channel_details?.channel_title
        requireView().findViewById<ShapeableImageView>(R.id.channelImage)
            ?.let {
                Util.setColorAndContentDescription(
                    it,
                    shortsDetail?.channel_details?.channel_title
                )
            }

        // A null like_count is interpolated as "null", and formatCount throws
        // NumberFormatException on it.
        val likeCount =
            formatCount("${shortsDetail?.like_count}")
        AppLog.applyText(
            requireView().findViewById<AppCompatTextView>(R.id.image_view_option_like_title1),
            likeCount
        )
        requireView().findViewById<AppCompatTextView>(R.id.titleText).isSelected = true

        // ExoPlayer Setup
        player = getOrCreatePlayer()
        // The player is attached to the view before any media is set. prepareMedia then loads the
        // URL.
        requireView().findViewById<PlayerView>(R.id.playerView).player = player
        // Kept so that resumePlayback can prepare the media again.
        videoUrl = shortsDetail?.video_url
        videoUrl?.let { prepareMedia(it) }

    }

    /**
     * The progress indicator stays up until shareWithImage dismisses it, after the link callback
     * fires.
     */
    private fun shareVideo(videoThumb: String, id: String, title: String, url: String) {
        AppUtils.showProgress(activity, "#FFFFFF")

        DynamicLinkHelper.createShortLiveLink(
            id,
            thumbnailBaseUrl
        ) { shortLink -> shareWithImage(title, this, videoThumb, shortLink) }
    }

    private fun shareWithImage(
        title: String,
        fragment: ReelsViewFragment,
        image: String,
        uri: Uri
    ) {
        AppUtils.dismissProgress()

        uri.toString()
        fragment.activity?.getString(R.string.app_name)
        fragment.activity?.let {

            // Glide loads the thumbnail as a Bitmap into a custom target. On failure only an error
            // toast is shown and no share sheet opens.
            Glide.with(it)
                .asBitmap()
                .load(image)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        AppUtils.showShortToast(it, it.getString(R.string.error))
                    }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        fragment.apply { thumbnail = resource }
                        val name = resource.let {
                            // The title is cut to at most 12 characters for the image name, so
                            // "Morning rally highlights" becomes "Morning rall". insertImage
                            // returns a content URI string, or null when the insert fails.
                            MediaStore.Images.Media.insertImage(
                                fragment.requireContext().contentResolver,
                                it,
                                title.substring(0, min(title.length, 12)),
                                null
                            )
                        }
                        fragment.shareUrl = name ?: ""
                        val imageUri = if (name != null) Uri.parse(fragment.shareUrl) else null
                        val intent = Intent(Intent.ACTION_SEND).apply {

                            // With a saved image the intent is sent as image/jpeg with the image
                            // attached. Otherwise it is sent as plain text.
                            if (imageUri != null) {
                                putExtra(Intent.EXTRA_STREAM, imageUri)
                                type = "image/jpeg"
                            } else type = "text/plain"
                            putExtra(Intent.EXTRA_STREAM, imageUri)
                            // The text puts the title between asterisks, adds a line inviting the
                            // reader to open the link, and ends with the short link.
                            putExtra(
                                Intent.EXTRA_TEXT,
                                "*$title*\n\nClick the link below to see the Shorts\n" + uri.toString()
                            )
                        }
                        fragment.startActivity(Intent.createChooser(intent, "Share Image"))
                    }
                })

        }
    }

    private val fadeInRunnable = Runnable { fadeInView(this@ReelsViewFragment) }
    /**
     * Fades the fragment's root view from transparent to opaque over 1000 ms. Nothing happens if
     * the view is null.
     */
    private fun fadeInView(fragment: ReelsViewFragment) {
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 1000 // Fade-in duration
        }
        fragment.view?.startAnimation(alphaAnimation)
    }


    /**
     * The view is made visible before playback starts. On the double-tap path,
     * HeartAnimationListener hides it again when the animation ends.
     */
    private fun showHeartAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.heartAnimation).visibility =
            View.VISIBLE
        requireView().findViewById<LottieAnimationView>(R.id.heartAnimation).playAnimation()
    }
}
