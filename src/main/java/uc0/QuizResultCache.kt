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

    /** A copy of the answers given to the quiz, none when it has none. */
    fun getForQuiz(quizId: String): List<UserAnswer> = resultsByQuizId[quizId]?.toList().orEmpty()
}
