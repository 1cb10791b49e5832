/*
 * Backs the services screen. It loads the city, the services grid and the paged sections into
 * LiveData, resolves debug-button visibility and checks for an active stream. Taps from the grid,
 * banners, trainings, streams and sections become navigation calls. Most click handlers build a
 * destination from a screen factory or deep-link resolver and navigate only when that result is
 * non-null. Banner and service taps also send analytics events. Several properties are second
 * names for the same LiveData objects, so posting to either name updates both.
 */
package services

import app.analytics.events5.BannerClickEvent
import app.analytics.events5.ClickLiveStreamMenuEvent
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import deeplink2.DeepLinkResolver
import app.deeplink2.ScreenFactory as DeepLinkScreenFactory
import app.services.ServiceScreenFactory
import app.services.ScreenFactory as ServicesInDestinations
import app.services.ScreenFactory as ServicesScreenFactory
import livedata.MutableLiveEvent
import geo.GeoStorage
import kotlin.Unit
import servicegrid.ServiceActionListener
import remoteconfig.model.ServiceItem
import app.navigation3.Navigator
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.StoredGeoData
import ru.belmevo.main.analytic.models.AnalyticBanner
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.data.remoteconfig.model.ServiceType
import ru.belmevo.main.domain.GetServicesSectionsUseCase
import ru.belmevo.main.presentation.services.ServicesAnalyticViewModel
import ru.belmevo.stream.data.model.Stream
import ru.belmevo.stream.domain.HasActiveStreamUseCase
import ru.belmevo.trainings.data.model.Training
import app.slider.ScrollStateRestorer
import app.main.block.MainBannerItem as AfishaEvent
import app.main.block.MediaArticleItem as MediaArticle
import app.main.block.BannerItem as ServiceBanner
import app.main.block.ServiceSection
import app.main.block.TrainingItem as ServiceTraining
import app.deeplink10.MainFeatureToggle
import usecases.GetServicesUseCase
import app.config.di.AppInfoNegationUseCase as IsDebugButtonEnabledUseCase
import app.media.metadata.InstanceHolder
import ru.belmevo.main.presentation.services.LoadSectionsFunction
import ru.belmevo.main.presentation.services.ResolveDebugButtonAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import usecase.EmptyParams

