/*
 * Declares the Firebase tutorial-begin event. Its name defaults to a constant but can be
 * overridden, and its params are provided at construction.
 */
package app.analytics.events5

import analytics.AbstractAnalyticsEvent
import firebase.FirebaseEventProvider
import firebaseparams.FirebaseTutorialBeginEvent

data class TutorialBeginEvent(
    override val firebaseEventName: String = FIREBASE_EVENT_NAME
) : AbstractAnalyticsEvent(),
    FirebaseEventProvider {

    companion object {
        private const val FIREBASE_EVENT_NAME = "tutorial_begin"
    }

    init {
        provide(FirebaseTutorialBeginEvent())
    }
}
