package analytics

import analytics.events4.UserSendAuthDataEvent
import app.analytics6.ViewActionBatch
import ru.belmevo.profile.analytic.params.firebase.SignType

/**
 * The sign-in screen's analytics: the way the user chose to sign in.
 */
class AnalyticViewModel(val analyticTracker: ViewActionBatch) {

    fun trackSocialNetworkClick(signType: SignType) {
        analyticTracker.dispatch(UserSendAuthDataEvent(signType))
    }

    /**
     * The failure itself is reported with the error the screen shows (its error handler); no
     * event of its own is sent.
     */
    fun trackSignInError() = Unit
}
