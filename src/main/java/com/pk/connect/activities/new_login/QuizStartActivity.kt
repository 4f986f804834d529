/*
 * Runs a timed, multiple-choice quiz screen: it reads the quiz id, title and duration from the
 * launching intent, loads the questions through QuizViewModel, and shows one question at a time
 * with four option views. The submit button works in two phases kept in isNextClickable: the first
 * tap sends the chosen option to the server and, on reply, checkAnswer marks right and wrong
 * options; the second tap moves to the next question or ends the quiz. A CountDownTimer started
 * after the questions arrive shows the time left and ends the quiz when it runs out. Ending the
 * quiz calls the vote endpoint and, on success, opens QuizFinishActivity.
 */
package com.pk.connect.activities.new_login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityQuizStartBinding
import api.ApiClient2
import factory.QuizViewModelFactory
import app.repository.QuizRepository
import app.ui.common.ViewIds
import app.viewmodel.QuizViewModel
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.PKQuizChooseData
import com.pk.connect.models.new_login.PKQuizQuestionData
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils

class QuizStartActivity : BaseActivity() {
    /**
     * Option id of the current choice, sent to the choose endpoint; set by the option click
     * listeners.
     */
    private var optionId = "0"
    /**
     * Quiz id from the intent; used by every server call here and passed on to QuizFinishActivity.
     */
    private var quizId = "0"
    /**
     * Question id of the current choice, set together with optionId when an option is tapped.
     */
    private var questionId = "1"
    private var title: String? = null
    /**
     * Time limit in the "HH:mm:ss" form that convertToMilliSeconds parses.
     */
    private var duration = "0"
    /**
     * Zero-based index of the question on screen; all option lookups and the progress texts are
     * derived from it.
     */
    private var questionNo = 0
    private var pkQuizQuestionDatas: ArrayList<PKQuizQuestionData>? = null
    private var isSelected = false
    /**
     * Option view the user picked, kept so checkAnswer can mark it and the reset branch of
     * optionSelected can clear that styling.
     */
    private var selectedTextView: AppCompatTextView? = null
    /**
     * Index (0 to 3) of the option flagged correct, found by correctOption and read by
     * checkAnswer.
     */
    private var correctAnswer = 0
    private var isCorrect = false
    private var pKQuizChooseData: PKQuizChooseData? = null
    /**
     * Option view holding the correct answer, kept so its highlight can be cleared before the next
     * question.
     */
    private var correctTextView: AppCompatTextView? = null
    lateinit var binding: ActivityQuizStartBinding
    /**
     * False while the user is choosing an answer, true once it has been checked and the button
     * means "next".
     */
    private var isNextClickable = false
    private var countDownTimer: CountDownTimer? = null
    private lateinit var repository: QuizRepository
    private lateinit var viewModel: QuizViewModel


