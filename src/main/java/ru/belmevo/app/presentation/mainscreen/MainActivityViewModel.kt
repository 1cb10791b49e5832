package ru.belmevo.app.presentation.mainscreen

import app.analytics6.ViewActionBatch
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.events5.BannerClickEvent
import app.analytics.events5.BannersAppearEvent
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import renlatra.RenlaTraPlayerServiceDestinations
import destinations.OutDestinations
import app.settings.ForbiddenFortiGateError
import app.settings.FortiGateErrorDetails
import app.deeplink10.MainFeatureToggle
import insider.InsiderEventHandler
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.app.managers.ErrorHandlerManager
import app.domain.usecases.GetCartCounterUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.analytic.models.AnalyticBanner
import ru.belmevo.main.domain.IsNeedShowAppUpdateScreenUseCase
import ru.belmevo.main.managers.MainDeepLinkManager
import ru.belmevo.stream.domain.IsNeedShowStreamButtonUseCase
import app.stream.model2.ActiveStream
import dorremex.encode as encodeUtf8
import usecase.EmptyParams

class MainActivityViewModel(
    getCartCounterUseCase: GetCartCounterUseCase,
    insiderAnalytics: InsiderEventHandler,
    errorHandlerManager: ErrorHandlerManager,
    private val analyticTracker: ViewActionBatch,
    val outDestinations: OutDestinations,
    private val renlatraPlayerServiceDestinations: RenlaTraPlayerServiceDestinations,
    private val mainDeepLinkManager: MainDeepLinkManager,
    private val isNeedShowAppUpdateScreenUseCase: IsNeedShowAppUpdateScreenUseCase,
    val isNeedShowStreamButtonUseCase: IsNeedShowStreamButtonUseCase,
    val mainFeatureToggle: MainFeatureToggle,
) : BaseViewModel() {

    /**
     * asLiveData collects the cart counter flow only while the LiveData has active observers.
     */
    val cartCounter = getCartCounterUseCase.buildFlow(EmptyParams).asLiveData()
    private val _navigationCommands = MutableLiveEvent<NavigationCommand.DeepLink>()
    val navigationCommands: MutableLiveEvent<NavigationCommand.DeepLink> = _navigationCommands
    private val _appUpdateState = MutableLiveEvent<Result<IsNeedShowAppUpdateScreenUseCase.Result>>()
    val appUpdateState: MutableLiveEvent<Result<IsNeedShowAppUpdateScreenUseCase.Result>> get() = _appUpdateState
    val needShowStreamButton: LiveData<IsNeedShowStreamButtonUseCase.Result> = if (!mainFeatureToggle.isStreamsEnabled) {
        // Streams are disabled: this block emits no value
        liveData<IsNeedShowStreamButtonUseCase.Result> { ActiveStream(null, null) }
    } else {
        isNeedShowStreamButtonUseCase.buildFlow(EmptyParams).asLiveData()
    }

    init {
        // The event string is parsed as a URI and handed to the deep link manager first.
        // Navigation happens only if the manager then yields a pending deep link; null means
        // nothing to navigate to.
        insiderAnalytics.addPendingEvent {
            mainDeepLinkManager.handleDeepLinkUri(Uri.parse(it))
            mainDeepLinkManager.consumePendingDeepLink()?.also(::navigate)
        }
        // Assigning replaces any listener set earlier.
        errorHandlerManager.listener = object : ErrorHandlerManager.ErrorListener {
            override fun onServerError(error: FortiGateErrorDetails) {
                // Single top plus popping up to the root graph inclusive clears the back stack, so
                // back cannot return past the block screen.
                val optionsBuilder = NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(R.id.nav_graph, true)
                // Arguments fill the template placeholders in order, so their order must match the
                // string resource. Null fields become empty strings, and a null errorCode gives an
                // empty string rather than "null". Every value is URL-encoded before insertion.
                _navigationCommands.postEvent(
                    NavigationCommand.DeepLink(
                        outDestinations.context.getString(
                            R.string.main_deep_link_to_block_template_imperva,
                            error.getIncidentId().orEmpty().encodeUtf8(),
                            error.getHostName().orEmpty().encodeUtf8(),
                            error.getErrorCode()?.toString().orEmpty().encodeUtf8(),
                            error.getTimeUtc().orEmpty().encodeUtf8(),
                            error.getClientIp().orEmpty().encodeUtf8(),
                            error.getRequest().orEmpty().encodeUtf8(),
                            error.getUri().orEmpty().encodeUtf8(),
                        ).let { NavDeepLinkRequest(Uri.parse(it), null, null) },
                        navOptions = optionsBuilder.build(),
                    ),
                )
            }

            // Uses the same back stack clearing as the server error path, and the message fills
            // the template's single argument.
            override fun onErrorMessage(message: String) {
                val optionsBuilder = NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(R.id.nav_graph, true)
                _navigationCommands.postEvent(
                    NavigationCommand.DeepLink(
                        outDestinations.context.getString(
                            R.string.deep_link_to_under_maintenance_template,
                            message.encodeUtf8(),
                        ).let { NavDeepLinkRequest(Uri.parse(it), null, null) },
                        navOptions = optionsBuilder.build(),
                    ),
                )
            }

            override fun onClientError(error: ForbiddenFortiGateError) {
                val optionsBuilder = NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(R.id.nav_graph, true)
                // A null block message yields empty strings for all three template arguments.
                val blockMessage = error.getBlockMessage()
                _navigationCommands.postEvent(
                    NavigationCommand.DeepLink(
                        outDestinations.context.getString(
                            R.string.main_deep_link_to_block_template_forti_gate,
                            blockMessage?.getUrl().orEmpty().encodeUtf8(),
                            blockMessage?.getPolicyUuid().orEmpty().encodeUtf8(),
                            blockMessage?.getClientIP().orEmpty().encodeUtf8()
                        ).let { NavDeepLinkRequest(Uri.parse(it), null, null) },
                        navOptions = optionsBuilder.build(),
                    ),
                )
            }
        }
    }

    /** The deep links MainActivity navigates to at once (block and maintenance screens). */
    val navigationCommandsPublic: LiveData<NavigationCommand.DeepLink> get() = navigationCommands

    /** Public, so CheckAppUpdateMappedFlow can open the app update screen through this view model. */
    public override fun navigate(navigationCommand: NavigationCommand) {
        super.navigate(navigationCommand)
    }

    /**
     * Opens the deep link of a later intent (isNewIntent, from onNewIntent): its data, if any, is handed to the deep
     * link manager first (DeepLinkStartActivity stored it there otherwise). On launch the link stays pending until
     * the start's screens are done and the feed opens it (DashboardFragment). Nothing happens when no link is pending.
     */
    fun handleNewIntent(intent: Intent?, isNewIntent: Boolean) {
        if (!isNewIntent) return
        intent?.data?.let(mainDeepLinkManager::handleDeepLinkUri)
        mainDeepLinkManager.consumePendingDeepLink()?.also(::navigate)
    }

    /** The services tab: opens the services graph. */
    fun openAllServicesScreen() {
        navigate(servicesGraphDeepLink())
    }

    /** The centre button over the services tab (fabServices): opens the services graph as well. */
    fun openServicesFromFab() {
        navigate(servicesGraphDeepLink())
    }

    private fun servicesGraphDeepLink() = NavigationCommand.DeepLink(
        NavDeepLinkRequest(Uri.parse(outDestinations.context.getString(R.string.deep_link_to_services_graph)), null, null)
    )

    /**
     * The live-stream pill was tapped: the click is tracked on its live button, and the stream opens through the
     * streams deep-link handler (belmevo://stream/<id>).
     */
    fun openStream(activeStream: ActiveStream) {
        activeStream.liveButton?.let { analyticTracker.dispatch(BannerClickEvent(AnalyticBanner.LiveButton(it))) }
        val stream = activeStream.stream ?: return
        mainDeepLinkManager.create("belmevo://stream/${stream.id}")?.also(::navigate)
    }

    /** The pill is shown: its live button counts as an appeared banner. */
    fun onStreamButtonShown(activeStream: ActiveStream) {
        activeStream.liveButton?.let { analyticTracker.dispatch(BannersAppearEvent(listOf(AnalyticBanner.LiveButton(it)))) }
    }

    /**
     * Asks whether the app update screen is due; CheckAppUpdateMappedFlow opens it when it is, and every result
     * is published on appUpdateState.
     */
    fun checkAppUpdate() {
        viewModelScope.launch {
            CheckAppUpdateMappedFlow(isNeedShowAppUpdateScreenUseCase.executeFlow(EmptyParams), this@MainActivityViewModel)
                .collect { _appUpdateState.postValue(it) }
        }
    }

    /** Each shown screen (its fragment class name) decides, after a pause, whether the stream pill may show. */
    fun checkNeedShowStreamButton(screenName: String?) {
        viewModelScope.launch { CheckNeedShowStreamButtonBlock(this@MainActivityViewModel, screenName).execute() }
    }
}
