/*
 * Suspending quiz contract: load quiz data by game id and quiz id, then submit a task's user
 * answers for that quiz to get its result.
 */
package game

import game.model.UserAnswer
import ru.belmevo.game.data.model.Quiz
import ru.belmevo.game.data.model.QuizData
import ru.belmevo.game.data.model.QuizResult

interface QuizApi {

    suspend fun getQuizData(
        gameId: String,
        qid: Long,
    ): QuizData

    suspend fun submitQuizAnswers(
        quiz: Quiz,
        taskId: Long,
        userAnswers: List<UserAnswer>
    ): QuizResult
}
