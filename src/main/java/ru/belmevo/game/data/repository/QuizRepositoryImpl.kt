/*
 * Loads a quiz, together with any earlier result, from the game API and submits user answers,
 * turning the raw responses into Quiz, QuizData and QuizResult models. getQuizData builds the quiz
 * inline from the quiz mapper's sub-mappers and resource sizes. The Quiz it returns is what
 * submitQuizAnswers takes back: its id selects the submit endpoint, and it is handed to the result
 * mapper.
 */
package ru.belmevo.game.data.repository

import app.api.model4.ApiUserAnswer
import app.params.GetQuizResultParams
import app.glue.toLongOrZero
import feature.game.GameApi
import game.QuizApi
import game.mapper.QuizMapper
import game.mapper.QuizResultMapper
import game.mapper.EmptyMapper as UserAnswerMapper
import game.model.UserAnswer
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.Answer
import ru.belmevo.game.data.model.Question
import ru.belmevo.game.data.model.Quiz
import ru.belmevo.game.data.model.QuizData
import ru.belmevo.game.data.model.QuizResult
import ru.belmevo.game.data.model.QuizType

class QuizRepositoryImpl(
    private val gameApiService: GameApi,
    private val quizMapper: QuizMapper,
    private val quizResultMapper: QuizResultMapper,
    private val userAnswerMapper: UserAnswerMapper
) : QuizApi {

    override suspend fun getQuizData(quizId: String, taskId: Long): QuizData {
        val data = gameApiService.getQuiz(quizId, taskId).data

        // A missing quiz block leaves quiz null. Otherwise question and answer ids go through
        // toLongOrZero, and null question titles become empty strings. Each question image URL is
        // resolved with the game question image width and height dimensions, and an unknown or
        // null quizType falls back to QuizType.QUIZ.
        val quiz = data.quiz?.let { quiz ->
            Quiz(
                id = quiz.id.orEmpty(),
                title = quiz.title,
                questions = quiz.questions.orEmpty().map { question ->
                    Question(
                        id = question?.id.toLongOrZero(),
                        text = question?.title.orEmpty(),
                        imageUrl = quizMapper.questionMapper.imageUrlMapper.resolveUrl(
                            quizMapper.questionMapper.resourcesRepository.getDimensionPixelSize(R.dimen.game_question_image_width),
                            quizMapper.questionMapper.resourcesRepository.getDimensionPixelSize(R.dimen.game_question_image_height),
                            question?.image
                        ),
                        answers = question?.answers.orEmpty().map { answer ->
                            Answer(answer?.id.toLongOrZero(), answer?.title, answer?.image)
                        }
                    )
                },
                type = quizMapper.quizTypeMap[quiz.quizType] ?: QuizType.QUIZ
            )
        }

        // A result is mapped only when the server sent one, and the possibly null quiz is passed
        // along with it.
        val result = data.result?.let { result ->
            quizMapper.quizResultMapper.toQuizResult(quiz, result)
        }

        return QuizData(quiz = quiz, result = result)
    }

    override suspend fun submitQuizAnswers(quiz: Quiz, taskId: Long, userAnswers: List<UserAnswer>): QuizResult {
        // The quiz id picks the endpoint and taskId goes in the body. Each UserAnswer is copied
        // field for field into an ApiUserAnswer, keeping its order.
        val result = gameApiService.postQuizResult(
            quizId = quiz.id,
            params = GetQuizResultParams(
                taskId = taskId,
                answers = userAnswers.map {
                    ApiUserAnswer(
                        questionId = it.questionId,
                        answerId = it.answerId,
                        answerValue = it.answerValue
                    )
                }
            )
        ).data.result

        // Uses the injected result mapper, whereas getQuizData uses the one held by quizMapper.
        return quizResultMapper.toQuizResult(quiz, result)
    }
}
