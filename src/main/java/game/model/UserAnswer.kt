/*
 * One question's answer: an optional chosen answer id and an optional text value.
 */
package game.model

data class UserAnswer(
    val questionId: Long,
    val answerId: Long? = null,
    val answerValue: String? = null,
)
