/*
 * Loads quizzes from the birthday API, converts them into app models, and submits user answers to
 * get a scored result. getQuizData maps the response inline and hands any returned result,
 * together with the built Quiz, to the quiz result mapper. submitQuizAnswers converts each
 * UserAnswer to its API form and passes the server result, which may be null, to quizResultMapper
 * along with the quiz.
 */
package ru.belmevo.bday.data.repository

import birthday.BirthdayApi
import bday2.UserAnswer
import kz.belmevo.android.app.R
import bday.mapper.QuizMapper
import bday.mapper.QuizResultMapper
import bday.mapper.UserAnswerMapper
import api.params.GetQuizResultParams
import ru.belmevo.bday.data.model.Answer
import ru.belmevo.bday.data.model.Question
import ru.belmevo.bday.data.model.Quiz
import ru.belmevo.bday.data.model.QuizData
import ru.belmevo.bday.data.model.QuizResult
import ru.belmevo.bday.data.model.QuizType
import app.bday.source.BDayQuizSource
import app.glue.UrlHelper
import extensions.orDefault
import kotlin.collections.orEmpty as orDefault
import kotlin.text.orEmpty as orDefault

class QuizRepositoryImpl(
    private val bdayApiService: BirthdayApi,
    private val quizMapper: QuizMapper,
    private val quizResultMapper: QuizResultMapper,
    private val userAnswerMapper: UserAnswerMapper,
) : BDayQuizSource {

    override suspend fun getQuizData(quizId: String, taskId: Long): QuizData = with(
        bdayApiService.getQuiz(quizId, taskId)?.data
    ) {
        // The quiz is null when the response, its data or its quiz is missing. Null lists become
        // empty lists and null question titles become empty strings through the orEmpty aliases,
        // so a quiz without questions gets an empty list. An unknown or absent quizType falls back
        // to QuizType.QUIZ. Width and height are read from the same two dimension resources for
        // each question, so every question image URL is resolved at one pixel size.
        val quiz: Quiz? = this?.quiz?.let { apiQuiz ->
            Quiz(
                id = apiQuiz.id.orDefault(),
                title = apiQuiz.title,
                questions = apiQuiz.questions?.mapTo(mutableListOf()) { question ->
                    Question(
                        id = question?.id.orDefault(),
                        title = question?.title.orDefault(),
                        image = quizMapper.questionMapper.imageUrlMapper.resolveUrl(
                            url = question?.image,
                            width = quizMapper.questionMapper.resourcesRepository.getDimensionPixelSize(
                                R.dimen.question_image_width,
                            ),
                            height = quizMapper.questionMapper.resourcesRepository.getDimensionPixelSize(
                                R.dimen.question_image_height,
                            ),
                        ),
                        answers = question?.answers?.map { answer ->
                            Answer(
                                id = answer?.id.orDefault(),
                                title = answer?.title,
                                image = answer?.image,
                            )
                        }.orDefault()
                    )
                }.orDefault(),
                quizType = quizMapper.quizTypeMapping[apiQuiz.quizType] ?: QuizType.QUIZ
            )
        }
        // The result is mapped only when the response includes one, and the mapper receives the
        // quiz built above, which may itself be null.
        QuizData(
            quiz,
            this?.result?.let { quizMapper.quizResultMapper.toQuizResult(quiz, it) }
        )
    }

    override suspend fun submitQuizAnswers(
        quiz: Quiz,
        taskId: Long,
        answers: List<UserAnswer>
    ): QuizResult {
        val result = bdayApiService.submitQuizResult(
            quizId = quiz.id,
            params = GetQuizResultParams(
                taskId = taskId,
                answers = answers.map(userAnswerMapper::fromUserToApiAnswer)
            )
        )?.data?.result
        // result is null when the response, its data or its result is missing, and it is passed to
        // the mapper unchanged.
        return quizResultMapper.toQuizResult(quiz, result)
    }
}
