package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds a ViewModel whose constructor takes the one repository handed in here (QuizViewModel with
 * a QuizRepository, FeedViewModel with a HomeContentRepository, RegisterViewModel with a
 * LocationRepository).
 */
class QuizViewModelFactory(private val repository: Any) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(repository.javaClass).newInstance(repository)
}
