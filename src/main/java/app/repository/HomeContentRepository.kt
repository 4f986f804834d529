/*
 * Wraps seven home-screen API calls so each returns an observable holder instead of a result.
 * Every fetch method asks ApiInterface for a Retrofit Call and enqueues it, so the request runs
 * asynchronously. It then returns its own MutableLiveData field at once, before any answer
 * arrives. The callback later posts the response body on success, or null on an HTTP error or
 * network failure. Each holder lives as long as the repository, so repeated calls to one method
 * feed the same holder and observers see only the latest posted value.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pk.connect.models.NewsMediaModel
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.models.new_login.PKExclusiveResponse
import com.pk.connect.models.new_login.QuizDataResponse
import com.pk.connect.models.new_login.ShortsDetailResponse
import com.pk.connect.models.new_login.StoryAndBannerModel
import com.pk.connect.network.ApiInterface

class HomeContentRepository(private val apiService: ApiInterface) {

    /**
     * Get News section
     * */
    private val newsLiveData = MutableLiveData<NewsMediaModel>()
    /**
     * Returns newsLiveData right away. Until the callback runs, an observer sees whatever an
     * earlier call left there, or nothing on the first call.
     */
    fun fetchNewsAndMedia(): MutableLiveData<NewsMediaModel> {
        val call = apiService.getNewsAndMediaList()
        call.enqueue(object : Callback<NewsMediaModel> {
            override fun onResponse(
                call: Call<NewsMediaModel>,
                response: Response<NewsMediaModel>
            ) {
                // isSuccessful covers HTTP codes 200 to 299, and body() may still be null there,
                // so a posted null does not by itself mean the request failed.
                if(response.isSuccessful){
                    newsLiveData.postValue(response.body())
                }else{
                    // Error responses such as 404 or 500 post null instead of the error body, so
                    // observers cannot tell them apart from network failures.
                    newsLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<NewsMediaModel>,
                t: Throwable
            ) {
                // onFailure covers transport problems such as no connection or a body that cannot
                // be converted; the Throwable is not passed on.
                newsLiveData.postValue(null)
            }
        })
        return newsLiveData
    }

    /**
     * Get Exclusive Channels */
    private val exclusiveLiveData = MutableLiveData<PKExclusiveResponse>()
    /**
     * Calls getpkExclusiveChannels with no arguments and reports through exclusiveLiveData in the
     * same way as the news fetch.
     */
    fun fetchPkExclusiveChannels(): MutableLiveData<PKExclusiveResponse> {
        val call = apiService.getpkExclusiveChannels()
        call.enqueue(object : Callback<PKExclusiveResponse> {
            override fun onResponse(
                call: Call<PKExclusiveResponse>,
                response: Response<PKExclusiveResponse>
            ) {
                if(response.isSuccessful){
                    exclusiveLiveData.postValue(response.body())
                }else{
                    exclusiveLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<PKExclusiveResponse>,
                t: Throwable
            ) {
                exclusiveLiveData.postValue(null)
            }
        })
        return exclusiveLiveData
    }

    /**
     * Get Listing of the REELS*/
    private val shortsLiveData = MutableLiveData<ShortsDetailResponse>()
    /**
     * channel_id reaches getReelList unchecked. Because shortsLiveData is shared, fetching two
     * channels back to back posts both results into one holder. Whichever response arrives last
     * wins, which need not be the later call.
     */
    fun fetchReels(channel_id: String): MutableLiveData<ShortsDetailResponse> {
        val call = apiService.getReelList(channel_id)
        call.enqueue(object : Callback<ShortsDetailResponse> {
            override fun onResponse(
                call: Call<ShortsDetailResponse>,
                response: Response<ShortsDetailResponse>
            ) {
                if(response.isSuccessful){
                    shortsLiveData.postValue(response.body())
                }else{
                    shortsLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<ShortsDetailResponse>,
                t: Throwable
            ) {
                shortsLiveData.postValue(null)
            }
        })
        return shortsLiveData
    }

    /**
     * Get Stories listing from the server*/
    private val storyLiveData = MutableLiveData<StoryAndBannerModel>()
    /**
     * count is forwarded as a String to getStoryListing unchanged; this method does no parsing or
     * range check.
     */
    fun fetchStories(count: String): MutableLiveData<StoryAndBannerModel> {
        val call = apiService.getStoryListing(count)
        call.enqueue(object : Callback<StoryAndBannerModel> {
            override fun onResponse(
                call: Call<StoryAndBannerModel>,
                response: Response<StoryAndBannerModel>
            ) {
                if(response.isSuccessful){
                    storyLiveData.postValue(response.body())
                }else{
                    storyLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<StoryAndBannerModel>,
                t: Throwable
            ) {
                storyLiveData.postValue(null)
            }
        })
        return storyLiveData
    }

    /**
     * Like Channel */
    private val likeLiveData = MutableLiveData<GeneralVoteResponse>()
    /**
     * like_type is forwarded alongside channel_id. likeLiveData and followLiveData share the
     * GeneralVoteResponse type but are separate holders, so a like result never reaches a follow
     * observer.
     */
    fun likeChannel(channel_id: String, like_type: String): MutableLiveData<GeneralVoteResponse> {
        val call = apiService.likeChannel(channel_id, like_type)
        call.enqueue(object : Callback<GeneralVoteResponse> {
            override fun onResponse(
                call: Call<GeneralVoteResponse>,
                response: Response<GeneralVoteResponse>
            ) {
                if(response.isSuccessful){
                    likeLiveData.postValue(response.body())
                }else{
                    likeLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<GeneralVoteResponse>,
                t: Throwable
            ) {
                likeLiveData.postValue(null)
            }
        })
        return likeLiveData
    }

    /**
     * Follow Channel */
    private val followLiveData = MutableLiveData<GeneralVoteResponse>()
    /**
     * Sends only channel_id. The response, or null, lands in followLiveData, which keeps the last
     * posted value for any observer that subscribes later.
     */
    fun followChannel(channel_id: String): MutableLiveData<GeneralVoteResponse> {
        val call = apiService.followChannel(channel_id)
        call.enqueue(object : Callback<GeneralVoteResponse> {
            override fun onResponse(
                call: Call<GeneralVoteResponse>,
                response: Response<GeneralVoteResponse>
            ) {
                if(response.isSuccessful){
                    followLiveData.postValue(response.body())
                }else{
                    followLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<GeneralVoteResponse>,
                t: Throwable
            ) {
                followLiveData.postValue(null)
            }
        })
        return followLiveData
    }

    /**
     * Quiz List */
    private val quizListLiveData = MutableLiveData<QuizDataResponse>()
    /**
     * postValue dispatches to the main thread, so it works whichever thread runs the callback. If
     * two posts happen before dispatch, only the last is delivered.
     */
    fun fetchQuizList(): MutableLiveData<QuizDataResponse> {
        val call = apiService.quizList()
        call.enqueue(object : Callback<QuizDataResponse> {
            override fun onResponse(
                call: Call<QuizDataResponse>,
                response: Response<QuizDataResponse>
            ) {
                if(response.isSuccessful){
                    quizListLiveData.postValue(response.body())
                }else{
                    quizListLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<QuizDataResponse>,
                t: Throwable
            ) {
                quizListLiveData.postValue(null)
            }
        })
        return quizListLiveData
    }

}
