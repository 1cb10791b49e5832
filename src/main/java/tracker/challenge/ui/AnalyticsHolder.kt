package tracker.challenge.ui

import app.analytics6.ViewActionBatch
import app.statistic.model.Challenge
import app.tracker.events.ChallengeCancelEvent
import app.tracker.events.ChallengeStartEvent
import ru.belmevo.tracker.data.model.ParticipatingStatus

/**
 * Holds a ViewActionBatch so it can be injected as a separate type.
 */
class AnalyticsHolder(val analyticTracker: ViewActionBatch) {

    /** After taking part or finishing: the start of a challenge now taken part in, else its end. */
    fun trackTrackerChallengeStart(challenge: Challenge) = analyticTracker.dispatch(
        if (challenge.participatingStatus == ParticipatingStatus.PARTICIPATING) ChallengeStartEvent(challenge)
        else ChallengeCancelEvent(challenge)
    )
}
