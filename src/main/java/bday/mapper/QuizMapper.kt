/*
 * Holds the question and quiz-result mappers plus a fixed lookup from API quiz types to domain
 * quiz types.
 */
package bday.mapper

import maps.MapUtils
import ru.belmevo.bday.data.model.QuizType
import ru.belmevo.bday.data.remote.model.ApiQuizType

class QuizMapper constructor(
    val questionMapper: AnswerMappers,
    val quizResultMapper: QuizResultMapper,
) {
    val quizTypeMapping = MapUtils.fromPairs(
        ApiQuizType.SURVEY to QuizType.SURVEY,
        ApiQuizType.QUIZ to QuizType.QUIZ,
    )
}
