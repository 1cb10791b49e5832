/*
 * Assembles what one quiz screen needs. It gets quiz data through GetQuizUseCase, which may come
 * from the cache. If the quiz already has a result, that is returned with no current question.
 * Otherwise it picks the question by its number, works out how the answers are shown, and looks up
 * the user's stored answer for that question.
 */
package ru.belmevo.bday.domain

import bday2.UserAnswer
import quiz.QuizAnswerStore
import ru.belmevo.bday.data.model.Question
import ru.belmevo.bday.data.model.Quiz
import ru.belmevo.bday.data.model.QuizData
import ru.belmevo.bday.presentation.quiz.AnswersType
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetQuizScreenDataUseCase(
    private val getQuizUseCase: GetQuizUseCase,
    private val userAnswersStorage: QuizAnswerStore
) : UseCaseUnary<GetQuizScreenDataUseCase.Params, GetQuizScreenDataUseCase.QuizScreenResult>() {

    override suspend fun execute(params: Params): QuizScreenResult {
        val quizData: QuizData =
            getQuizUseCase.execute(
                GetQuizUseCase.Params(
                    params.quizId,
                    params.taskId
                )
            )
        val quiz: Quiz? = quizData.quiz
        val questions: List<Question>? = quiz?.questions
        val questionNumber: Int = params.questionNumber
        var questionCurrent: Question? = null
        var answersType: AnswersType = AnswersType.TEXT
        var userAnswer: UserAnswer? = null

        // With a result present, this returns early with a null question, a null answer and TEXT
        // type. The checks below are skipped, so quiz may be null on this path.
        if (quizData.result != null) return QuizScreenResult(
            quizData,
            questionNumber,
            questionCurrent,
            answersType,
            userAnswer
        )

        // Both checks throw IllegalStateException when quiz data has neither a result nor usable
        // questions.
        check(quiz != null) {
            "Incorrect quizData: quiz and result cannot be null at the same time"
        }
        check(questions != null && questions.isNotEmpty()) {
            "Incorrect quizData: questions cannot be empty"
        }
        // questionNumber starts at 1, so 1 selects the first question. A value of 0, or one above
        // the question count, throws IndexOutOfBoundsException.
        questionCurrent = questions[questionNumber - 1]
        // Answers with at least one image are shown as image and text
        answersType = (
                if (questionCurrent.answers.isEmpty()) AnswersType.INPUT_TEXT
                else if (questionCurrent.answers.any { it.image != null }) AnswersType.IMAGE_AND_TEXT
                else AnswersType.TEXT
                )
        // The question id is passed as the timestamp key within this quiz. If nothing is stored,
        // the answer stays null.
        userAnswer = userAnswersStorage.findByTimestamp(
            quizId = quiz.id,
            timestamp = questionCurrent.id
        )
        return QuizScreenResult(quizData, questionNumber, questionCurrent, answersType, userAnswer)
    }

    data class Params(val quizId: String, val taskId: Long, val questionNumber: Int)

    data class QuizScreenResult(
        val quizData: QuizData,
        val questionNumber: Int,
        val questionCurrent: Question?,
        val answersType: AnswersType,
        var userAnswer: UserAnswer?
    )
}