class ServicesViewModel(
    val isDebugButtonEnabledUseCase: IsDebugButtonEnabledUseCase,
    val getLocalGeoUseCase: GeoStorage,
    val inDestinations: ServicesInDestinations,
    val outDestinations: ServicesScreenFactory,
    val hasActiveStreamUseCase: HasActiveStreamUseCase,
    val getServicesUseCase: GetServicesUseCase,
    val commonServicesOutDestinations: ServiceScreenFactory,
    val getServicesSectionsUseCase: GetServicesSectionsUseCase,
    val innerDeepLinkNavigationManager: DeepLinkScreenFactory,
    val commonBannerDestinations: DeepLinkResolver,
    val mainFeatureToggle: MainFeatureToggle,
    val analyticViewModel: ServicesAnalyticViewModel
) : BaseViewModel(), ServiceActionListener, Navigator {
    val sectionsState = MutableLiveData<PagingData<ServiceSection>>()
    /**
     * This is the same mutable object as sectionsState, not a read-only copy. The same holds for
     * each paired property below.
     */
    val sections = sectionsState
    val geoDataState = MutableLiveData<LoadResult<StoredGeoData>>()
    val geoData = geoDataState
    val boolState = MutableLiveData<LoadResult<Boolean>>()
    val boolResults = boolState
    val isDebugButtonVisibleState = MutableLiveData<Boolean>()
    val isDebugButtonVisible = isDebugButtonVisibleState
    val servicesState = MutableLiveData<LoadResult<List<ServiceItem>>>()
    val services = servicesState
    val closeEvents = MutableLiveEvent<Unit>()
    val closeEventsLive = closeEvents
    /**
     * Set to true only in onGeoSelected. No code in this class sets it back to false.
     */
    var isStarted = false
    /**
     * Created once per view model, so the saved scroll position outlives a recreated fragment
     * view.
     */
    val scrollState = ScrollStateWrapper(ScrollStateRestorer())

    /** The second names the screen reads (same objects as above). */
    val hasActiveStreamState = boolState
    val debugButtonState = isDebugButtonVisibleState
    val updateBonusesEvent = closeEvents
    val savedScrollState = scrollState

    fun resolveDebugButton() {
        // The action receives this view model and the launched coroutine's scope. Work started in
        // viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch { ResolveDebugButtonAction(this@ServicesViewModel).invoke(this) }
    }

    /** The city, the services grid (remote config) and the paged sections (v1/services/sections). */
    @Suppress("UNCHECKED_CAST")
    fun loadScreenData() {
        // The three loads are launched independently and not awaited in turn, so their results can
        // arrive in any order.
        geoDataState.launchLoadData { getLocalGeoUseCase.execute(EmptyParams) }
        servicesState.launchLoadData { getServicesUseCase() }
        // The cast's generic type arguments are not checked at runtime, which is why the warning
        // is suppressed.
        sectionsState.launchPagingData { LoadSectionsFunction(this@ServicesViewModel).invoke() as kotlinx.coroutines.flow.Flow<PagingData<ServiceSection>> }
    }

    fun loadHasActiveStream() {
        // InstanceHolder is passed as the use case parameter. The result is also readable as
        // boolResults and hasActiveStreamState.
        boolState.launchLoadData { hasActiveStreamUseCase.execute(InstanceHolder) }
    }

    /** A new city: the next resume skips its reload (isStarted), the screen data load again. */
    fun onGeoSelected() {
        // The flag is set before the reload starts.
        isStarted = true
        loadScreenData()
    }

    fun onGeoClicked() {
        // onRetry leads to the same settings screen.
        navigate(outDestinations.getSettingsScreen())
    }

    // The panel of services not released yet (debug navigation).
    fun onTrainingsClick() = openService(ServiceId.TRAININGS_NATIVE)

    /**
     * inDestinations and outDestinations are both typed with the same services ScreenFactory.
     */
    fun onGuideClick() = navigate(inDestinations.getRouterHolder())

    fun onRenlaTraClick() = openService(ServiceId.RENLATRA)

    fun onGameClick() = openService(ServiceId.GAME)

    fun onBirthdayProgramClick() = openService(ServiceId.BDAY)

    fun onTrackerClick() = openService(ServiceId.TRACKER)

    fun onTsupisClicked() = openService(ServiceId.BETS)

    fun onBalanceOperationsClicked() = openService(ServiceId.BONUSES)

    override fun onRetry() {
        navigate(outDestinations.getSettingsScreen())
    }

    fun openService(id: ServiceId) {
        // Fixed-id openings use the DEFAULT type and an empty deep link. A null screen means
        // nothing happens.
        commonServicesOutDestinations.createServiceScreen(ServiceType.DEFAULT, id, "")?.let {
            navigate(it)
        }
    }

    override fun openSection(serviceBanner: ServiceBanner) {
        // The banner click event is tracked even when the URL resolves to no destination.
        commonBannerDestinations.resolve(serviceBanner.url)?.let {
            navigate(it)
        }
        val bannerService = AnalyticBanner.BannerService(serviceBanner)

        analyticViewModel.analyticTracker.track(BannerClickEvent(bannerService))
    }

    override fun openBanner(bribeliaEvent: AfishaEvent) {
        // Unlike section banners, these taps send no analytics.
        innerDeepLinkNavigationManager.create(bribeliaEvent.url)?.let {
            navigate(it)
        }
    }

    override fun openMediaArticle(mediaArticle: MediaArticle) {
        innerDeepLinkNavigationManager.create(mediaArticle.url)?.let {
            navigate(it)
        }
    }

    override fun openDetails(training: ServiceTraining) {
        // createScreen's result is navigated to without a null check.
        navigate(commonServicesOutDestinations.createScreen(training.url))
    }

    override fun openTraining(training: Training) {
        innerDeepLinkNavigationManager.create("belmevo://trainings/${training.trainingId}")?.let {
            navigate(it)
        }
    }

    override fun openStream(stream: Stream) {
        innerDeepLinkNavigationManager.create(stream.streamUrl)?.let {
            navigate(it)
        }
    }

    override fun openRoute(section: ServiceSection) {
       // The section's title string is what is handed to the deep-link factory.
       innerDeepLinkNavigationManager.create(section.title)?.let {
            navigate(it)
        }
    }

    override fun onLoginClick() {
        // Posts a one-shot event, also exposed as closeEventsLive and updateBonusesEvent, for the
        // screen to act on.
        closeEvents.postEvent(Unit)
    }

    override fun onDismiss() {
        navigate(outDestinations.getMainScreen())
    }

    override fun onServiceSelected(serviceItem: ServiceItem) {
        val type = serviceItem.type
        val deepLink = serviceItem.url
        val id = serviceItem.id
        // The item's own type, id and URL decide the destination. If the factory returns null,
        // navigation is skipped but analytics still run.
        val serviceScreen = commonServicesOutDestinations.createServiceScreen(type, id, deepLink)
        serviceScreen?.let {
            navigate(it)
        }
        val service = AnalyticBanner.Service(serviceItem)
        analyticViewModel.analyticTracker.track(BannerClickEvent(service))
        // A STREAMS tap records two events: the BannerClickEvent and ClickLiveStreamMenuEvent.
        when (id) {
            ServiceId.STREAMS -> analyticViewModel.analyticTracker.track(ClickLiveStreamMenuEvent())
            else -> Unit
        }
    }
}
