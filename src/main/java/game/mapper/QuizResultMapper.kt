/*
 * Builds a domain QuizResult, taking the rewards from the API result but the question count from
 * the separate domain Quiz.
 */
package game.mapper

import app.api.model4.ApiQuizResult
import extensions.orEmpty
import extensions.valueOrDefault
import ru.belmevo.game.data.model.Quiz
import ru.belmevo.game.data.model.QuizResult

class QuizResultMapper(
    private val currencyMapper: CurrencyMapper,
    private val rewardMapper: RewardMapper,
    private val drameRexMapper: DrameRexMapper
) {
    /**
     * Each reward list is mapped once and feeds both its own field and combineRewards; for
     * example, two currencies and one spin give three rewards, currencies first. A null quiz or
     * question list gives questions = 0.
     */
    fun toQuizResult(quiz: Quiz?, quizResult: ApiQuizResult?): QuizResult {
        val currencyReward = quizResult?.currencyReward?.map { currencyMapper.toCurrency(it) }.orEmpty()
        val spinsReward = quizResult?.spinsReward?.map { drameRexMapper.toDrameRex(it) }.orEmpty()
        return QuizResult(
            rightQuestion = quizResult?.rightQuestions,
            statusMessage = quizResult?.statusMessage.orEmpty(),
            currencyReward = currencyReward,
            spinsReward = spinsReward,
            rewards = rewardMapper.combineRewards(currencyReward, spinsReward),
            questions = valueOrDefault(0, quiz?.questions?.size)
        )
    }
}
