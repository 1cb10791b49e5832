/*
 * Declares the Firebase tutorial-complete event. Its name defaults to a constant but can be
 * overridden, and its FirebaseTutorialCompleteEvent params are provided at construction.
 */
package app.analytics.events5

import analytics.AbstractAnalyticsEvent
import firebase.FirebaseEventProvider
import firebaseparams.FirebaseTutorialCompleteEvent

data class TutorialCompleteEvent(
    override val firebaseEventName: String = FIREBASE_EVENT_NAME
) : AbstractAnalyticsEvent(),
    FirebaseEventProvider {

    companion object {
        private const val FIREBASE_EVENT_NAME = "tutorial_complete"
    }

    init {
        provide(FirebaseTutorialCompleteEvent())
    }
}
