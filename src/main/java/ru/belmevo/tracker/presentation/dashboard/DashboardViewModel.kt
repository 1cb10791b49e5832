/*
 * Drives the tracker dashboard screen: it loads the combined dashboard into LiveData, tracks
 * whether the tutorial should show, looks up notifications and turns user actions into navigation
 * commands for the base class's navigate. Loads run as coroutines in viewModelScope. Some go
 * through the base launchLoadData, which gets a target LiveData and a flow, and the rest collect a
 * flow directly. Two nested Flow and FlowCollector pairs sit between a use-case flow and its
 * collector. On each success they post the dashboard or navigate, then pass every result on
 * unchanged. The dashboard LiveData is written by both the foreground and the background load, so
 * either can replace what is shown.
 */
package ru.belmevo.tracker.presentation.dashboard

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.statistic.model.TrackerDashboardBanner
import dashboard.ui.ActionDashboardFragmentToChallengeFragment
import dashboard.ui.ActionDashboardFragmentToNotificationDialogFragment
import kotlinx.coroutines.launch
import app.deeplink2.ScreenFactory
import app.media.metadata.InstanceHolder
import app.result.Result2
import app.statistic.domain.DocumentConvertUrl
import app.statistic.domain.GetSettingsUseCase
import dashboard.ui.DashboardContextHolder
import dashboard.ui.DashboardNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import logging.Logger
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.tracker.data.model.TrackerDocumentUrl
import ru.belmevo.tracker.data.model.TrackerNotification
import ru.belmevo.tracker.domain.DashboardConnectTrackerFlowUseCase
import ru.belmevo.tracker.domain.GetComplexDashboardUseCase
import ru.belmevo.tracker.domain.GetLastNotification
import ru.belmevo.tracker.domain.IsNeedToShowNotificationUseCase
import ru.belmevo.tracker.domain.SetDashboardTutorialShownUseCase
import ru.belmevo.tracker.domain.SetSkipNextOnBoardingUseCase

/**
 * Collaborators all come in through the constructor, and only analyticViewModel is public, so the
 * screen reaches analytics through this model.
 */