    /**
     * Order matters: intentValue must fill quizId before the view model exists and loads
     * questions, and the view model must be built before getQuestionsAPI, onSubmit and quizEnd use
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intentValue()
        val api = ApiClient2.create(this,ApiInterface::class.java)
        repository = QuizRepository(api)
        viewModel = ViewModelProvider(this,  QuizViewModelFactory(repository))[QuizViewModel::class.java]
        getQuestionsAPI()
        onSubmit()
        quizEnd()
        binding.iconImage.setOnClickListener { finish() }
    }

    private fun quizEnd() {
        // Lets the user end the quiz early through the same path the timer and the last question
        // use.
        binding.subtitleText.setOnClickListener {
            quizEndApiCall()
        }
    }

    private fun getQuestionsAPI() {
        // When offline only a toast is shown, but the observer below is still attached, so a later
        // load would still be handled.
        if (AppUtils.isNetworkConnected(this)) {
            binding.loadingBar.visibility = View.VISIBLE
            binding.optionsLayout.visibility = View.GONE
            viewModel.loadQuestion(quizId,this)
        } else {
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
        viewModel.getQuestionData().observe(this) { response ->
            binding.loadingBar.visibility = View.GONE
            when (response?.status) {
                // The timer only starts once questions exist, so loading time does not count
                // against the limit.
                200 -> {
                    pkQuizQuestionDatas = response.data
                    binding.optionsLayout.visibility = View.VISIBLE
                    // The progress bar has one step per question; initializeData sets progress to
                    // questionNo + 1.
                    binding.secondaryBar.max = (pkQuizQuestionDatas!!.size)
                    // The heading starts at "0" and later shows correct_count from the choose
                    // response.
                    binding.heading.text = "0"
                    startCountDownTime()
                    initializeData()
                }
                201 -> {
                    AppUtils.showShortToast(this, response.message)
                }
                else -> AppUtils.showShortToast(this, getString(R.string.error))
            }
        }
    }

    private fun initializeData() {
        // Returns early if no questions have loaded yet, so nothing is shown.
        val pkQuizQuestionDatas = pkQuizQuestionDatas ?: return
        binding.footerText.text = "${pkQuizQuestionDatas.size}"
        binding.descriptionText.text = title
        // Shows how many questions are done (questionNo); checkAnswer changes it to questionNo + 1
        // once the answer is checked.
        binding.titleText.text = "$questionNo"
        binding.secondaryBar.progress = questionNo + 1
        // With 10 questions and questionNo = 2 this gives "3/10", and footerHint becomes "Q 3 : ".
        binding.infoText.text = "${questionNo + 1}/${pkQuizQuestionDatas.size}"
        binding.footerHint.text = "Q ${questionNo + 1} : "
        binding.startLabel.text = pkQuizQuestionDatas[questionNo]?.question
        // Each question must have at least four options: get(0) to get(3) throw on a shorter list.
        binding.timerText.text = pkQuizQuestionDatas[questionNo]?.options?.get(0)?.option
        binding.durationText.text = pkQuizQuestionDatas[questionNo]?.options?.get(1)?.option
        binding.questionCountText.text = pkQuizQuestionDatas[questionNo]?.options?.get(2)?.option
        binding.marksText.text = pkQuizQuestionDatas[questionNo]?.options?.get(3)?.option
        // Rewires or resets the option views for the question just shown.
        optionSelected()
    }


    private fun intentValue() {
        // A missing extra becomes the text "null", because toString is called on the nullable
        // result.
        quizId = intent.getStringExtra("quiz_id").toString()
        title = intent.getStringExtra("title")
        duration = intent.getStringExtra("duration").toString()
    }

    /**
     * Two-phase handler: with isNextClickable false it submits the chosen answer, with it true it
     * advances.
     */
    private fun onSubmit() {
        binding.noteText.setOnClickListener {
            when (isNextClickable) {
                false -> {
                    if (isSelected) {
                        isNextClickable = false
                        // The button stays disabled until a reply comes back; the error branch of
                        // chooseApiCall or the offline branch below turns it back on.
                        binding.noteText.isEnabled = false
                        if (AppUtils.isNetworkConnected(this)) {
                            // Guards against submitting after the index has passed the last
                            // question.
                            if (questionNo < pkQuizQuestionDatas!!.size) {
                                // correctOption must run before the reply arrives, because
                                // checkAnswer reads correctAnswer and correctTextView.
                                correctOption()
                                chooseApiCall()
                            }
                        } else {
                            binding.noteText.isEnabled = true
                        }
                    } else {
                        AppUtils.showShortToast(this, getString(R.string.select_option))
                    }
                }

                true -> {
                    questionNo += 1
                    // Past the last question the quiz ends instead of showing a question, so
                    // initializeData is never called with an index out of range.
                    if (questionNo >= pkQuizQuestionDatas!!.size) {
                        quizEndApiCall()
                    } else {
                        initializeData()
                    }
                    isCorrect = false
                }
            }
        }
    }



