package appear

/**
 * A holder of appear handlers that batch what came into view; the screen asks it to send what it
 * has collected at once (on resume and when the list stops).
 */
interface AppearListener {
    fun sendCachedEventsImmediate()
}