class DashboardViewModel(
    private val inDestinations: DashboardContextHolder,
    private val outDestinations: DashboardNavigator,
    private val getDocumentRequestUseCase: DocumentConvertUrl,
    private val getLastNotification: GetLastNotification,
    private val isNeedToShowNotificationUseCase: IsNeedToShowNotificationUseCase,
    private val dashboardConnectTrackerFlowUseCase: DashboardConnectTrackerFlowUseCase,
    private val getComplexDashboardUseCase: GetComplexDashboardUseCase,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val isGoogleFitInstalledUseCase: GetSettingsUseCase,
    private val setDashboardTutorialShownUseCase: SetDashboardTutorialShownUseCase,
    private val setSkipNextOnBoardingUseCase: SetSkipNextOnBoardingUseCase,
    val analyticViewModel: DashboardAnalyticViewModel
) : BaseViewModel() {

    /**
     * This is declared above its backing field, which works because the getter reads
     * dashboardResult only when called, after construction.
     */
    val dashboard: LiveData<Result2<GetComplexDashboardUseCase.Result>>
        get() = dashboardResult
    private val dashboardResult = MutableLiveData<Result2<GetComplexDashboardUseCase.Result>>()
    /**
     * Takes every background-load result, Loading and Failure included, so those results never
     * reach dashboardResult.
     */
    private val backgroundDashboardResult = MutableLiveData<Result2<GetComplexDashboardUseCase.Result>>()
    /**
     * Results of the connect flow land here only after the wrapper has issued any navigation for a
     * success.
     */
    private val connectTrackerResult = MutableLiveEvent<Result2<DashboardConnectTrackerFlowUseCase.Result>>()
    /**
     * Filled by loadHasNotifications with the outcome of IsNeedToShowNotificationUseCase and read
     * through googleFitEventsView.
     */
    private val googleFitEvents = MutableLiveEvent<Result2<Boolean>>()
    val googleFitEventsView: LiveData<Result2<Boolean>> get() = googleFitEvents

    /**
     * Carries a Success only for a non-null notification; see loadNotification.
     */
    private val notificationEvents = MutableLiveEvent<Result2<TrackerNotification>>()
    val notificationEventsView: LiveData<Result2<TrackerNotification>> get() = notificationEvents

    /**
     * Public and mutable, so the screen can write it too; tutorialShownView exposes the same
     * instance read-only.
     */
    val tutorialShown = MutableLiveData<Boolean>()
    val tutorialShownView: LiveData<Boolean> get() = tutorialShown

    var stepIndex: Int = 0


    /**
     * Hands dashboardResult and the dashboard flow to launchLoadData. The onEach step copies
     * needToShowTutorial from each success into tutorialShown, and Loading or Failure leave it
     * unchanged.
     */
    fun getDashboard() {
        launchLoadData(
            dashboardResult,
            getComplexDashboardUseCase
                .executeFlow(InstanceHolder, null)
                .onEach { result ->
                    if (result is Result2.Success) {
                        // This uses setValue, which LiveData requires on the main thread, unlike
                        // the postValue calls elsewhere here.
                        tutorialShown.value = result.value.needToShowTutorial
                    }
                }
        )
    }

    fun openDocument(url: TrackerDocumentUrl) {
        // The use case turns the document enum into a screen description, which outDestinations
        // wraps as a navigation command. navigateToRules and openAbout both route through here.
        val screen = getDocumentRequestUseCase.buildConvertUrl(DocumentConvertUrl.Params(url))
        navigate(outDestinations.createScreen(screen))
    }




    fun onTutorialCompletelyViewed() {
        // postValue may be called from any thread and delivers false on a later main-thread pass.
        // If several posts happen before then, observers see only the last.
        tutorialShown.postValue(false)
    }

    fun onTutorialStepShown() {
        // Each shown step launches its own write with its result ignored, so repeated calls repeat
        // the write.
        viewModelScope.launch { setDashboardTutorialShownUseCase.execute(InstanceHolder) }
    }


    // Opens Google Fit when it is installed, otherwise its Play Store page.
    fun openGoogleFitSettings() = viewModelScope.launch {
        try {
            // Reading the setting can throw; the catch below logs any Exception and skips
            // navigation.
            val googleFitInstalled = isGoogleFitInstalledUseCase.execute(InstanceHolder)
            val command: NavigationCommand? = when {
                googleFitInstalled -> {
                    // getLaunchIntentForPackage can return null, which leaves command null so
                    // nothing is navigated.
                    inDestinations
                        .context
                        .packageManager
                        .getLaunchIntentForPackage("com.google.android.apps.fitness")
                        ?.let(NavigationCommand::Activity2)
                }
                else -> {
                    // This intent is built unconditionally and never null, so the not-installed
                    // branch always yields a command.
                    Intent()
                        .apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")
                        }
                        .let(NavigationCommand::Activity2)
                }
            }
            command?.let(::navigate)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    fun stopSkippingNextOnBoarding() {
        // false turns the skip flag off; the write is launched and not awaited.
        val param = SetSkipNextOnBoardingUseCase.Params(false)
        viewModelScope.launch { setSkipNextOnBoardingUseCase.execute(param) }
    }

    /** A pull-to-refresh, a sign-in, a tracker connected or disconnected elsewhere, or a challenge's change. */
    fun updateDashboard() = getDashboard()

    /** On returning to the screen: a successful reload replaces the dashboard shown, a failed one keeps it. */
    fun getDashboardInBackground() {
        viewModelScope.launch {
            // The wrapper posts only successes to dashboardResult, while every result goes to
            // backgroundDashboardResult. That is how a failed reload leaves the current dashboard
            // in place.
            GetDashboardInBackgroundFlow(getComplexDashboardUseCase.executeFlow(InstanceHolder, null), this@DashboardViewModel)
                .collect { backgroundDashboardResult.value = it }
        }
    }

    /** At most once an hour (IsNeedToShowNotificationUseCase) the last challenge notification is looked up. */
    fun loadHasNotifications() = launchLoadData(googleFitEvents, isNeedToShowNotificationUseCase.executeFlow(InstanceHolder, null))

    fun loadNotification() {
        viewModelScope.launch {
            // Each call starts a new collection. A Success whose value is non-null is rewrapped as
            // a non-null Result2 for notificationEvents.
            getLastNotification.executeFlow(InstanceHolder, null).collect { result ->
                // no notification: nothing to show
                when (result) {
                    is Result2.Success -> result.value?.let { notificationEvents.value = Result2.success(it) }
                    is Result2.Failure -> notificationEvents.value = Result2.failure(result.throwable)
                    is Result2.Loading -> notificationEvents.value = Result2.loading()
                }
            }
        }
    }

    /**
     * The notification object travels as the dialog's navigation argument.
     */
    fun navigateToNotification(notification: TrackerNotification) =
        navigate(NavigationCommand.To(ActionDashboardFragmentToNotificationDialogFragment(notification)))

    /**
     * This entry point always passes false as the second argument.
     */
    fun navigateToChallengeFragment(challengeId: Long) =
        navigate(NavigationCommand.To(ActionDashboardFragmentToChallengeFragment(challengeId, false)))

    /** The banner's link, as the app's deep links open it. */
    fun onBannerClick(banner: TrackerDashboardBanner) {
        // When create returns null, the click does nothing.
        innerDeepLinkNavigationManager.create(banner.url)?.let(::navigate)
    }

    /** Connect: a signed-in user goes to Google Fit, a guest to sign in. */
    fun handleBindTrackerClickEvent() {
        viewModelScope.launch {
            // The wrapper navigates on a success before the result reaches connectTrackerResult,
            // so observers get the event after the navigation command was issued.
            ResolveConnectTrackerNavigationFlow(dashboardConnectTrackerFlowUseCase.executeFlow(InstanceHolder, null), this@DashboardViewModel)
                .collect { connectTrackerResult.value = it }
        }
    }

    fun navigateToRules() = openDocument(TrackerDocumentUrl.ACTIVITY_AGREEMENT)

    fun openAbout() = openDocument(TrackerDocumentUrl.HOW_TO_GET_BONUSES)

    fun openTrackerSettings() = navigate(NavigationCommand.To(NavigationAction(R.id.action_dashboardFragment_to_settingsFragment)))

    /** The steps by period (the statistics tabs). */
    fun openDayDetails() = navigate(NavigationCommand.To(NavigationAction(R.id.action_dashboardFragment_to_statisticFragment)))

    /** The character's levels. */
    fun openCharacterLevels() = navigate(NavigationCommand.To(NavigationAction(R.id.action_dashboardFragment_to_levelDialogFragment)))

    /** The regular and the super challenge lead to the bonuses they earned. */
    fun openRegularChallenge() = navigate(NavigationCommand.To(NavigationAction(R.id.action_dashboardFragment_to_galveTraFragment)))

    /**
     * Uses the same action id as openRegularChallenge, so both open the same destination without
     * arguments.
     */
    fun openSuperChallenge() = navigate(NavigationCommand.To(NavigationAction(R.id.action_dashboardFragment_to_galveTraFragment)))

    // Posts every successful dashboard result and passes all results on unchanged.
    class GetDashboardInBackgroundFlow(
        private val upstream: Flow<Result2<GetComplexDashboardUseCase.Result>>,
        private val model: DashboardViewModel
    ) : Flow<Result2<GetComplexDashboardUseCase.Result>> {

        // The flow is cold: each collect re-collects upstream through a fresh wrapping collector,
        // so the side effect runs once per emitted item.
        override suspend fun collect(collector: FlowCollector<Result2<GetComplexDashboardUseCase.Result>>) {
            upstream.collect(GetDashboardInBackgroundCollector(collector, model))
        }
    }

    class GetDashboardInBackgroundCollector(
        private val collector: FlowCollector<Result2<GetComplexDashboardUseCase.Result>>,
        private val model: DashboardViewModel
    ) : FlowCollector<Result2<GetComplexDashboardUseCase.Result>> {

        override suspend fun emit(result: Result2<GetComplexDashboardUseCase.Result>) {
            if (result is Result2.Success) {
                // postValue works from any thread, so this is fine on whatever thread upstream
                // emits. The success is rewrapped and posted before the downstream emit.
                model.dashboardResult.postValue(Result2.success(result.value))
            }
            // Every result, whatever its type, is passed on unchanged after the side effect.
            collector.emit(result)
        }
    }

    // Navigates according to each successful connect-tracker result and passes all results on unchanged.
    class ResolveConnectTrackerNavigationFlow(
        private val upstream: Flow<Result2<DashboardConnectTrackerFlowUseCase.Result>>,
        private val model: DashboardViewModel
    ) : Flow<Result2<DashboardConnectTrackerFlowUseCase.Result>> {

        /**
         * Same delegation as GetDashboardInBackgroundFlow, here with the navigating collector.
         */
        override suspend fun collect(collector: FlowCollector<Result2<DashboardConnectTrackerFlowUseCase.Result>>) {
            upstream.collect(ResolveConnectTrackerNavigationCollector(collector, model))
        }
    }

    class ResolveConnectTrackerNavigationCollector(
        private val collector: FlowCollector<Result2<DashboardConnectTrackerFlowUseCase.Result>>,
        private val model: DashboardViewModel
    ) : FlowCollector<Result2<DashboardConnectTrackerFlowUseCase.Result>> {

        override suspend fun emit(result: Result2<DashboardConnectTrackerFlowUseCase.Result>) {
            if (result is Result2.Success) {
                // GOOGLE_FIT opens the Google Fit connection screen, and SIGN_IN navigates to the
                // root screen built by outDestinations. Any other value only passes through.
                when (result.value) {
                    DashboardConnectTrackerFlowUseCase.Result.GOOGLE_FIT -> {
                        model.navigate(
                            NavigationCommand.To(
                                NavigationAction(R.id.action_dashboardFragment_to_googleFitConnectionFragment)
                            )
                        )
                    }
                    DashboardConnectTrackerFlowUseCase.Result.SIGN_IN -> {
                        model.navigate(model.outDestinations.createRootScreen())
                    }
                    else -> Unit
                }
            }
            // Emitted after navigation for success and non-success alike, so failures reach
            // connectTrackerResult without navigating.
            collector.emit(result)
        }
    }
}
