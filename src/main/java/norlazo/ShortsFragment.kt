/*
 * Shows ShortsDetailData items in a ViewPager2, starting from a list and position passed in the
 * arguments, and fetches more pages from the API as the user nears the end. onCreate reads the
 * arguments, and onViewCreated copies the list into pagerShorts and calls setupPager, whose page
 * callback calls loadShorts. Each successful response appends to pagerShorts and advances
 * nextCursor. The adapter holds the same pagerShorts instance, so each append is followed by
 * notifyDataSetChanged. A cursor of "-1" stops loading, and failed requests are retried up to
 * three times.
 */
package norlazo

import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.adapters.ShortsPagerAdapter
import app.binding.ReelsDetailBinding
import app.common.PrefsManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pk.connect.models.new_login.ShortsDetailData
import com.pk.connect.models.new_login.ShortsDetailResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.network.ApiClient

class ShortsFragment : Fragment()
{

    private lateinit var viewBinding: ReelsDetailBinding

    private lateinit var storiesPagerAdapter: ShortsPagerAdapter

    /**
     * Shared by reference with the adapter built in setupPager, so appends show in the pager only
     * after notifyDataSetChanged.
     */
    private var pagerShorts: ArrayList<ShortsDetailData> = arrayListOf()

    /**
     * Cursor for the next page, replaced by the response's next field on each success; "-1" blocks
     * every further request.
     */
    private var nextCursor = "2"
    private var requestedPage = -2
    /**
     * Counts failed requests in a row. Failures seen at 0, 1 and 2 each retry, the one at 3 stops,
     * and any response resets it to 0.
     */
    private var pageIndex = 0
    /**
     * Set at the start of setupPager, so later responses append to the existing adapter instead of
     * building a new one.
     */
    private var pagerReady = false

    private var startPosition: Int? = null
    private var boolId: String? = null
    private var channelBool: String? = null
    /**
     * The list from the arguments; the pager is refilled from it each time the view is created.
     */
    private var savedShorts: ArrayList<ShortsDetailData>? = null

