/*
 * Shows a social home feed of stories, a banner slider, shorts, news, quizzes and one featured
 * exclusive post, and routes taps on them to other activities. onCreate builds the repository and
 * FeedViewModel, and onViewCreated sets up the adapters before any load starts. loadStoryAndBanner
 * then calls loadShorts, which calls loadNewsMedia, then loadPkExclusive, then loadQuizzes. Each
 * call fires its request and registers its observer straight away, so the requests run side by
 * side rather than waiting on each other. Every observer copies results into a list the adapter
 * already holds, and all of them share the one progressLoading spinner, which the first response
 * to arrive hides.
 */
package norlazo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.pk.connect.R
import com.pk.connect.activities.new_login.JSSuggestedActivity
import com.pk.connect.activities.new_login.JSSuggestionActivity
import com.pk.connect.activities.new_login.MainMenuNewActivity
import com.pk.connect.activities.new_login.QuestionSubmittedResponseActivity
import com.pk.connect.activities.new_login.ReelsActivity
import com.pk.connect.activities.new_login.SansathapakQuestionActivity
import com.pk.connect.activities.new_login.StoriesActivity
import com.pk.connect.activities.new_login.VoteActivity
import com.pk.connect.models.NewMediaItem
import com.pk.connect.models.new_login.HomePageBanner
import com.pk.connect.models.new_login.PKExclusiveData
import com.pk.connect.models.new_login.PKExclusiveResponse
import com.pk.connect.models.new_login.QuizData
import com.pk.connect.models.new_login.ShortsDetailData
import com.pk.connect.models.new_login.Story
import com.pk.connect.models.new_login.StoryAndBannerModel
import com.pk.connect.models.new_login.NorlaZoBanner
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.squareup.picasso.Picasso
import app.adapters.ChannelShortsAdapter
import app.adapters.HomeBannerAdapter
import app.adapters.MediaAdapter
import app.adapters.NewsMediaAdapter
import app.adapters.QuizAdapter2
import app.adapters.StoryAdapter
import base.BaseFragment
import app.binding.HomeBinding
import app.comment.CommentDialogFragment
import app.common.PrefsManager
import app.common.RoundedCornersTransform
import factory.QuizViewModelFactory
import app.listeners.ChannelShortsClickListener
import api.ApiClient2
import app.repository.HomeContentRepository
import app.viewmodel.FeedViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class PKSocialFragment : BaseFragment(),StoriesCallback, HomeBannerCallback, ChannelShortsClickListener {

    /**
     * Built in setupQuizRecycler over the shared quizzes list, so it must not be touched before
     * onViewCreated has run.
     */
    private lateinit var quizListingAdapter: QuizAdapter2
    private var hasSeenIntro: Boolean = false
    /**
     * Sent to StoriesActivity as "pageCnt"; nothing in this class changes it from 0.
     */
    private var pageCount: Int = 0
    private lateinit var binding: HomeBinding
    private var storiesAdapter: StoryAdapter? = null
    /**
     * Stays null until setupStoriesRecycler creates it. The same instance is handed to
     * StoryAdapter, so setStories refills it in place.
     */
    private var stories: ArrayList<Story>? = null
    private var bannerAdapter: HomeBannerAdapter? = null
    /**
     * Tracks which card layout is highlighted; lateinit and set only in setupClickListeners, so
     * only the member path may read it.
     */
    private lateinit var selectedConstraintLayout: ConstraintLayout
    private lateinit var pkSocialViewModel: FeedViewModel
    private lateinit var repository: HomeContentRepository
    /**
     * Flipped only after a successful like response; the like click handler checks it so a second
     * tap sends no new request.
     */
    private var isLiked: Boolean = false
    /**
     * Flipped only after a successful follow response; the follow click handler checks it so a
     * channel is not followed twice.
     */
    private var isFollowed: Boolean = false
    /**
     * Holds the server count as text. "0" sends the suggestion card to the new-suggestion screen;
     * any other value, including "null" when the count is missing, opens the list of past
     * suggestions.
     */
    private var totalSuggested: String = "0"
    private var totalAskedQuestions: String = "0"
    /**
     * These lists are passed by reference to their adapters. Loads must clear and refill them, not
     * replace them, or the adapters would keep the old lists.
     */
    private var shorts: ArrayList<ShortsDetailData> = ArrayList()
    private var homeBanners: ArrayList<HomePageBanner>? = ArrayList()
    private var newsMedia: ArrayList<NewMediaItem> = ArrayList()
    private var quizzes: ArrayList<QuizData> = ArrayList()
    private var pkExclusiveData: ArrayList<PKExclusiveData> = ArrayList()
    /**
     * Sent to StoriesActivity as "nextStory"; stays 1 here, matching the "1" page requested in
     * loadStoryAndBanner.
     */
    private var storyPage: Int = 1
    /**
     * Kept so the last pager callback can be unregistered before a new one is added when the
     * exclusive post is bound again.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getScreenName(): String {
        return "PKSocialFragment"
    }


    /**
     * Appends count inactive dots. Callers clear the layout first, and updateDots relies on child
     * i being the dot for pager page i. setMargins takes pixels, so the 8px gap is not
     * density-scaled.
     */
    private fun addDots(count: Int, layout: LinearLayout) {

        for (i in 0 until count) {

            val dot = ImageView(context)

            dot.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.dot_inactive))

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)

            params.setMargins(8, 0, 8, 0)

            layout.addView(dot, params)
        }
    }

    /**
     * Runs only for members (see onViewCreated). Each card logs an analytics event and opens one
     * of two screens, depending on the totals set by loadStoryAndBanner.
     */
    private fun setupClickListeners() {
        selectedConstraintLayout = binding.question1Layout

        binding.cardFeature.setOnClickListener {
            selectedConstraintLayout.background = null
            selectedConstraintLayout = binding.question1Layout
            selectedConstraintLayout.setBackgroundResource(R.drawable.background_lightyellow_stroke_tweleve_yellow)
            selectedConstraintLayout.background = null
            FirebaseAnalytics.getInstance(requireContext()).logEvent("aapka_sawaal_button", null)
            // A count of "0" means no question has been asked yet, so the ask screen opens;
            // otherwise the submitted-response screen opens. If the story response has not arrived
            // yet, the field still holds its default "0".
            if (totalAskedQuestions != "0") {
                startActivity(
                    Intent(
                        activity, QuestionSubmittedResponseActivity::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        activity, SansathapakQuestionActivity::class.java
                    )
                )
            }
        }

        binding.cardSummary.setOnClickListener {
            selectedConstraintLayout.background = null
            selectedConstraintLayout = binding.suggest1Layout
            selectedConstraintLayout.setBackgroundResource(R.drawable.background_lightyellow_stroke_tweleve_yellow)
            selectedConstraintLayout.background = null
            activity?.let { it1 -> FirebaseAnalytics.getInstance(it1).logEvent("aapka_sujhaav_button", null) }
            if (totalSuggested != "0") {
                startActivity(
                    Intent(
                        activity, JSSuggestedActivity::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        activity, JSSuggestionActivity::class.java
                    )
                )
            }
        }

        binding.cardFooter.setOnClickListener {
            selectedConstraintLayout.background = null
            selectedConstraintLayout = binding.vote1Layout
            selectedConstraintLayout.setBackgroundResource(R.drawable.background_lightyellow_stroke_tweleve_yellow)
            activity?.let { it1 -> FirebaseAnalytics.getInstance(it1).logEvent("aapka_vote_button", null) }
            startActivity(
                Intent(
                    activity, VoteActivity::class.java
                )
            )
            selectedConstraintLayout.background = null
        }
    }

    /**
     * The request runs only when online, but the observer is registered either way. On a 200
     * response, isFollowed flips and the label changes.
     */
    private fun followChannel(channelId: String) {
        if (AppUtils.isNetworkConnected(activity)) {
            binding.progressLoading.visibility = View.VISIBLE
            pkSocialViewModel.loadChannelVote(this, channelId)
        } else {
            AppUtils.showShortToast(activity, getString(R.string.no_internet))
        }
        // Unlike the feed loaders, this observes with the activity as owner and does not remove
        // earlier observers first.
        activity?.let { it ->
            pkSocialViewModel.getChannelVoteData().observe(it)
            {
                binding.progressLoading.visibility = View.GONE
                // 200 is success, 201 shows the server's own message, and anything else, including
                // a null response, shows the generic error text.
                if (it?.status != 200) {
                    if (it?.status == 201) {
                        AppUtils.showShortToast(activity, it.message)
                    } else {
                        AppUtils.showShortToast(activity, getString(R.string.error))

                    }

                } else {
                    isFollowed = !isFollowed

                    binding.includedSection.textUser.text = "following"
                }

            }
        }
    }

    /**
     * The caller disables clickedView before calling this, to block double taps while the dialog
     * opens. Clickability is restored right after show() is queued.
     */
    private fun openComments(channelId: String, clickedView: View) {
        val commentDialog =
            CommentDialogFragment.newInstance(channelId)
        commentDialog.show(
            childFragmentManager, commentDialog.logTag
        )
        clickedView.isClickable = true
    }

    /**
     * Starts the news request only when online, but always re-registers the observer and continues
     * the chain. removeObservers first keeps repeated pull-to-refresh calls from stacking
     * duplicate observers on the view lifecycle.
     */
    private fun loadNewsMedia() {
        if (AppUtils.isNetworkConnected(activity)) {
            binding.progressLoading.visibility = View.VISIBLE
            pkSocialViewModel.loadNews(this)
        } else {
            AppUtils.showShortToast(activity, getString(R.string.no_internet))
        }
        activity?.let { it ->
            pkSocialViewModel.getNewsData().removeObservers(viewLifecycleOwner)
            pkSocialViewModel.getNewsData().observe(viewLifecycleOwner)
            {
                binding.progressLoading.visibility = View.GONE
                if (it?.status != 200) {
                    if (it?.status == 201) {
                        AppUtils.showShortToast(activity, it.message)
                    } else {
                        AppUtils.showShortToast(activity, getString(R.string.error))

                    }

                } else {
                    // Refills the list NewsMediaAdapter holds and skips null items.
                    // notifyDataSetChanged then redraws the whole row.
                    newsMedia.clear()
                    it.data.forEach { item ->
                        item?.let { newsMedia.add(it) }
                    }

                    val adapter = binding.recyclerTwo.adapter

                    adapter?.notifyDataSetChanged()
                }

            }
        }

        // Called synchronously, not from the observer, so the exclusive request starts without
        // waiting for news.
        loadPkExclusive()
    }

    /**
     * Same request-and-observe pattern as loadNewsMedia. On success the response goes to
     * bindPkExclusive instead of into a list.
     */
    private fun loadPkExclusive() {
        if (AppUtils.isNetworkConnected(activity)) {
            binding.progressLoading.visibility = View.VISIBLE
            pkSocialViewModel.loadExclusive(this)
        } else {
            AppUtils.showShortToast(activity, getString(R.string.no_internet))
        }
        activity?.let { it ->
            pkSocialViewModel.getExclusiveData().removeObservers(viewLifecycleOwner)
            pkSocialViewModel.getExclusiveData().observe(viewLifecycleOwner)
            {
                binding.progressLoading.visibility = View.GONE
                if (it?.status != 200) {
                    if (it?.status == 201) {
                        AppUtils.showShortToast(activity, it.message)
                    } else {
                        AppUtils.showShortToast(activity, getString(R.string.error))

                    }

                } else {
                    if (it != null) {
                        bindPkExclusive(it)
                    }
                }

            }
        }
        loadQuizzes()
    }

    /**
     * Last step of the chain. The network check uses the fragment context rather than the
     * activity.
     */
    private fun loadQuizzes() {
        if (AppUtils.isNetworkConnected(context)) {
            binding.progressLoading.visibility = View.VISIBLE
            pkSocialViewModel.loadQuiz(this)
        } else {
            AppUtils.showShortToast(activity, getString(R.string.no_internet))
        }
        activity?.let { it ->
            pkSocialViewModel.getQuizData().removeObservers(viewLifecycleOwner)
            pkSocialViewModel.getQuizData().observe(viewLifecycleOwner)
            {
                binding.progressLoading.visibility = View.GONE
                if (it?.status != 200) {
                    if (it?.status == 201) {
                        AppUtils.showShortToast(activity, it.message)
                    } else {
                        AppUtils.showShortToast(activity, getString(R.string.error))

                    }

                } else {
                    quizzes.clear()
                    // data is asserted non-null on a 200 status, so a success response with no
                    // data throws here.
                    it.data!!.forEach { item ->
                        item?.let { quizzes.add(it) }
                    }
                    val adapter = binding.recyclerThree.adapter
                    adapter?.notifyDataSetChanged()
                }

            }
        }

    }


    /**
     * Requests shorts with an empty string argument. Nulls are dropped when copying into the list
     * ChannelShortsAdapter holds.
     */
    private fun loadShorts() {
        if (AppUtils.isNetworkConnected(activity)) {
            binding.progressLoading.visibility = View.VISIBLE
            pkSocialViewModel.loadShorts(this, "")
        } else {
            AppUtils.showShortToast(activity, getString(R.string.no_internet))
        }
        activity?.let { it ->
            pkSocialViewModel.getShortsData().removeObservers(viewLifecycleOwner)
            pkSocialViewModel.getShortsData().observe(viewLifecycleOwner)
            {
                binding.progressLoading.visibility = View.GONE
                if (it?.status != 200) {
                    if (it?.status == 201) {
                        AppUtils.showShortToast(activity, it.message)
                    } else {
                        AppUtils.showShortToast(activity, getString(R.string.error))

                    }

                } else {
                    shorts.clear()
                    it.data!!.forEach {
                        if (it != null) {
                            shorts.add(it)
                        }
                    }
                    val adapter = binding.recyclerFour.adapter
                    adapter?.notifyDataSetChanged()
                }

            }
        }
        loadNewsMedia()
    }


    /**
     * Head of the load chain. When online, the content hides until the story response succeeds; on
     * an error it stays hidden and only the spinner is cleared. When offline, the content is never
     * hidden.
     */
    private fun loadStoryAndBanner() {
        if (AppUtils.isNetworkConnected(activity)) {
            binding.progressLoading.visibility = View.VISIBLE
            binding.scrollContent.visibility = View.GONE
            pkSocialViewModel.loadStories(this, "1")
        } else {
            AppUtils.showShortToast(activity, getString(R.string.no_internet))
        }
        activity?.let { it ->
            pkSocialViewModel.getStoryData().removeObservers(viewLifecycleOwner)
            pkSocialViewModel.getStoryData().observe(viewLifecycleOwner)
            {
                binding.progressLoading.visibility = View.GONE
                if (it?.status != 200) {
                    if (it?.status == 201) {
                        AppUtils.showShortToast(activity, it.message)
                    } else {
                        AppUtils.showShortToast(activity, getString(R.string.error))

                    }

                } else {
                    // Nested scrolling is switched on only once content is shown.
                    binding.scrollContent.visibility = View.VISIBLE
                    binding.scrollContent.isNestedScrollingEnabled = true
                    setStories(it)
                    setHomeBanners(it)
                    setNorlaZoBanner(it.data?.youth_club_banner)
                    setDonationBanner(it.data?.donation_banner)
                    // toString on a nullable value yields "null" when the field is missing, and
                    // "null" is not "0" in the card click checks.
                    totalAskedQuestions =
                        it.data?.total_asked_questions.toString()
                    totalSuggested = it.data?.total_suggested.toString()

                }

            }
        }

        // Starts the shorts request immediately, without waiting for the story response.
        loadShorts()
    }

    /**
     * home_page_banner must be non-null or the assertion throws. A new slider adapter is built on
     * every successful load.
     */
    private fun setHomeBanners(it: StoryAndBannerModel) {
        homeBanners?.clear()
        it.data?.home_page_banner!!.forEach {
            if (it != null) {
                homeBanners?.add(it)
            }
        }
        setupBannerSlider(
            homeBanners, binding.imageSlid
        )
    }

    /**
     * The title is applied unless it is exactly "". A null banner gives a null title, which clears
     * the label. The image shows only for a non-empty URL, but the click handler is attached in
     * every case.
     */
    private fun setDonationBanner(banner: NorlaZoBanner?) {
        if (banner?.banner_title != "") {
            binding.labelTwo.text = banner?.banner_title
        }
        if (banner?.banner_image != null && banner?.banner_image != "") {
            binding.imageNotify.visibility = View.VISIBLE
            Picasso.get().load(banner?.banner_image)
                .placeholder(R.drawable.empty_image_placeholder)
                .error(R.drawable.empty_image_placeholder)
                .fit()
                .transform(RoundedCornersTransform(16, 0))
                .into(binding.imageNotify)
        }
        binding.imageNotify.setOnClickListener {
            var firebaseAnalytics =
                FirebaseAnalytics.getInstance(requireContext())
            firebaseAnalytics.logEvent("clicks_donation", null)
            if (banner?.banner_url != null) {
                var webpage: Uri = Uri.parse(banner?.banner_url)

                if (banner?.banner_url?.startsWith("http://") == false && banner?.banner_url?.startsWith(
                        "https://"
                    ) == false
                ) {
                    webpage = Uri.parse("http://$webpage")

                }

                val intent = Intent(Intent.ACTION_VIEW, webpage)
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * stories?.add does nothing while stories is null, so setupStoriesRecycler must have run
     * first. home_page_banner's sibling stories list is asserted non-null.
     */
    private fun setStories(it: StoryAndBannerModel) {
        stories?.clear()
        it.data?.stories!!.forEach {
            if (it != null) {
                stories?.add(it)
            }
        }
        binding.recyclerFive.adapter?.notifyDataSetChanged()
    }

    /**
     * Loads the image with no null or empty check, unlike setDonationBanner. The click opens the
     * main menu with userType "ycm".
     */
    private fun setNorlaZoBanner(banner: NorlaZoBanner?) {
        Picasso.get()
            .load(banner?.banner_image)
            .placeholder(R.drawable.empty_image_placeholder)
            .error(R.drawable.empty_image_placeholder)
            .fit()
            .transform(RoundedCornersTransform(16, 0))
            .into(binding.imageFooter)

        binding.imageFooter.setOnClickListener {
            var firebaseAnalytics =
                FirebaseAnalytics.getInstance(requireContext())
            firebaseAnalytics.logEvent("clicks_social_to_yc", null)
            startActivity(
                Intent(
                    activity, MainMenuNewActivity::class.java
                ).putExtra("userType", "ycm")
            )
        }
    }

    /**
     * The adapter is left null if the fragment has no activity at this point.
     */
    private fun setupNewsRecycler() {
        binding.recyclerTwo
            .apply {
                adapter = activity?.let {
                    NewsMediaAdapter(
                        it, newsMedia
                    )
                }
                layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
    }

    /**
     * quizListenerer is passed as a function reference; it has an empty body.
     */
    private fun setupQuizRecycler() {
        quizListingAdapter = QuizAdapter2(
            requireActivity(), quizzes,
            ::quizListenerer)
        binding.recyclerThree.adapter = quizListingAdapter
        binding.recyclerThree.layoutManager = LinearLayoutManager(
            requireActivity(), RecyclerView.HORIZONTAL, false
        )
    }

    /**
     * The fragment itself is the click listener, so taps arrive in onShortClick.
     */
    private fun setupShortsRecycler() {
        binding.recyclerFour
            .apply {
                adapter =
                    ChannelShortsAdapter(
                        requireContext(),
                        shorts, this@PKSocialFragment
                    )
                layoutManager = LinearLayoutManager(
                    this@PKSocialFragment.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            }
        binding.containerTop.setOnClickListener {
            activity?.let { it1 ->
                FirebaseAnalytics.getInstance(it1).logEvent("shorts_view_all_button", null)
            }
            // Returns early on an empty list, so shorts[0] below cannot go out of range before the
            // first load fills it.
            if (shorts.isEmpty()) return@setOnClickListener
            val intent = Intent(
                activity, ReelsActivity::class.java
            )
            intent.also {
                it.putExtra("sdid", shorts[0].id)
                it.putExtra(
                    "ShortsDetailDatas",
                    shorts
                )
                it.putExtra("channelbool", "false")
                it.putExtra("boolid", "true")
            }
            startActivity(intent)
        }
    }


    /**
     * Creates the list that setStories fills and StoryAdapter displays. This must run before
     * loadStoryAndBanner's result arrives.
     */
    private fun setupStoriesRecycler() {
        stories = ArrayList<Story>()
        storiesAdapter = StoryAdapter(stories!!, this)
        binding.recyclerFive
            .apply {
                adapter = storiesAdapter
                layoutManager = LinearLayoutManager(
                    this@PKSocialFragment.context, LinearLayoutManager.HORIZONTAL, false
                )
            }
    }


    /**
     * type is passed through to the view model; the only caller here sends "like". On success,
     * isLiked flips and the red filled icon is set.
     */
    private fun likeChannel(channelId: String, type: String) {
        if (AppUtils.isNetworkConnected(activity)) {
            binding.progressLoading.visibility = View.VISIBLE
            pkSocialViewModel.loadLike(this, channelId, type)
        } else {
            AppUtils.showShortToast(activity, getString(R.string.no_internet))
        }
        activity?.let { it ->
            pkSocialViewModel.getLikeData().observe(it)
            {
                binding.progressLoading.visibility = View.GONE
                if (it?.status != 200) {
                    if (it?.status == 201) {
                        AppUtils.showShortToast(activity, it.message)
                    } else {
                        AppUtils.showShortToast(activity, getString(R.string.error))

                    }

                } else {
                    isLiked = !isLiked

                    binding.includedSection.imageCommentTwo.setImageResource(R.drawable.ic_like_red_fill)
                }

            }
        }
    }

    private fun bindPkExclusive(response: PKExclusiveResponse) {
        // Requires non-null data; only data[0] is shown, and an empty list shows nothing.
        response.data!!.let { data ->
            pkExclusiveData = data
            // getOrNull(0) avoids an index error on an empty list. pkExclusiveData still keeps the
            // full list.
            val pkExclusive = data.getOrNull(0) ?: return
            val exclusiveCard = binding.includedSection
            Picasso.get()
                .load(pkExclusive?.profile_image)
                .placeholder(R.drawable.empty_image_placeholder)
                .error(R.drawable.empty_image_placeholder)
                .fit()
                .into(exclusiveCard.imageAvatarCircle)
            exclusiveCard.textComments.text = pkExclusive?.likes_count.toString() + " likes"
            exclusiveCard.textLikes.text =
                pkExclusive?.profile_title + " " + pkExclusive?.description
            exclusiveCard.textTagOne.text =
                "view all " + pkExclusive?.comments_count + " comments"
            exclusiveCard.textTitleOne.text =
                pkExclusive?.profile_title

            // is_followed "1" shows the followed label with no click handler; any other value
            // shows "Follow", which calls followChannel only while isFollowed is false.
            if (pkExclusive?.is_followed == "1") {
                exclusiveCard.textUser.text = "Following"
            } else {
                exclusiveCard.textUser.text = "Follow"
                exclusiveCard.textUser.setOnClickListener {
                    if (!isFollowed) {
                        pkExclusive?.channel_id?.let { followChannel(it) }
                    }
                }
            }

            // Only is_liked "0" gets the outline icon and a like handler. Any other value,
            // including null, shows the filled icon with no handler.
            if (pkExclusive?.is_liked == "0") {

                exclusiveCard.imageCommentTwo.setImageResource(R.drawable.ic_bl_like)
                exclusiveCard.imageCommentTwo.setOnClickListener {
                    if (!isLiked) {
                        pkExclusive?.channel_id?.let { it1 -> likeChannel(it1, "like") }
                    }
                }
            } else {
                exclusiveCard.imageCommentTwo.setImageResource(R.drawable.ic_like_red_fill)
            }
            // Disables the tapped view before opening comments; openComments enables it again.
            exclusiveCard.imageCommentOne.setOnClickListener {
                var firebaseAnalytics =
                    FirebaseAnalytics.getInstance(requireContext())
                firebaseAnalytics.logEvent("clicks_pk_exclusive_comment", null)
                it.isClickable = false
                pkExclusive?.channel_id?.let { it1 -> openComments(it1, it) }
            }
            exclusiveCard.textTagOne.setOnClickListener {
                var firebaseAnalytics =
                    FirebaseAnalytics.getInstance(requireContext())
                firebaseAnalytics.logEvent("clicks_pk_exclusive_comment", null)
                it.isClickable = false
                pkExclusive?.channel_id?.let { it1 -> openComments(it1, it) }
            }
            // Exactly one media item shows as a single image with its own share button. Two or
            // more go to the pager with dots.
            if (!pkExclusive?.media.isNullOrEmpty() && (pkExclusive?.media?.size == 1)) {
                exclusiveCard.aspectImage.visibility = View.VISIBLE
                exclusiveCard.containerFour.visibility = View.GONE
                val url: String? = pkExclusive.media?.get(0)?.url
                Picasso
                    .get()
                    .load(url)
                    .placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder)
                    .fit()
                    .into(exclusiveCard.aspectImage)
                exclusiveCard.imageBookmark.setOnClickListener {
                    var firebaseAnalytics =
                        FirebaseAnalytics.getInstance(requireContext())
                    firebaseAnalytics.logEvent("share_pk_exclusive", null)
                    it.isClickable = false
                    AppUtils.showShortToast(activity, "downloading image...")
                    ShareImageTask().execute(pkExclusive.media?.get(0)?.url)
                    // execute() returns at once, so the button is clickable again before the
                    // download finishes.
                    it.isClickable = true
                }

            } else if (!pkExclusive?.media.isNullOrEmpty()) {

                val adapter = MediaAdapter(requireContext(), pkExclusive?.media)
                exclusiveCard.pagerMedia.adapter = adapter
                exclusiveCard.containerFour.visibility = View.VISIBLE
                exclusiveCard.aspectImage.visibility = View.GONE
                // Clears old dots so a rebind does not add more dots than there are pages.
                exclusiveCard.dotsLayout.removeAllViews()
                pkExclusive?.media?.size?.let {
                    addDots(
                        it, exclusiveCard.dotsLayout
                    )
                }

                pageChangeCallback?.let { exclusiveCard.pagerMedia.unregisterOnPageChangeCallback(it) }
                exclusiveCard.pagerMedia.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        updateDots(
                            position, exclusiveCard.dotsLayout
                        )
                        // Each page change swaps the share handler to that page's URL. Until the
                        // first onPageSelected, the previous handler (if any) stays attached.
                        exclusiveCard.imageBookmark.setOnClickListener {
                            ShareImageTask().execute(pkExclusive?.media?.get(position)?.url)
                        }
                    }
                }.also { pageChangeCallback = it })

            }
        }
    }

    // Completion callback handed to the quiz adapter; nothing to do here.
    private fun quizListenerer() {
    }

    /**
     * The read-permission flag lets the receiving app open the FileProvider content URI. The text
     * adds the Play Store link built from this app's package name.
     */
    private fun shareImage(imageUri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("image/*")
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "नागरिक मंच से जुड़ने के लिए डाउनलोड करे Sampark App.\n" + "https://play.google.com/store/apps/details?id=" + activity?.packageName
        )
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "Share Image and Play Store Link"))
    }

    /**
     * Marks only the child at position as active. Every child is cast to ImageView, which addDots
     * guarantees.
     */
    private fun updateDots(position: Int, layout: LinearLayout) {

        val count = layout.childCount

        for (i in 0 until count) {

            val dot = layout.getChildAt(i) as ImageView

            if (i == position) {

                dot.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.dot_active))

            } else {

                dot.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.dot_inactive))
            }
        }
    }

    /**
     * Downloads the image off the main thread, saves it as a PNG in the cache directory, and hands
     * back a FileProvider URI. Each share overwrites the same file name.
     */
    private inner class ShareImageTask : AsyncTask<String?, Void?, Uri?>() {
        override fun doInBackground(vararg params: String?): Uri? {
            return try {
                // Download the image from the URL
                val imageUrl = URL(params[0])
                val connection = imageUrl.openConnection() as HttpURLConnection
                connection.setDoInput(true)
                connection.connect()
                val inputStream = connection.getInputStream()
                val bitmap = try {
                    inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
                // A stream that does not decode to a bitmap returns null, so nothing is shared.
                if (bitmap == null) return null

                // Save the image to the app's cache directory
                val imageFile = File(activity?.cacheDir, "shared_image.png")
                FileOutputStream(imageFile).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }

                // Get the URI for the saved image using FileProvider
                activity?.let { FileProvider.getUriForFile(it,activity!!.packageName + ".provider", imageFile) }
            } catch (e: IOException) {
                // Only IOException is caught and becomes a null result; other exceptions are not
                // handled here.
                e.printStackTrace()
                null
            }
        }

        /**
         * Runs on the main thread, so it can start the share chooser directly.
         */
        override fun onPostExecute(imageUri: Uri?) {
            super.onPostExecute(imageUri)
            imageUri?.let { shareImage(it) }
        }
    }
    /**
     * Forwards the tapped index and the adapter's list, plus the paging fields, to the story
     * viewer.
     */
    override fun onStoriesLoaded(position: Int, stories: ArrayList<Story>) {

        val intent = Intent(
            activity,
            StoriesActivity::class.java
        )
        intent.also {
            it.putExtra("clicked_position", position)
            it.putExtra(
                "stories",
                stories
            )
            it.putExtra("nextStory", storyPage)
            it.putExtra("pageCnt", pageCount)
        }
        startActivity(intent)
    }

    /**
     * Sends the tapped short's id along with the whole current shorts list, so the player can page
     * through all of them.
     */
    override fun onShortClick(shortId: Int, data: ShortsDetailData?) {
        var firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent("home_short_list_click", null)
        val intent = Intent(
            activity, ReelsActivity::class.java
        )
        intent.also {
            it.putExtra("sdid", shortId)
            it.putExtra(
                "ShortsDetailDatas",
                shorts
            )
            it.putExtra("channelbool", "false")
            it.putExtra("boolid", "true")
        }
        startActivity(intent)
    }

    /**
     * Uses the slider's current page rather than the position argument to pick the banner. It also
     * resets the stored session-out value to "0" before opening the link.
     */
    override fun onBannersReceived(banners: ArrayList<HomePageBanner>?, position: Int) {
        PrefsManager.getInstance()
            .putString(activity, "0", PrefsManager.KEY_SESSION_OUT_NO)

        val currentPosition =
            binding.imageSlid.currentPagePosition
        var firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent("story_share", null)
        if (banners?.get(currentPosition)?.banner_url != null) {
            var webpage: Uri = Uri.parse(banners?.get(currentPosition)?.banner_url)

            if (banners?.get(currentPosition)?.banner_url?.startsWith("http://") == false && banners?.get(
                    currentPosition
                )?.banner_url?.startsWith(
                    "https://"
                ) == false
            ) {
                webpage = Uri.parse("http://$webpage")

            }

            val intent = Intent(Intent.ACTION_VIEW, webpage)
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the view model outlives view
     * recreation. It must exist before onViewCreated starts any load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository = HomeContentRepository(
            ApiClient2.create(
                activity, ApiInterface::class.java
            )
        )

        pkSocialViewModel =
            ViewModelProvider(this, QuizViewModelFactory(repository)).get(
                FeedViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_p_k_social,
            container, false
        )
        return binding.root
    }

    /**
     * The adapters are set up before loadStoryAndBanner so the lists and adapters exist when the
     * observers call notifyDataSetChanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStoriesRecycler()
        setupShortsRecycler()
        setupNewsRecycler()
        setupQuizRecycler()
        loadStoryAndBanner()
        // The refresh listener is attached only if the device is online when the view is created.
        // The spinner is cleared immediately, not when the reloads finish.
        if (AppUtils.isNetworkConnected(context)) {
            binding.swipeRefresh.setOnRefreshListener {
                loadStoryAndBanner()
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // Only a stored value of "1" counts as a member and wires the card click listeners. Both
        // branches hide the same two views.
        if (PrefsManager.getInstance().getString(
                activity,
                PrefsManager.KEY_IS_JS_MEMBER
            ) != null && PrefsManager.getInstance()
                .getString(activity, PrefsManager.KEY_IS_JS_MEMBER) == "1"
        ) {
            hasSeenIntro = true
            binding.containerSeven.visibility = View.GONE
            binding.imageSearch.visibility = View.GONE

            setupClickListeners()
        } else {
            binding.containerSeven.visibility = View.GONE
            binding.imageSearch.visibility = View.GONE

        }
    }


    /**
     * Builds a fresh adapter on each call. Banners are set only when both the list and a context
     * exist. The slider then auto-cycles with a fade transition.
     */
    private fun setupBannerSlider(
        homeBannerList: ArrayList<HomePageBanner>?,
        slider: SliderView
    ) {
        bannerAdapter = HomeBannerAdapter(this)
        homeBannerList?.let { context?.let { it1 -> bannerAdapter?.setBanners(it, it1) } }
        slider.setSliderAdapter(bannerAdapter!!)
        slider.setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION)
        slider.isAutoCycle = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
