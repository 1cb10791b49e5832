package ru.belmevo.main.presentation.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.config.di.DashboardUseCase
import app.events4.EventEmitter
import app.main.block.MainBlock
import app.media.metadata.InstanceHolder
import app.result.Result2
import app.slider.ScrollStateRestorer
import banner.BannerScrollState
import ru.belmevo.main.managers.MainDeepLinkManager
import ru.belmevo.mobileservicescore.appupdate.AppUpdateManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.main.domain.GetDashboardContentSectionsUseCase
import ru.belmevo.profile.api.data.model.AuthStateChangedEvent

/**
 * The home feed: the header sections (v1/main/header) as one list, the content sections
 * (v2/main/sections) as paged data, and the state of their first page.
 */
class DashboardViewModel(
    private val eventEmitter: EventEmitter,
    private val dashboardUseCase: DashboardUseCase,
    private val contentSectionsUseCase: GetDashboardContentSectionsUseCase,
) : BaseViewModel() {

    /** The feed's analytics, the pending deep links and the in-app updates: set by the app's component. */
    lateinit var analyticViewModel: DashboardAnalyticViewModel
    lateinit var mainDeepLinkManager: MainDeepLinkManager
    lateinit var appUpdateManager: AppUpdateManager

    /** Pager pages and list scroll positions of the header sections, kept across view re-creation. */
    val headerScrollState = BannerScrollState(ScrollStateRestorer())

    /** The same for the paged content sections. */
    val contentScrollState = BannerScrollState(ScrollStateRestorer())

    /** The header sections; a failed load keeps the sections shown before. */
    val dashboardUiState = MutableLiveData<Result2<List<MainBlock>>>()

    val dashboardPagingDataUiState = MutableLiveData<PagingData<MainBlock>>()

    /** The first page's load state, shown while the header has no sections. */
    val initialDashboardUiState = MutableLiveData<Result2<Unit>>()

    /** Asks the screen to drop its paged sections and load them again. */
    val reloadUiState = MutableLiveEvent<Unit>()

    private var pagingJob: Job? = null
    private var userChanged = false

    init {
        // A sign-in or sign-out changes what the feed shows; it is reloaded when shown next.
        viewModelScope.launch {
            eventEmitter.eventsFlow.collect { event ->
                if (event is AuthStateChangedEvent) userChanged = true
            }
        }
    }

    fun refreshHeader() {
        viewModelScope.launch {
            dashboardUiState.value = try {
                Result2.success(dashboardUseCase.execute(InstanceHolder))
            } catch (e: Exception) {
                Result2.failure(e, dashboardUiState.value?.valueOrNull())
            }
        }
    }

    /** Starts the paged sections again from the first page. */
    fun reload() {
        pagingJob?.cancel()
        pagingJob = dashboardPagingDataUiState.launchPagingData {
            contentSectionsUseCase.execute(InstanceHolder)
        }
    }

    /** After a sign-in: the header and the paged sections are loaded again. */
    fun refresh() {
        refreshHeader()
        reloadUiState.value = Unit
    }

    fun checkUserChanges() {
        if (userChanged) {
            userChanged = false
            refresh()
        }
    }

    fun applyLoadState(loadState: CombinedLoadStates) {
        initialDashboardUiState.applyLoadState(loadState)
    }

    /** The screen is shown: its appear and click analytics start counting. */
    fun trackScreenOpened() {
        analyticViewModel.isEnabled = true
    }

    /** A flexible in-app update that the store offers is started (its download ends in a snackbar). */
    fun checkPendingUpdates() {
        appUpdateManager.controller.checkInAppUpdate(false)
    }

    /** A deep link that arrived before the feed was shown (push, short link) is opened now. */
    fun openPendingNavigation() {
        mainDeepLinkManager.consumePendingDeepLink()?.let(::navigate)
    }
}
