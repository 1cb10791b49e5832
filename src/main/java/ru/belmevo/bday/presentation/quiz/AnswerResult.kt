/*
 * Holds a user's quiz answer: either one of the offered Answer options or free text the user
 * typed.
 */
package ru.belmevo.bday.presentation.quiz

import ru.belmevo.bday.data.model.Answer

sealed class AnswerResult {

    data class SelectedAnswerResult(
        val selectedAnswer: Answer
    ) : AnswerResult()

    data class EnteredAnswerResult(
        val enteredAnswer: String
    ) : AnswerResult()
}
