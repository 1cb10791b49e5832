package main.banner.analytics

/**
 * The mapper handed to events for their Firebase params; the events read their own fields.
 */
object FirebaseAnalyticMapper
