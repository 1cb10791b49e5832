/*
 * Drives the challenge screen. loadChallenge stores the id and hands two flows, challenge progress
 * and recommendations, to launchLoadData, each with its own LiveData of Result2. Joining and
 * finishing both write into participateState, so one observer sees the challenge's new state after
 * either action. A participate click goes through a routing use case into participateClickEvent.
 * loadChallenge must run before onFinishClick, since finishing uses the stored id.
 */
package tracker.challenge.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.deeplink2.ScreenFactory
import livedata.MutableLiveEvent
import app.media.metadata.InstanceHolder
import uimodels.ProductsSectionUiModel
import app.result.Result2
import app.statistic.domain.DocumentConvertUrl
import app.statistic.domain.GetChallengeProgressUseCase
import app.statistic.domain.GetChallengeStatusUseCase
import app.statistic.domain.GetChallengeUseCase
import app.statistic.model.Challenge
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.tracker.data.model.TrackerDocumentUrl
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.tracker.domain.GetRecommendationsUseCase
import ru.belmevo.tracker.domain.ParticipateClickRouteUseCase

class ChallengeViewModel(
    private val getChallengeByIdUseCase: GetChallengeProgressUseCase,
    private val getDocumentRequestUseCase: DocumentConvertUrl,
    private val participateInChallengeUseCase: GetChallengeStatusUseCase,
    val finishParticipatingInChallengeUseCase: GetChallengeUseCase,
    private val inDestinations: ChallengeContextHolder,
    val outDestinations: ChallengeNavigator,
    private val getRecommendationsUseCase: GetRecommendationsUseCase,
    val deepLinkFinder: ScreenFactory,
    private val participateClickRouteUseCase: ParticipateClickRouteUseCase,
    val analyticViewModel: AnalyticsHolder,
) : BaseViewModel() {

    /**
     * The private mutable holder is exposed read-only through the getter below.
     */
    private val challengeState = MutableLiveData<Result2<Challenge>>()
    val challengeStateLiveData: LiveData<Result2<Challenge>>
        get() = challengeState

    val participateState = MutableLiveData<Result2<Challenge>>()
    val participateStateLiveData: LiveData<Result2<Challenge>>
        get() = participateState

    private val participateClickEvent = MutableLiveEvent<Result2<ParticipateClickRouteUseCase.Result>>()
    val participateClickEventLive: MutableLiveEvent<Result2<ParticipateClickRouteUseCase.Result>>
        get() = participateClickEvent

    private val recommendationsState = MutableLiveData<Result2<List<ProductsSectionUiModel>>>()
    val recommendationsStateLiveData: LiveData<Result2<List<ProductsSectionUiModel>>>
        get() = recommendationsState

    private var participatePending: Boolean = false

    /** Set by the screen's arguments (and after a sign-in): the loaded challenge is joined at once. */
    var participateOnStart: Boolean = false

    /**
     * Stays 0 until loadChallenge runs; onFinishClick sends whatever value is stored here.
     */
    private var challengeId: Long = 0L

    fun loadChallenge(id: Long) {
        challengeId = id
        // The two loads are handed off independently, so their results may arrive in either order.
        launchLoadData(
            challengeState,
            getChallengeByIdUseCase.executeFlow(GetChallengeProgressUseCase.Params(id))
        )
        launchLoadData(
            recommendationsState,
            getRecommendationsUseCase.executeFlow(GetRecommendationsUseCase.Params(id))
        )
    }

    fun onParticipateClick() {
        participatePending = false
        // The routing use case receives InstanceHolder as its parameter, and its result lands on
        // participateClickEvent.
        launchLoadData(
            participateClickEvent,
            participateClickRouteUseCase.executeFlow(InstanceHolder)
        )
    }

    /** Joins the challenge (v2/tracker/challenge/{id}/participate); the answer is the challenge in its new state. */
    fun participateInChallenge(id: Long) {
        // Clearing the flag first means it holds only until the first join request.
        participateOnStart = false
        launchLoadData(
            participateState,
            participateInChallengeUseCase.executeFlow(GetChallengeStatusUseCase.Params(id))
        )
    }

    /** Stops taking part in the challenge shown. */
    fun onFinishClick() {
        // Uses the stored challengeId rather than an argument, and writes the same LiveData as a
        // join.
        launchLoadData(
            participateState,
            finishParticipatingInChallengeUseCase.executeFlow(GetChallengeUseCase.Params(challengeId))
        )
    }

    /** The rules of the tracker's challenges, as a document. */
    fun onDetailsClick(challenge: Challenge) {
        // Converts the CHALLENGE_INFO document URL, wraps it in a command from outDestinations,
        // and passes it to navigate.
        navigate(
            outDestinations.getUrlNavigationCommand(
                getDocumentRequestUseCase.buildConvertUrl(DocumentConvertUrl.Params(TrackerDocumentUrl.CHALLENGE_INFO))
            )
        )
    }

    fun signInCommand(): NavigationCommand = outDestinations.getSignInCommand()

    /**
     * Always the plain Back command, independent of any state.
     */
    fun backAction(): NavigationCommand = NavigationCommand.Back
}
