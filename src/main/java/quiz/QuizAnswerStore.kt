/*
 * Keeps answers per quiz id and returns the first whose questionId equals the timestamp, else
 * null.
 */
package quiz

import bday2.UserAnswer

class QuizAnswerStore {

    val answers = mutableMapOf<String, MutableList<UserAnswer>>()

    fun findByTimestamp(quizId: String, timestamp: Long): UserAnswer? {
        return answers[quizId]?.firstOrNull { it.questionId == timestamp }
    }
}
