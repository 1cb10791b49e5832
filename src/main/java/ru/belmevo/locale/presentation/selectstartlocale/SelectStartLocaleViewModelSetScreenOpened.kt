package ru.belmevo.locale.presentation.selectstartlocale

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import locale.select.SelectLocaleViewModel as SelectStartLocaleViewModel
import usecase.EmptyParams

// Stores that the locale selection on start has been done.
fun SelectStartLocaleViewModel.setScreenOpened() {
    // Runs in viewModelScope, so it is cancelled if the view model is cleared.
    viewModelScope.launch {
        markLocaleSelectOnStartUseCase.execute(EmptyParams)
    }
}
