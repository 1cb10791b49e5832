package profilemapper

/** The contacts repository's document mapper: the repository builds its document itself and calls none of it. */
class DocumentMapper