    private fun optionSelected() {
        // Each new question starts unselected, so the first tap on submit only shows a toast until
        // an option is picked.
        isSelected = false
        // On the first call isNextClickable is false and the four click listeners are attached;
        // they stay on the views afterwards. Later calls happen after a checked answer, so they
        // take the reset branch and keep the listeners already attached.
        when (isNextClickable) {
            false -> {
                findViewById<AppCompatTextView>(ViewIds.optionOne).setOnClickListener {
                    findViewById<AppCompatTextView>(ViewIds.optionOne).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_selected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionTwo).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionThree).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionFour).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionOne).setTextColor(getColor(R.color.white))
                    findViewById<AppCompatTextView>(ViewIds.optionTwo).setTextColor(getColor(R.color.black_000))
                    findViewById<AppCompatTextView>(ViewIds.optionThree).setTextColor(getColor(R.color.black_000))
                    findViewById<AppCompatTextView>(ViewIds.optionFour).setTextColor(getColor(R.color.black_000))
                    isSelected = true
                    enableSubmit()
                    // Ids are read from the current questionNo at click time, so the listeners
                    // attached once stay right for every question.
                    questionId = pkQuizQuestionDatas?.get(questionNo)?.question_id.toString()
                    optionId =
                        pkQuizQuestionDatas?.get(questionNo)?.options?.get(0)?.option_id.toString()
                    selectedTextView = findViewById<AppCompatTextView>(ViewIds.optionOne)
                }
                findViewById<AppCompatTextView>(ViewIds.optionTwo).setOnClickListener {
                    findViewById<AppCompatTextView>(ViewIds.optionOne).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionTwo).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_selected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionThree).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionFour).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionTwo).setTextColor(getColor(R.color.white))
                    findViewById<AppCompatTextView>(ViewIds.optionOne).setTextColor(getColor(R.color.black_000))
                    findViewById<AppCompatTextView>(ViewIds.optionThree).setTextColor(getColor(R.color.black_000))
                    findViewById<AppCompatTextView>(ViewIds.optionFour).setTextColor(getColor(R.color.black_000))
                    isSelected = true
                    enableSubmit()
                    questionId = pkQuizQuestionDatas?.get(questionNo)?.question_id.toString()
                    optionId =
                        pkQuizQuestionDatas?.get(questionNo)?.options?.get(1)?.option_id.toString()
                    selectedTextView =
                        findViewById<AppCompatTextView>(ViewIds.optionTwo)
                }
                findViewById<AppCompatTextView>(ViewIds.optionThree).setOnClickListener {
                    findViewById<AppCompatTextView>(ViewIds.optionOne).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionTwo).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionThree).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_selected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionFour).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionThree).setTextColor(getColor(R.color.white))
                    findViewById<AppCompatTextView>(ViewIds.optionOne).setTextColor(getColor(R.color.black_000))
                    findViewById<AppCompatTextView>(ViewIds.optionTwo).setTextColor(getColor(R.color.black_000))
                    findViewById<AppCompatTextView>(ViewIds.optionFour).setTextColor(getColor(R.color.black_000))
                    isSelected = true
                    enableSubmit()
                    questionId = pkQuizQuestionDatas?.get(questionNo)?.question_id.toString()
                    optionId =
                        pkQuizQuestionDatas?.get(questionNo)?.options?.get(2)?.option_id.toString()
                    selectedTextView =
                        findViewById<AppCompatTextView>(ViewIds.optionThree)
                }
                findViewById<AppCompatTextView>(ViewIds.optionFour).setOnClickListener {
                    findViewById<AppCompatTextView>(ViewIds.optionOne).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionTwo).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionThree).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_unselected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionFour).background =
                        ContextCompat.getDrawable(this, R.drawable.background_quiz_selected_options)
                    findViewById<AppCompatTextView>(ViewIds.optionFour).setTextColor(getColor(R.color.white))
                    findViewById<AppCompatTextView>(ViewIds.optionOne).setTextColor(getColor(R.color.black_000))
                    findViewById<AppCompatTextView>(ViewIds.optionTwo).setTextColor(getColor(R.color.black_000))
                    findViewById<AppCompatTextView>(ViewIds.optionThree).setTextColor(getColor(R.color.black_000))
                    isSelected = true
                    enableSubmit()
                    questionId = pkQuizQuestionDatas?.get(questionNo)?.question_id.toString()
                    optionId =
                        pkQuizQuestionDatas?.get(questionNo)?.options?.get(3)?.option_id.toString()
                    selectedTextView =
                        findViewById<AppCompatTextView>(ViewIds.optionFour)
                }
            }

            true -> {
                // Returns the screen to the choosing phase: options on again, submit button back
                // to its submit look, and both marked options cleared of their backgrounds and
                // icons.
                isNextClickable = false
                findViewById<AppCompatTextView>(ViewIds.optionOne).isEnabled = true
                findViewById<AppCompatTextView>(ViewIds.optionTwo).isEnabled = true
                findViewById<AppCompatTextView>(ViewIds.optionThree).isEnabled = true
                findViewById<AppCompatTextView>(ViewIds.optionFour).isEnabled = true
                binding.noteText.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.background_quiz_submit
                )
                binding.noteText.text = getString(R.string.submit_answer)
                binding.noteText.setTextColor(getColor(R.color.black_50))
                selectedTextView?.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.background_quiz_unselected_options
                )
                selectedTextView?.setTextColor(getColor(R.color.black_000))
                // Removes the success or cancel icon that checkAnswer put at the end of the text.
                selectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                correctTextView?.background = ContextCompat.getDrawable(this,
                    R.drawable.background_quiz_unselected_options)
                correctTextView?.setTextColor(getColor(R.color.black_000))
                correctTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    null,
                    null)
            }
        }
    }

    /**
     * Only the branch for isSelected true is reached from the option listeners, which set it just
     * before calling.
     */
    private fun enableSubmit() {
        if (isSelected) {
            findViewById<AppCompatTextView>(ViewIds.submitButton).setTextColor(getColor(R.color.black_000))
            (findViewById<AppCompatTextView>(ViewIds.submitButton).background as? GradientDrawable)?.setColor(ContextCompat.getColor(this,
                R.color.yellow))
        } else {
            findViewById<AppCompatTextView>(ViewIds.submitButton).setTextColor(getColor(R.color.black_50))
            binding.noteText.background = ContextCompat.getDrawable(this, R.drawable.background_quiz_submit)
            binding.noteText.isEnabled = true
        }
    }


    /**
     * Scans the four options in order and stops at the first with is_correct "1". If none has it,
     * correctAnswer and correctTextView keep their earlier values.
     */
    private fun correctOption() {
        isCorrect = false
        if (pkQuizQuestionDatas?.get(questionNo)?.options?.get(0)?.is_correct == "1") {
            correctTextView = findViewById<AppCompatTextView>(ViewIds.optionOne)
            correctAnswer = 0
            isCorrect = true
        } else if (pkQuizQuestionDatas?.get(questionNo)?.options?.get(1)?.is_correct == "1") {
            correctTextView = findViewById<AppCompatTextView>(ViewIds.optionTwo)
            correctAnswer = 1
            isCorrect = true
        } else if (pkQuizQuestionDatas?.get(questionNo)?.options?.get(2)?.is_correct == "1") {
            correctTextView = findViewById<AppCompatTextView>(ViewIds.optionThree)
            correctAnswer = 2
            isCorrect = true
        } else if (pkQuizQuestionDatas?.get(questionNo)?.options?.get(3)?.is_correct == "1") {
            correctTextView = findViewById<AppCompatTextView>(ViewIds.optionFour)
            correctAnswer = 3
            isCorrect = true
        }
    }

    /**
     * Called once the choose reply arrives: it locks the options, turns the button into "next" and
     * marks the result on the option views.
     */
    private fun checkAnswer() {
        isNextClickable = true
        findViewById<AppCompatTextView>(ViewIds.submitButton).isEnabled = true
        findViewById<AppCompatTextView>(ViewIds.optionOne).isEnabled = false
        findViewById<AppCompatTextView>(ViewIds.optionTwo).isEnabled = false
        findViewById<AppCompatTextView>(ViewIds.optionThree).isEnabled = false
        findViewById<AppCompatTextView>(ViewIds.optionFour).isEnabled = false
        // Now counts the current question as answered, for example 3 after the third question.
        binding.titleText.text = "${questionNo + 1}"
        // The answer is right when the chosen optionId matches the id of the option at
        // correctAnswer.
        if (pkQuizQuestionDatas?.get(questionNo)?.options?.get(correctAnswer)?.option_id == optionId) {
            // Shows the server's running count; with a 201 reply pKQuizChooseData is not updated,
            // so the count from the previous reply stays.
            binding.heading.text = pKQuizChooseData?.correct_count
            if (selectedTextView != null) {
                selectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(this, R.drawable.ic_success_filled),
                    null)
                selectedTextView?.background =
                    createDynamicGradientDrawable(8f, Color.parseColor("#48AA3A"), 0, 0)
            }
        } else {
            // On a wrong answer both views are marked: the choice gets the cancel icon and the
            // right option gets the success icon and outline.
            if (selectedTextView != null) {
                selectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(this, R.drawable.ic_round_cancel),
                    null)
                selectedTextView?.background =
                    ContextCompat.getDrawable(this, R.drawable.background_quiz_incorrect_options)
            }
            if (correctTextView != null) {
                correctTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(this, R.drawable.ic_success_filled_green),
                    null)
                correctTextView?.background =
                    ContextCompat.getDrawable(this, R.drawable.background_quiz_correct_stroke)
            }
        }
        // With 10 questions the button reads "submit" when questionNo is 9, because 9 + 1 equals
        // the size.
        if (pkQuizQuestionDatas != null && (questionNo + 1) == pkQuizQuestionDatas?.size) {
            findViewById<AppCompatTextView>(ViewIds.submitButton).text = getString(R.string.submit)
        } else {
            findViewById<AppCompatTextView>(ViewIds.submitButton).text = getString(R.string.next_question)
        }
        findViewById<AppCompatTextView>(ViewIds.submitButton).background =
            ContextCompat.getDrawable(this, R.drawable.background_quiz_submit1)
    }

    /**
     * Builds a rectangle drawable in code so a color can be set without a drawable resource.
     */
    private fun createDynamicGradientDrawable(
        cornerRadius: Float,
        backgroundColor: Int,
        strokeColor: Int,
        strokeWidth: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = cornerRadius
        drawable.setColor(backgroundColor)
        // A stroke is only drawn when both its color and width are given
        if (strokeColor != 0 && strokeWidth != 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        return drawable
    }

    /**
     * Sends the chosen answer; the reply decides whether checkAnswer runs.
     */
    private fun chooseApiCall() {
        if (AppUtils.isNetworkConnected(this)) {
            binding.loadingBar.visibility = View.VISIBLE
            viewModel.loadChoose(quizId,questionId,optionId,this)
        } else {
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
        // The hasObservers check attaches the observer only once, so later calls do not stack
        // observers that would run checkAnswer more than once per reply.
        if (!viewModel.getChooseData().hasObservers()) viewModel.getChooseData().observe(this) { response ->
            binding.loadingBar.visibility = View.GONE
            when (response?.status) {
                200 -> {
                    pKQuizChooseData =response.data
                    checkAnswer()
                }
                201 -> {
                    // A 201 reply still goes to checking the answer, just without new choose data.
                    checkAnswer()
                }
                else -> {
                    // Other statuses re-enable the button so the user can submit again.
                    binding.noteText.isEnabled = true
                    AppUtils.showShortToast(this, getString(R.string.error))
                }
            }
        }
    }


    // Parses an "HH:mm:ss" duration into milliseconds
    private fun convertToMilliSeconds(time: String): Int {
        // Needs exactly the hours, minutes and seconds parts; for example "00:05:30" gives (0 +
        // 300 + 30) * 1000 = 330000 ms.
        val timeParts = time.split(":")
        val hours = timeParts[0].toInt()
        val minutes = timeParts[1].toInt()
        val seconds = timeParts[2].toInt()
        return ((hours * 3600) + (minutes * 60) + seconds) * 1000
    }

    /**
     * Cancels any running timer before making a new one, so two timers never count down at the
     * same time.
     */
    private fun startCountDownTime() {
        countDownTimer?.cancel()
        // Shows the full time at once, before the first tick arrives.
        binding.instructionText.text = formatTimeToHhmmss(convertToMilliSeconds(duration).toLong())
        countDownTimer = object : CountDownTimer(convertToMilliSeconds(duration).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.instructionText.text = formatTimeToHhmmss(millisUntilFinished)
            }

            override fun onFinish() {
                // Running out of time ends the quiz through the same call as the manual end.
                quizEndApiCall()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Leaves out hours when there are none: 3725000 ms gives 3725 s, which is "01:02:05", while
     * 330000 ms gives "05:30".
     */
    fun formatTimeToHhmmss(milliseconds: Long): String {
        val totalSeconds = milliseconds / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val remainingSeconds = totalSeconds % 60
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        } else {
            String.format("%02d:%02d", minutes, remainingSeconds)
        }
    }

    /**
     * Reached from three places: the subtitle tap, the timer finishing, and advancing past the
     * last question.
     */
    fun quizEndApiCall() {
        if (AppUtils.isNetworkConnected(this)) {
            binding.loadingBar.visibility = View.VISIBLE
            viewModel.loadVote(quizId,this)
        } else {
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
        // Same single-observer guard as chooseApiCall, so repeated end requests do not open
        // QuizFinishActivity more than once per reply.
        if (!viewModel.getVoteData().hasObservers()) viewModel.getVoteData().observe(this) { response ->
            binding.loadingBar.visibility = View.GONE
            when (response?.status) {
                200 -> {
                    // The timer is stopped before leaving so onFinish cannot send a second end
                    // request; this activity is not finished here.
                    countDownTimer?.cancel()
                    val intent = Intent(this, QuizFinishActivity::class.java)
                    intent.putExtra("quiz_id", quizId)
                    startActivity(intent)
                }
                201 -> {
                    countDownTimer?.cancel()
                    val intent = Intent(this, QuizFinishActivity::class.java)
                    intent.putExtra("quiz_id", quizId)
                    startActivity(intent)
                }
                else -> AppUtils.showShortToast(this, getString(R.string.error))
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops the timer from calling quizEndApiCall after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

}
