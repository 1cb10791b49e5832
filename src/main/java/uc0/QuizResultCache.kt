package uc0

import game.model.UserAnswer

class QuizResultCache {

    val resultsByQuizId = linkedMapOf<String, MutableList<UserAnswer>>()

    /**
     * Null if the quiz or question is absent; first matching answer wins.
     */
    fun findResult(
        quizId: String,
        questionId: Long
    ): UserAnswer? = resultsByQuizId[quizId]?.find { it.questionId == questionId }
}
