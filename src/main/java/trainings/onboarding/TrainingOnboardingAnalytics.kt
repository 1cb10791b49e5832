package trainings.onboarding

import analytics.events2.UserEditProfileEvent
import app.analytics6.ViewActionBatch

class TrainingOnboardingAnalytics(
    private val trainingsAnalytic: ViewActionBatch,
) {

    /**
     * Dispatches one edit-profile event carrying the whole tag list. An empty list is still sent.
     */
    fun sendEvents(tagList: ArrayList<String>) {
        trainingsAnalytic.dispatch(
            UserEditProfileEvent(
                tagList = tagList
            )
        )
    }

}
