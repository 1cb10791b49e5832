/*
 * Defines the two kinds of answer a user can give: free text or a chosen option.
 */
package ru.belmevo.game.presentation.quiz

import ru.belmevo.game.data.model.Answer

sealed class AnswerResult {
    data class Text(val value: String): AnswerResult()
    data class Choice(val option: Answer): AnswerResult()
}
