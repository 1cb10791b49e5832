package ru.belmevo.bday.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A quiz's result: right answers out of the quiz's questions, the backend's message and the currency granted. */
@Parcelize
data class QuizResult(
    val quizScore: Int?,
    val surveyResult: String,
    val rewards: List<Currency>,
    val quizQuestionsSize: Int
) : Parcelable {
    companion object {
        /** The result as the backend's result mapper gives it. */
        fun from(rightQuestions: Int?, statusMessage: String, currencyReward: List<Currency>, questionsCount: Int) =
            QuizResult(rightQuestions, statusMessage, currencyReward, questionsCount)
    }
}
