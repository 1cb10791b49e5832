package tracker.mapper

/** The notifications' mapper NotificationRepositoryImpl is given; it maps the API's messages itself, so nothing is called on it. */
class NotificationMapper
