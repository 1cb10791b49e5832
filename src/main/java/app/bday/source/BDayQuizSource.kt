/*
 * Contract for loading quiz data by type and id, and for submitting answers to get a quiz result.
 */
package app.bday.source

import bday2.UserAnswer
import ru.belmevo.bday.data.model.Quiz
import ru.belmevo.bday.data.model.QuizData
import ru.belmevo.bday.data.model.QuizResult

interface BDayQuizSource {

    suspend fun submitQuizAnswers(quiz: Quiz, type: Long, answers: List<UserAnswer>): QuizResult

    suspend fun getQuizData(type: String, id: Long): QuizData
}
