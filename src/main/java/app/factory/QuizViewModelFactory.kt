package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.HomeContentRepository
import app.repository.LocationRepository
import app.repository.QuizRepository
import app.viewmodel.FeedViewModel
import app.viewmodel.QuizViewModel
import app.viewmodel.RegisterViewModel

/**
 * Builds the ViewModel that goes with the given repository: QuizViewModel for a QuizRepository,
 * FeedViewModel for a HomeContentRepository, RegisterViewModel for a LocationRepository.
 */
class QuizViewModelFactory(private val repository: Any) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(QuizViewModel::class.java) -> QuizViewModel(repository as QuizRepository)
            modelClass.isAssignableFrom(FeedViewModel::class.java) -> FeedViewModel(repository as HomeContentRepository)
            modelClass.isAssignableFrom(RegisterViewModel::class.java) -> RegisterViewModel(repository as LocationRepository)
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        } as T
    }
}
