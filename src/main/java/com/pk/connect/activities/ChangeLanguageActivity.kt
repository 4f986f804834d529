/*
 * Lets the user change the app language from inside the app. Two fixed LanguageData rows are shown
 * in a RecyclerView. The adapter receives the stored language code and this activity as its
 * OnLanguageSelectedListener. A tap calls onLanguageSelected, which records the code, relabels the
 * screen in that language and wires the next button. Only a press on next writes the code to
 * PrefsManager, then restarts MainMenuActivity in a cleared task.
 */
package com.pk.connect.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.PrefsManager
import com.pk.connect.R
import com.pk.connect.models.LanguageData
import adapters.LanguageAdapter
import databinding.ActivityChangeLanguageBinding
import listeners.OnLanguageSelectedListener

class ChangeLanguageActivity : AppCompatActivity(), OnLanguageSelectedListener {

    private lateinit var binding: ActivityChangeLanguageBinding
    /**
     * Stays null until a row whose languageName is exactly "English" or "Hindi" is selected; while
     * null, the next click saves nothing.
     */
    private var selectedLangCode: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_language)
        loadLanguages()
    }

    private fun loadLanguages() {
        val dummyData = listOf<LanguageData>(
            LanguageData(
                "हिन्दी",
                "Hindi",
                "hi"
            ),
            LanguageData("English", "English", "en")
        )
        populateLanguages(dummyData)
    }

    private fun populateLanguages(bookList: List<LanguageData>) {
        // The stored language code, converted to a string, is the adapter's first argument, next
        // to the rows and this listener.
        val adapter = LanguageAdapter(PrefsManager.getLanguage(this).toString(),bookList, this)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
    }


    override fun onLanguageSelected(langPos: Int, languageData: LanguageData) {
        // The button is restyled and reset to the English label on every tap, before the checks
        // below; any other name keeps that label and the previous code.
        binding.nextButton.setBackgroundResource(R.drawable.bg_next_button)
        binding.nextText.setTextColor(Color.parseColor("#2A2A2B"))
        binding.nextText.text = "NEXT"
        if (languageData.languageName.equals("English")) {
            selectedLangCode = languageData.langCode
            binding.titleText.text = "Choose language"
            binding.nextText.text = "NEXT"
        }
        if (languageData.languageName.equals("Hindi")) {
            selectedLangCode = languageData.langCode
            binding.titleText.text = "भाषा चुनें"
            binding.nextText.text = "अगला"
        }
        // The listener is replaced on each selection, so a click uses whatever selectedLangCode
        // holds at click time.
        binding.nextButton.setOnClickListener {
            selectedLangCode?.let { it1 -> PrefsManager.saveLanguage(this, it1) }
            // NEW_TASK with CLEAR_TASK empties the back stack, so back from the menu cannot return
            // to this picker.
            startActivity(Intent(this,MainMenuActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
