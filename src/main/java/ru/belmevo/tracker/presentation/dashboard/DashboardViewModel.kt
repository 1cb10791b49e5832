package ru.belmevo.tracker.presentation.dashboard

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
    private val analyticViewModel: DashboardAnalyticViewModel
) : BaseViewModel() {

    val dashboard: LiveData<Result2<GetComplexDashboardUseCase.DashboardResult>>
        get() = dashboardResult
    private val dashboardResult = MutableLiveData<Result2<GetComplexDashboardUseCase.DashboardResult>>()
    private val backgroundDashboardResult = MutableLiveData<Result2<GetComplexDashboardUseCase.DashboardResult>>()
    private val connectTrackerResult = MutableLiveEvent<Result2<DashboardConnectTrackerFlowUseCase.Result>>()
    private val googleFitEvents = MutableLiveEvent<Result2<Boolean>>()
    val googleFitEventsView: LiveData<Result2<Boolean>> get() = googleFitEvents

    private val notificationEvents = MutableLiveEvent<Result2<TrackerNotification>>()
    val notificationEventsView: LiveData<Result2<TrackerNotification>> get() = notificationEvents

    private val tutorialShown = MutableLiveData<Boolean>()
    val tutorialShownView: LiveData<Boolean> get() = tutorialShown

    var stepIndex: Int = 0


    fun getDashboard() {
        launchLoadData(
            dashboardResult,
            getComplexDashboardUseCase
                .executeFlow(InstanceHolder.INSTANCE, null)
                .onEach { result ->
                    if (result is Result2.Success) {
                        // Only a successful load updates the tutorial flag; failures keep whatever
                        // value it already had.
                        tutorialShown.value = result.data.needToShowTutorial
                    }
                }
        )
    }

    fun openDocument(url: TrackerDocumentUrl) {
        // The document URL is first converted into a screen, then opened through the outbound
        // navigator.
        val screen = getDocumentRequestUseCase.buildConvertUrl(DocumentConvertUrl.ConvertParams(url))
        navigate(outDestinations.createScreen(screen))
    }




    suspend fun onTutorialCompletelyViewed() {
        // postValue, so this can be called from a background thread; the flag only goes back to
        // true on the next successful dashboard load.
        tutorialShown.postValue(false)
    }

    suspend fun onTutorialStepShown() {
        // Runs for each step shown, so the shown flag is stored even if the tutorial is left
        // before the end.
        setDashboardTutorialShownUseCase.execute(InstanceHolder.INSTANCE)
    }


    // Opens Google Fit when it is installed, otherwise its Play Store page.
    suspend fun openGoogleFitSettings() {
        try {
            val googleFitInstalled = isGoogleFitInstalledUseCase.execute(InstanceHolder.INSTANCE)
            val command: NavigationCommand? = when {
                googleFitInstalled -> {
                    inDestinations
                        .context
                        .packageManager
                        .getLaunchIntentForPackage("com.google.android.apps.fitness")
                        ?.let(NavigationCommand::Activity2)
                }
                else -> {
                    // A bare ACTION_VIEW intent on the store URL, so whichever app handles that
                    // link opens it.
                    Intent()
                        .apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")
                        }
                        .let(NavigationCommand::Activity2)
                }
            }
            // A null command is dropped silently; nothing is shown to the user.
            command?.let(::navigate)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    suspend fun stopSkippingNextOnBoarding() {
        // false turns the skip off, so the next onboarding is not skipped.
        val param = SetSkipNextOnBoardingUseCase.Params(false)
        setSkipNextOnBoardingUseCase.execute(param)
    }

    // Posts every successful dashboard result and passes all results on unchanged.
    class GetDashboardInBackgroundFlow(
        private val upstream: Flow<Result2<GetComplexDashboardUseCase.DashboardResult>>,
        private val model: DashboardViewModel
    ) : Flow<Result2<GetComplexDashboardUseCase.DashboardResult>> {

        override suspend fun collect(collector: FlowCollector<Result2<GetComplexDashboardUseCase.DashboardResult>>) {
            upstream.collect(GetDashboardInBackgroundCollector(collector, model))
        }
    }

    /**
     * Posts from inside the emit chain, so the view sees the data before downstream collectors
     * receive the same result.
     */
    class GetDashboardInBackgroundCollector(
        private val collector: FlowCollector<Result2<GetComplexDashboardUseCase.DashboardResult>>,
        private val model: DashboardViewModel
    ) : FlowCollector<Result2<GetComplexDashboardUseCase.DashboardResult>> {

        override suspend fun emit(result: Result2<GetComplexDashboardUseCase.DashboardResult>) {
            if (result is Result2.Success) {
                // Only successes reach the screen's dashboard data, so a failed background refresh
                // leaves the last shown dashboard in place. postValue lets this run from any
                // thread the upstream emits on.
                model.dashboardResult.postValue(Result2.getSuccess(result.data))
            }
            // Forward every result after posting, so downstream collectors still see failures and
            // non-success states.
            collector.emit(result)
        }
    }

    // Navigates according to each successful connect-tracker result and passes all results on unchanged.
    class ResolveConnectTrackerNavigationFlow(
        private val upstream: Flow<Result2<DashboardConnectTrackerFlowUseCase.Result>>,
        private val model: DashboardViewModel
    ) : Flow<Result2<DashboardConnectTrackerFlowUseCase.Result>> {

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
                // Results other than GOOGLE_FIT and SIGN_IN trigger no navigation but are still
                // passed on below.
                when (result.data) {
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
            // Emitted after navigation is requested, so downstream sees each result whether or not
            // it navigated.
            collector.emit(result)
        }
    }
}
