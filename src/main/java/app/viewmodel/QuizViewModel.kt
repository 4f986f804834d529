package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.QuizRepository
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.models.new_login.PKQuizChooseResponse
import com.pk.connect.models.new_login.PKQuizQuestionResponse

/**
 * Keeps the latest quiz responses in this ViewModel so they outlive the view. Each load copies one
 * repository result into a field that the view reads through the matching getter.
 */
class QuizViewModel (private val repository: QuizRepository): ViewModel() {
    private val questionData = MutableLiveData<PKQuizQuestionResponse>()
    private val voteData = MutableLiveData<GeneralVoteResponse>()
    private val chooseData = MutableLiveData<PKQuizChooseResponse>()

    /**
     * The copy runs only while lifecycleOwner is at least started, and it stops when the owner is
     * destroyed. The repository returns the same LiveData on every call, so it is observed only
     * once; a second observer would replay the previous reply at once.
     */
    fun loadChoose(quizId: String, questionId: String, optionId: String,lifecycleOwner: LifecycleOwner) {
        val reply = repository.chooseQuizOption(quizId,questionId,optionId)
        if (!reply.hasObservers()) reply.observe(lifecycleOwner) {
            chooseData.value = it
        }
    }
    fun loadVote(quizId: String,lifecycleOwner: LifecycleOwner) {
        val reply = repository.submitQuiz(quizId)
        if (!reply.hasObservers()) reply.observe(lifecycleOwner) {
            voteData.value = it
        }
    }

    fun loadQuestion(quizId: String,lifecycleOwner: LifecycleOwner) {
        repository.fetchQuizQuestions(quizId).observe(lifecycleOwner) {
            questionData.value = it
        }
    }

    /**
     * These are read-only, so only this class can set the values. A new observer gets the last
     * stored value right away.
     */
    fun getChooseData(): LiveData<PKQuizChooseResponse> = chooseData
    fun getVoteData(): LiveData<GeneralVoteResponse> = voteData
    fun getQuestionData(): LiveData<PKQuizQuestionResponse> = questionData
}
