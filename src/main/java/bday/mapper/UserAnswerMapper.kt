package bday.mapper

import app.api.model4.ApiUserAnswer
import bday2.UserAnswer

/** A quiz answer given: the one kept until the quiz is sent, and the one the backend takes. */
class UserAnswerMapper {

    fun mapResultToUserAnswer(questionId: Long, answerId: Long? = null, answerValue: String? = null): UserAnswer =
        UserAnswer(questionId = questionId, answerId = answerId, answerValue = answerValue)

    fun fromUserToApiAnswer(userAnswer: UserAnswer): ApiUserAnswer =
        ApiUserAnswer(questionId = userAnswer.questionId, answerId = userAnswer.answerId, answerValue = userAnswer.answerValue)
}
