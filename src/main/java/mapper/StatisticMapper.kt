package mapper

/** The tracker's period statistics mapper (StatisticRepositoryImpl's statisticMapper); its callers call nothing on it. */
class StatisticMapper
