package app.feedback.ui

/**
 * Receives the errors of RequestManager's queue ticks (update is called from doOnError).
 */
interface MutableLiveState {

    fun update(error: Throwable)
}
