/*
 * Fetches home-feed content and runs channel actions through HomeContentRepository, then
 * republishes each reply through its own LiveData. Each load method observes the LiveData the
 * repository returns, using the caller's lifecycle owner, and copies every emitted value into a
 * private MutableLiveData. The matching getter exposes that field read-only, so a screen can keep
 * observing one stream across repeated loads. A getter's LiveData stays empty until its load
 * method has been called, and values arrive only while the owner is at least started.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.HomeContentRepository
import com.pk.connect.models.NewsMediaModel
import com.pk.connect.models.new_login.CommentPKExclusiveResponse
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.models.new_login.PKExclusiveResponse
import com.pk.connect.models.new_login.QuizDataResponse
import com.pk.connect.models.new_login.ShortsDetailResponse
import com.pk.connect.models.new_login.StoryAndBannerModel

class FeedViewModel(private val repository: HomeContentRepository): ViewModel() {

    private var storyData = MutableLiveData<StoryAndBannerModel>()
    private var shortsData = MutableLiveData<ShortsDetailResponse>()
    private var newsData = MutableLiveData<NewsMediaModel>()
    private var exclusiveData = MutableLiveData<PKExclusiveResponse>()
    private var commentData = MutableLiveData<CommentPKExclusiveResponse>()
    /**
     * likeData and channelVoteData carry the same response type but are kept as separate streams.
     * A reply from likeChannel therefore never reaches observers of getChannelVoteData, and a
     * reply from followChannel never reaches observers of getLikeData.
     */
    private var likeData = MutableLiveData<GeneralVoteResponse>()
    private var channelVoteData = MutableLiveData<GeneralVoteResponse>()
    private var quizData = MutableLiveData<QuizDataResponse>()

    fun loadNews(lifecycleOwner: LifecycleOwner) {
        // Observer callbacks run on the main thread, which is where setting value is allowed. Each
        // call attaches a new observer to the returned LiveData, and the observer is removed when
        // the owner is destroyed.
        repository.fetchNewsAndMedia().observe(lifecycleOwner) {
            newsData.value = it
        }
    }

    fun loadExclusive(lifecycleOwner: LifecycleOwner) {
        repository.fetchPkExclusiveChannels().observe(lifecycleOwner) {
            exclusiveData.value = it
        }
    }

    fun loadStories(lifecycleOwner: LifecycleOwner,count:String) {
        repository.fetchStories(count).observe(lifecycleOwner) {
            storyData.value = it
        }
    }

    fun loadChannelVote(lifecycleOwner: LifecycleOwner,channelId:String) {
        repository.followChannel(channelId).observe(lifecycleOwner) {
            channelVoteData.value = it
        }
    }

    fun loadShorts(lifecycleOwner: LifecycleOwner,channelId:String) {
        repository.fetchReels(channelId).observe(lifecycleOwner) {
            shortsData.value = it
        }
    }
    /**
     * channelId and likeType are passed to likeChannel unchanged, and the reply lands in likeData.
     */
    fun loadLike(lifecycleOwner: LifecycleOwner,channelId:String,likeType:String) {
        repository.likeChannel(channelId,likeType).observe(lifecycleOwner) {
            likeData.value = it
        }
    }

    fun loadQuiz(lifecycleOwner: LifecycleOwner) {
        repository.fetchQuizList().observe(lifecycleOwner) {
            quizData.value = it
        }
    }

    fun getChannelVoteData(): LiveData<GeneralVoteResponse> = channelVoteData
    fun getLikeData(): LiveData<GeneralVoteResponse> = likeData
    fun getNewsData(): LiveData<NewsMediaModel> = newsData
    fun getExclusiveData(): LiveData<PKExclusiveResponse> = exclusiveData
    fun getQuizData(): LiveData<QuizDataResponse> = quizData
    fun getShortsData(): LiveData<ShortsDetailResponse> = shortsData
    fun getStoryData(): LiveData<StoryAndBannerModel> = storyData



    }