    /**
     * The bundle keys written here must match the ones onCreate reads back.
     */
    companion object Factory {
        fun newInstance(
            data: Int,
            boolid: String,
            channelBool: String,
            shortsDetailData: java.util.ArrayList<ShortsDetailData>
        ): ShortsFragment {
            val fragment = ShortsFragment()
            val bundle = Bundle().apply {
                putInt("sdid", data)
                putString("boolid", boolid)
                putString("channelbool", channelBool)
                putParcelableArrayList("ShortsDetailDatas", shortsDetailData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fetches the page at cursor asynchronously; the shimmer stays visible until a callback or a
     * caught exception hides it.
     */
    private fun loadShorts(cursor: String?){
        viewBinding.shimmerLayout.visibility = View.VISIBLE
        viewBinding.shimmerLayout.startShimmer()

        try {
            // Create the Basic Auth credentials
            val username = "YOUR_API_USERNAME"
            val password = "YOUR_API_PASSWORD"
            val credentials = "$username:$password"
            // NO_WRAP keeps the Base64 value on one line, as a header value needs.
            val basicAuth = "Basic " + Base64.encodeToString(
                credentials.toByteArray(),
                Base64.NO_WRAP
            )
            val access_token: String? =
                PrefsManager.getInstance().getString(
                    activity,
                    PrefsManager.KEY_ACCESS_TOKEN
                )


            when (PrefsManager.getLanguage(activity)) {
                "te" -> {
                }

                else -> {
                }
            }

            val apiInterface: ApiInterface =
                ApiClient.getClient().create(
                    ApiInterface::class.java
                )

            try {
                // The arguments are positional and must follow the order ApiInterface declares;
                // the language argument is fixed at "en".
                val postCall = apiInterface.getShortsListingParcel(
                    basicAuth,
                    "en",
                    "android",
                    "62",
                    "1.8.0",
                    access_token,
                    cursor
                )

                // enqueue returns at once, so the catch blocks below cover only building and
                // enqueuing the call, never these callbacks.
                postCall.enqueue(object :
                    Callback<ShortsDetailResponse> {
                    override fun onFailure(
                        call: Call<ShortsDetailResponse>,
                        t: Throwable
                    ) {
                        viewBinding.progressBar.setVisibility(View.GONE)
                        viewBinding.shimmerLayout.stopShimmer()
                        viewBinding.shimmerLayout.visibility = View.GONE
                        // Every call in this class passes nextCursor, and only a success changes
                        // it, so the retry repeats the cursor that failed.
                        if (pageIndex < 3) {
                            if (nextCursor != "-1") {
                                loadShorts(nextCursor)
                            }
                            pageIndex++
                        }
                    }

                    @RequiresApi(Build.VERSION_CODES.O)
                    override fun onResponse(
                        call: Call<ShortsDetailResponse>,
                        response: Response<ShortsDetailResponse>
                    ) {
                        // Any response, even one with a non-200 status, clears the retry count.
                        pageIndex = 0
                        viewBinding.progressBar.setVisibility(View.GONE)
                        viewBinding.shimmerLayout.stopShimmer()
                        viewBinding.shimmerLayout.visibility = View.GONE
                        // A null body becomes the text "null" here, so it fails this check and
                        // nothing is appended.
                        if (response.body()?.status.toString() == "200") {

                            val data = response.body()?.data
                            // A 200 status is taken to mean a non-null data list; a null list
                            // throws inside the callback.
                            pagerShorts.addAll(data!!)
                            nextCursor = response.body()?.next.toString()

                            // next must be integer text: "-1" parses to -1, while a missing next
                            // becomes "null" and makes toInt throw.
                            requestedPage = nextCursor.toInt()

                            // setupPager in onViewCreated has already created storiesPagerAdapter
                            // before any load can start.
                            storiesPagerAdapter.notifyDataSetChanged()

                            // Setup pager only on first page load
                            if (!pagerReady) {
                                setupPager()
                            }
                        }

                    }
                })

            }
            catch (ex: Exception)
            {
                viewBinding.progressBar.setVisibility(View.GONE)
                viewBinding.shimmerLayout.stopShimmer()
                viewBinding.shimmerLayout.visibility = View.GONE
            }

        }
        catch (ex: Exception)
        {
            viewBinding.progressBar.setVisibility(View.GONE)
            viewBinding.shimmerLayout.stopShimmer()
            viewBinding.shimmerLayout.visibility = View.GONE
        }

    }

    /**
     * Any exception here is swallowed after pagerReady is already true, so later responses will
     * not attempt the setup again.
     */
    private fun setupPager() {
        try {
            pagerReady = true
            // Throws when the fragment has no context or channelBool is null, and the catch then
            // leaves the pager without this adapter.
            storiesPagerAdapter = context?.let { ShortsPagerAdapter(this, pagerShorts, channelBool!!) }!!
            viewBinding.viewPager.adapter = storiesPagerAdapter
            // Set the initial position
            viewBinding.viewPager.setCurrentItem(startPosition!!, false)

            // Attach listeners only after pager is initialized
            viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        try {
                            // On each drag start, reflection looks up ViewPager's private
                            // mTouchSlop field and tries to write half its value back on this
                            // pager. Any exception is only printed, and the drag goes on
                            // unchanged.
                            val mScrollTouchSlop = ViewPager::class.java.getDeclaredField("mTouchSlop")
                            mScrollTouchSlop.isAccessible = true
                            val touchSlop = mScrollTouchSlop.getInt(viewBinding.viewPager)
                            mScrollTouchSlop.setInt(viewBinding.viewPager, touchSlop / 2)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    super.onPageScrollStateChanged(state)
                }

                // Loads the next page only on landing exactly on the fourth item from the end, or on
                // the first item in a shorter list: with 20 items, position 16.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Load the next page when nearing the end
                    if (position == maxOf(pagerShorts.size - 4, 0)) {
                        // Selecting the trigger position again before a response arrives sends
                        // another request for the same cursor.
                        if (nextCursor != "-1") {
                            loadShorts(nextCursor)
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })

        } catch (_: Exception) {
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // getInt returns 0 when sdid is absent; without arguments, all four fields stay null.
            startPosition = it.getInt("sdid")
            boolId = it.getString("boolid")
            channelBool = it.getString("channelbool")
            savedShorts = it.getParcelableArrayList("ShortsDetailDatas")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = ReelsDetailBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Reset state to ensure fresh init
        pagerShorts.clear() // Clear the list to avoid duplicate data when re-created
        // nextCursor and pageIndex are not reset. Pages fetched earlier are dropped, but loading
        // resumes from the last cursor reached.
        requestedPage = -2
        pagerReady = false

        // Reload pagerShorts from savedShorts
        savedShorts?.let { pagerShorts.addAll(it) } // Add saved data safely
        // Must come after the refill, since the adapter is built over pagerShorts as it stands.
        setupPager()
    }

    // Define a map to hold reusable views
    private val viewCache = mutableMapOf<Int, View>()

    // Clear the view cache
    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clear the view cache when view is destroyed
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
    }
}
