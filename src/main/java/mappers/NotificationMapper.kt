package mappers

/**
 * The notification repositories' mapper; they map the answers inline and call nothing on it.
 */
class NotificationMapper
