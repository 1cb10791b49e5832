/*
 * Holds question and quiz-result mappers and exposes a two-way map that pairs the API survey and
 * quiz types with their domain counterparts.
 */
package game.mapper

import bimap.BiMap as AvailabilityMap
import bimap.biMapOf as availabilityMapOf
import ru.belmevo.game.data.model.QuizType
import ru.belmevo.game.data.remote.model.ApiQuizType

class QuizMapper(
    val questionMapper: QuestionMapper,
    val quizResultMapper: QuizResultMapper
) {

    val quizTypeMap: AvailabilityMap<ApiQuizType?, QuizType> = availabilityMapOf(
        ApiQuizType.SURVEY to QuizType.SURVEY,
        ApiQuizType.QUIZ to QuizType.QUIZ
    )
}
