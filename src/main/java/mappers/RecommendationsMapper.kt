package mappers

/**
 * The recommendations repository's mapper: the repository builds its groups from the answer itself, so no
 * member is called yet.
 */
class RecommendationsMapper
