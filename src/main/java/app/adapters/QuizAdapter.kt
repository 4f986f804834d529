/*
 * Shows quiz questions in a RecyclerView and collects the user's answers into a per-position list
 * that callers read through getSubmittedAnswers. A question with options gets an objective row of
 * generated radio buttons, and one without gets a subjective row with a text input. Each row
 * writes a NorlaZoSubmit into answers at its own position: objective rows record the option_id and
 * subjective rows record the typed text. A question already answered on the server (an option with
 * is_voted "1", or a non-empty answer) is shown read-only and adds nothing to answers.
 */
package app.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.ViewIds
import com.pk.connect.R
import com.pk.connect.activities.new_login.ClickListener
import com.pk.connect.models.new_login.Option
import com.pk.connect.models.new_login.Quizes
import com.pk.connect.models.new_login.NorlaZoSubmit
import java.util.ArrayList

class QuizAdapter(
    private val context: Context,
    private val questions: ArrayList<Quizes>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_OBJECTIVE = 1
    private val TYPE_SUBJECTIVE = 2
    /**
     * One slot per question, all null at first, so each index matches an adapter position; for
     * example, three questions give [null, null, null], and choosing an option in the second
     * question fills index 1.
     */
    private var answers: ArrayList<NorlaZoSubmit?> =
        ArrayList(questions.map { null as NorlaZoSubmit? })

    /**
     * The watcher is kept in the input's tag so that a later bind of the recycled view can find it
     * and remove it; without this, an old watcher would keep writing into the slot of the question
     * shown before.
     */
    private fun addAnswerWatcher(view: View, quiz: Quizes?, position: Int) {
        view.findViewById<AppCompatEditText>(ViewIds.answerInput).isFocusable = true
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Empty text is ignored, so erasing the input leaves the last non-empty answer
                    // in the slot.
                    if (it.isNotEmpty()) {
                        answers?.set(position, NorlaZoSubmit(null, quiz?.quiz_id, s.toString(), true))
                    }
                }
            }
        }
        view.findViewById<AppCompatEditText>(ViewIds.answerInput).addTextChangedListener(watcher)
        view.findViewById<AppCompatEditText>(ViewIds.answerInput).tag = watcher
    }

    override fun getItemViewType(position: Int): Int {
        val quiz = questions[position]
        // A null or empty option list makes the question subjective.
        return if (!quiz?.options.isNullOrEmpty()) {
            TYPE_OBJECTIVE
        } else {
            TYPE_SUBJECTIVE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_OBJECTIVE -> (holder as ObjectiveViewHolder).bind(position)
            TYPE_SUBJECTIVE -> (holder as SubjectiveViewHolder).bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_OBJECTIVE -> {
                val view = inflater.inflate(R.layout.item_questions_objective, parent, false)
                ObjectiveViewHolder(view)
            }
            TYPE_SUBJECTIVE -> {
                val view = inflater.inflate(R.layout.item_yc_questions_subjective, parent, false)
                SubjectiveViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * Returns the adapter's live list, in which unanswered questions are null entries.
     */
    fun getSubmittedAnswers(): ArrayList<NorlaZoSubmit?>? {
        return answers
    }

    inner class ObjectiveViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private fun submitOption(
            adapter: QuizAdapter, position: Int, option: Option?, quiz: Quizes?, view: View
        ) {
            adapter.answers?.set(position, NorlaZoSubmit(option?.option_id, quiz?.quiz_id, null, true))
        }

        fun bind(position: Int) {
            // Set when any option came back as voted; the whole question is then locked.
            var alreadyVoted = 0
            val quiz = questions[position]
            quiz?.options!!.forEach { option ->
                if (option?.is_voted == "1") {
                    alreadyVoted = 1
                }
            }

            view.findViewById<TextView>(ViewIds.questionTitle).text = "${position + 1}. ${questions[position]?.title}"
            // The holder may have shown another question before, so the old buttons and checked
            // state are cleared before rebuilding; otherwise buttons would pile up.
            view.findViewById<RadioGroup>(ViewIds.optionsGroup).clearCheck()
            view.findViewById<RadioGroup>(ViewIds.optionsGroup).removeAllViews()
            for (option in quiz?.options!!) {
                val radioButton = RadioButton(context).apply {
                    text = option?.option
                    // Each button gets a fresh unique id so that the RadioGroup can track which
                    // button is checked.
                    id = View.generateViewId()
                }
                if (alreadyVoted == 0) {
                    radioButton.isEnabled = true
                    // Records this option for the question's position and replaces any earlier
                    // choice.
                    radioButton.setOnClickListener { submitOption(this@QuizAdapter, position, option, quiz, radioButton) }
                } else {
                    // In a voted question every button is disabled except the voted one, which is
                    // checked and left enabled but gets no click handler, so nothing is recorded.
                    radioButton.isEnabled = false
                    if (option?.is_voted == "1") {
                        radioButton.isChecked = true
                        radioButton.isEnabled = true
                    }
                }
                view.findViewById<RadioGroup>(ViewIds.optionsGroup).addView(radioButton)
            }
        }
    }

    inner class SubjectiveViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(position: Int) {
            view.findViewById<TextView>(ViewIds.questionTitle).text = "${position + 1}. ${questions[position]?.title}"

            // The watcher from the previous binding is removed and the tag cleared before new text
            // is set, so the text set here cannot write into another question's slot.
            val input = view.findViewById<AppCompatEditText>(ViewIds.answerInput)
            (input.tag as? TextWatcher)?.let { input.removeTextChangedListener(it) }
            input.tag = null
            // A server answer takes precedence: it is shown, focus is turned off and no watcher is
            // added.
            if (questions[position]?.answer != null && questions[position]?.answer != "") {
                view.findViewById<AppCompatEditText>(ViewIds.answerInput).setText(Editable.Factory.getInstance().newEditable(questions[position]?.answer))
                view.findViewById<AppCompatEditText>(ViewIds.answerInput).isFocusable = false
            } else {
                // Restores the text typed earlier, so scrolling away and back keeps it; the text
                // is set before the watcher is attached, so restoring it does not write to
                // answers.
                input.setText(answers.getOrNull(position)?.answer ?: "")
                input.isFocusableInTouchMode = true
                this@QuizAdapter.addAnswerWatcher(view, questions[position], position)
            }
        }
    }
}
