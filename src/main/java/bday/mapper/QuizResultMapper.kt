/*
 * Combines a Quiz and an ApiQuizResult into a QuizResult. It maps each currency reward through
 * CurrencyMapper and takes the question count from the quiz.
 */
package bday.mapper

import api.model3.ApiQuizResult
import app.glue.UrlHelper
import ru.belmevo.bday.data.model.Quiz
import ru.belmevo.bday.data.model.QuizResult

class QuizResultMapper constructor(
    val currencyMapper: CurrencyMapper,
) {
    /**
     * Either argument may be null. Rewards pass through nullToEmptyList, and the count is given to
     * intOrDefault with 0 as the default.
     */
    fun toQuizResult(quiz: Quiz?, apiQuizResult: ApiQuizResult?): QuizResult {
        return QuizResult.from(
            rightQuestions = apiQuizResult?.rightQuestions,
            statusMessage = UrlHelper.toSafeString(apiQuizResult?.statusMessage),
            currencyReward = UrlHelper.nullToEmptyList(
                apiQuizResult?.currencyReward?.map { currencyMapper.toCurrency(it) }
            ),
            questionsCount = UrlHelper.intOrDefault(
                0, quiz?.questions?.size
            )
        )
    }
}
