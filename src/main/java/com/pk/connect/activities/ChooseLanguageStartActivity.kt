/*
 * Lets a user pick the app language on first launch. It shows the same two-row list and relabels
 * the screen the same way as the in-app picker. Here the adapter always receives "hi" as its
 * current code. The next button saves the chosen code and opens WelcomeSlider on top of this
 * screen without clearing the task.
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
import databinding.ActivityChooseLanguageStartBinding
import listeners.OnLanguageSelectedListener

class ChooseLanguageStartActivity : AppCompatActivity(),OnLanguageSelectedListener {

    private lateinit var binding: ActivityChooseLanguageStartBinding
    private var selectedLangCode:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_choose_language_start)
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
        // The literal "hi" is passed rather than the stored preference, whatever PrefsManager
        // already holds.
        val adapter = LanguageAdapter("hi",bookList, this)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
    }


    override fun onLanguageSelected(langPos:Int,languageData:LanguageData) {
        binding.nextButton.setBackgroundResource(R.drawable.bg_next_button)
        binding.nextText.setTextColor(Color.parseColor("#2A2A2B"))
        binding.nextText.text ="NEXT"
        // Case-sensitive exact match on languageName; the code is only recorded for these two
        // names.
        if(languageData.languageName.equals("English")){
            selectedLangCode = languageData.langCode
            binding.titleText.text = "Choose language"
            binding.nextText.text ="NEXT"
        }
        if (languageData.languageName.equals("Hindi")){
            selectedLangCode = languageData.langCode
            binding.titleText.text = "भाषा चुनें"
            binding.nextText.text = "अगला"
        }
        // No click listener is set on the button here until the first selection, and each later
        // selection replaces it.
        binding.nextButton.setOnClickListener {
            selectedLangCode?.let { it1 -> PrefsManager.saveLanguage(this, it1) }
            // No clear flags, so this picker stays beneath WelcomeSlider in the back stack.
            startActivity(Intent(this,WelcomeSlider::class.java))
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity closes this and every activity below it in the same task.
        finishAffinity()
    }
}
