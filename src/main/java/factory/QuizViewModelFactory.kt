package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.QuizRepository
import app.viewmodel.QuizViewModel

/**
 * Builds the QuizViewModel over the given repository.
 */
class QuizViewModelFactory(private val repository: QuizRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QuizViewModel(repository) as T
    }
}
