/*
 * Wraps a batch analytics dispatcher and sends one user-edit-profile event carrying the given tag
 * groups, which may be null.
 */
package trainings.onboarding

import analytics.events2.UserEditProfileEvent
import app.analytics6.ViewActionBatch
import ru.belmevo.trainings.data.model.TrainingsTagsGroup

class TrainingOnboardingAnalytics(
    val trainingsAnalytic: ViewActionBatch,
) {

    fun sendEvents(tagList: List<TrainingsTagsGroup>?) {
        trainingsAnalytic.dispatch(
            UserEditProfileEvent(
                tagList = tagList
            )
        )
    }

}
