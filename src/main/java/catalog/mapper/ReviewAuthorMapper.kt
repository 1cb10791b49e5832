package catalog.mapper

/**
 * Part of the review mapping that ReviewMapper and ReviewPartsMapper are given; the mapping itself
 * is done in ReviewMapper.
 */
class ReviewAuthorMapper
