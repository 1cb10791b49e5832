package bday2

/**
 * Only questionId is required; both answer fields default to null.
 */
data class UserAnswer(
    val questionId: Long, //идентификатор вопроса
    val answerId: Long? = null, //идентификатор варианта ответа
    val answerValue: String? = null //текст ответа
)
