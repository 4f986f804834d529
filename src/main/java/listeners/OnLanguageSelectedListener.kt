package listeners

import com.pk.connect.models.LanguageData

/**
 * Told which language row was tapped in adapters.LanguageAdapter.
 */
interface OnLanguageSelectedListener {
    fun onLanguageSelected(langPos: Int, languageData: LanguageData)
}
