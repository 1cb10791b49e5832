package catalog.mapper

/**
 * Part of the answer mapping that ReviewAnswerMapper is given; it declares no mapping of its own.
 */
class AnswerAuthorMapper
