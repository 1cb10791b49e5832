package game.mapper

import m70.AvailabilityMap
import m70.availabilityMapOf
import ru.belmevo.game.data.model.QuizType
import ru.belmevo.game.data.remote.model.ApiQuizType

class QuizMapper(
    private val questionMapper: QuestionMapper,
    private val quizResultMapper: QuizResultMapper
) {

    /**
     * Only SURVEY and QUIZ have entries. Any other API quiz type is not listed here.
     */
    private val quizTypeMap: AvailabilityMap<ApiQuizType?, QuizType> = availabilityMapOf(
        ApiQuizType.SURVEY to QuizType.SURVEY,
        ApiQuizType.QUIZ to QuizType.QUIZ
    )
}
