/*
 * Runs the quiz-play requests: loading a quiz's questions, choosing an option for a question, and
 * submitting the quiz. Each is keyed by string ids passed straight to ApiInterface. Each call is
 * enqueued asynchronously, and its result, or null on an HTTP error or failure, is posted to a
 * per-method MutableLiveData that the method returns at once. No order among the three calls is
 * enforced here; only the ids tie them together.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.models.new_login.PKQuizChooseResponse
import com.pk.connect.models.new_login.PKQuizQuestionResponse
import com.pk.connect.network.ApiInterface

class QuizRepository(private val apiService: ApiInterface) {
    /**
     * Quiz Question */
    private val quizQuestionLiveData = MutableLiveData<PKQuizQuestionResponse>()

    /**
     * Returns quizQuestionLiveData, which still holds the previous quiz's questions until the new
     * response is posted.
     */
    fun fetchQuizQuestions(quiz_id: String): MutableLiveData<PKQuizQuestionResponse> {
        val call = apiService.quizQuestions(quiz_id)
        call.enqueue(object : Callback<PKQuizQuestionResponse> {
            override fun onResponse(
                call: Call<PKQuizQuestionResponse>,
                response: Response<PKQuizQuestionResponse>
            ) {
                if(response.isSuccessful){
                    quizQuestionLiveData.postValue(response.body())
                }else{
                    quizQuestionLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<PKQuizQuestionResponse>,
                t: Throwable
            ) {
                quizQuestionLiveData.postValue(null)
            }
        })
        return quizQuestionLiveData
    }

    /**
     * Submit Quiz */
    private val voteLiveData = MutableLiveData<GeneralVoteResponse>()
    /**
     * Only quiz_id is sent. A null in voteLiveData means an HTTP error, a failure, or an empty
     * successful body.
     */
    fun submitQuiz(quiz_id: String): MutableLiveData<GeneralVoteResponse> {
        val call = apiService.submitQuiz(quiz_id)
        call.enqueue(object : Callback<GeneralVoteResponse> {
            override fun onResponse(
                call: Call<GeneralVoteResponse>,
                response: Response<GeneralVoteResponse>
            ) {
                if(response.isSuccessful){
                    voteLiveData.postValue(response.body())
                }else{
                    voteLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<GeneralVoteResponse>,
                t: Throwable
            ) {
                voteLiveData.postValue(null)
            }
        })
        return voteLiveData
    }

    /**
     * Choose Option */
    private val chooseOptionLiveData = MutableLiveData<PKQuizChooseResponse>()
    /**
     * All three ids go to chooseOption in this order. Choosing several options quickly posts every
     * answer into chooseOptionLiveData, and a post that lands before the previous one is
     * dispatched replaces it.
     */
    fun chooseQuizOption(quiz_id : String, question_id: String, option_id :String): MutableLiveData<PKQuizChooseResponse> {
        val call = apiService.chooseOption(quiz_id, question_id, option_id)
        call.enqueue(object : Callback<PKQuizChooseResponse> {
            override fun onResponse(
                call: Call<PKQuizChooseResponse>,
                response: Response<PKQuizChooseResponse>
            ) {
                if(response.isSuccessful){
                    chooseOptionLiveData.postValue(response.body())
                }else{
                    chooseOptionLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<PKQuizChooseResponse>,
                t: Throwable
            ) {
                chooseOptionLiveData.postValue(null)
            }
        })
        return chooseOptionLiveData
    }
}
