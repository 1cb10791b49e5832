package app.feedback.ui

/** The activity in front, for the forms that show over it. */
class ActivityHelper internal constructor(private val tracker: ActivityTracker) {
    fun currentActivity() = tracker.activity?.get()
}
