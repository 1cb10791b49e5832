package bets.mapping

/**
 * Mapper of the user's prediction statistics; BetsUserRepositoryImpl builds ForecastStatistics itself.
 */
class BetsUserMapper
