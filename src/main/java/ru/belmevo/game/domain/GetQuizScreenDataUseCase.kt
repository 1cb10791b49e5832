/*
 * Assembles what the quiz screen needs for one question. It loads the quiz data through
 * GetQuizUseCase, then either reports a finished quiz or picks the question, decides how its
 * answers are shown and looks up any answer already saved for it.
 */
package ru.belmevo.game.domain

import uc0.QuizResultCache
import game.model.UserAnswer
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.Question
import ru.belmevo.game.data.model.QuizData
import ru.belmevo.game.presentation.quiz.AnswersType

class GetQuizScreenDataUseCase(
    val getQuizUseCase: GetQuizUseCase,
    val userAnswersStorage: QuizResultCache
) : UseCaseUnary<GetQuizScreenDataUseCase.Params, GetQuizScreenDataUseCase.Result>() {

    data class Params(
        val quizId: String,
        val taskId: Long,
        val questionNumber: Int
    )

    data class Result(
        val quizData: QuizData,
        val questionNumber: Int,
        val questionCurrent: Question?,
        val answersType: AnswersType,
        var userAnswer: UserAnswer?
    )

    override suspend fun execute(params: Params): Result {

        val quizData = getQuizUseCase.execute(GetQuizUseCase.Params(params.quizId, params.taskId))
        val questionNumber = params.questionNumber

        /**
         * A non-null result is returned with no current question, so questionNumber is not checked
         * in this case.
         */
        if (quizData.result != null) {
            return Result(
                quizData = quizData,
                questionNumber = questionNumber,
                questionCurrent = null,
                answersType = AnswersType.TEXT,
                userAnswer = null
            )
        }

        if (quizData.quiz == null) error("Incorrect quizData: quiz and result cannot be null at the same time")
        val quiz = quizData.quiz!!

        val questions = quiz.questions
        if (questions.isNullOrEmpty()) error("Incorrect quizData: questions cannot be empty")

        /**
         * questionNumber is 1-based, so 1 selects questions[0]. A value below 1 or above the
         * question count throws an index error.
         */
        val question = questions[questionNumber - 1]
        val answers = question.answers
        /**
         * No answer options means free input. Any option with an image, even one of three, makes
         * the whole question IMAGE_AND_TEXT.
         */
        val answersType = if (answers.isEmpty()) {
            AnswersType.INPUT_TEXT
        } else {
            if (answers.any { it.imageUrl != null }) AnswersType.IMAGE_AND_TEXT else AnswersType.TEXT
        }

        val userAnswer = userAnswersStorage.findResult(quizId = quiz.id, questionId = question.id)

        return Result(
            quizData = quizData,
            questionNumber = questionNumber,
            questionCurrent = question,
            answersType = answersType,
            userAnswer = userAnswer
        )
    }

}
