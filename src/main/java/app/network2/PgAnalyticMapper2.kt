package app.network2

/**
 * The mapper handed to analytics events before they are sent (app.callbacks8.Listener.onResult). No event calls a
 * member of it: each builds its payload from its own fields.
 */
class PgAnalyticMapper2
