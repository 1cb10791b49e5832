/*
 * Starts a coroutine in the view model's scope that clears quiz storage through the use case and
 * navigates back only after that call returns.
 */
package ru.belmevo.bday.presentation.quiz

import androidx.lifecycle.viewModelScope
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.launch

internal fun clearQuizStoragesAndNavigateBack(viewModel: QuizViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.clearQuizStoragesUseCase.execute(InstanceHolder)
        viewModel.navigateBack()
    }
}
