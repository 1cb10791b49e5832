/*
 * Holds a ReviewAnswerMapper and a ReviewAuthorMapper; declares no methods.
 */
package catalog.mapper

class ReviewPartsMapper(
    val answerMapper: ReviewAnswerMapper,
    val authorMapper: ReviewAuthorMapper
) {
}
