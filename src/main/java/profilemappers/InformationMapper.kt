package profilemappers

/**
 * Mapper of the information screens' data (socials, appeals); the repositories map inline with it
 * in scope.
 */
class InformationMapper
