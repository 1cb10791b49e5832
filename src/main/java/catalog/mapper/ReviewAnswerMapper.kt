/*
 * Holds an AnswerAuthorMapper given at construction and declares no methods.
 */
package catalog.mapper

class ReviewAnswerMapper(
    val answerAuthorMapper: AnswerAuthorMapper
) {
}
