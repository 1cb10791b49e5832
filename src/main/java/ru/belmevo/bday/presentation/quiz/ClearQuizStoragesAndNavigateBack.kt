package ru.belmevo.bday.presentation.quiz

internal fun clearQuizStoragesAndNavigateBack(viewModel: QuizViewModel) {
    val storages = viewModel.quizStorages
    storages.quizDataStorage.items.clear()
    storages.userAnswersStorage.items.clear()
    // Both storages are emptied before navigating back, so this quiz leaves nothing in them.
    viewModel.navigateBack()
}
