/*
 * Loads notification tabs and a paged message list for the selected tab, publishes both through
 * LiveData, and marks messages read. Each load clears the read events, then runs the tab's paging
 * flow through cachedIn with viewModelScope. The result is combined with a state flow of read
 * events, so local read marks show without a reload. Marking one message appends a Single event
 * after the use case call returns. Marking all appends ReadAll when the wrapped flow emits a
 * success.
 */
package ru.belmevo.profile.presentation.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.map
import app.auth.AppInfoProvider
import app.deeplink2.ScreenFactory
import livedata.MutableLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.profile.model.Message as Message2
import app.media.metadata.InstanceHolder
import app.profile.model.NotificationTab
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.domain.GetNotificationTabsUseCase
import ru.belmevo.profile.domain.MarkMessageUseCase
import profile.signup.AuthorizedSlotUseCase

@SuppressWarnings("LongParameterList")
class NotificationsViewModel(
    private val getNotificationsUseCase: AuthorizedSlotUseCase,
    private val getNotificationTabsUseCase: GetNotificationTabsUseCase,
    private val markMessageUseCase: MarkMessageUseCase,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val applyReadEventsHelper: ApplyReadEventsHelper,
    private val authorizedManager: AppInfoProvider,
) : BaseViewModel() {

    private val mutableNotifications = MutableLiveData<Result2<List<NotificationTab>>>()
    val notifications: MutableLiveData<Result2<List<NotificationTab>>> = mutableNotifications

    private val mutablePagingData = MutableLiveData<PagingData<Message2>>()
    val pagingData: MutableLiveData<PagingData<Message2>> = mutablePagingData

    private val mutableAuthorizationResult = MutableLiveData<Result2<Unit>>()
    val authorizationResult: MutableLiveData<Result2<Unit>> = mutableAuthorizationResult

    private val mutableMarkAllResult = MutableLiveEvent<Result2<Unit>>()
    val markAllResult: MutableLiveEvent<Result2<Unit>> = mutableMarkAllResult

    private val mutableMarkMessageResult = MutableLiveEvent<Result2<Unit>>()
    val markMessageResult: MutableLiveEvent<Result2<Unit>> = mutableMarkMessageResult

    /**
     * Ordered log of local read marks, replayed over every page emission. A new value makes the
     * combined flow re-emit with the marks applied.
     */
    private val readEventsState = MutableStateFlow<List<ReadEvent>>(listOf())

    private var loadJob: Job? = null

    fun loadNotifications(tabId: String?) {
        // Cancelling the previous collection keeps a second tab's flow from racing the first to
        // write pagingData.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Cleared first, because ReadAll or Single marks from the previous tab would otherwise
            // be replayed over the new tab's messages.
            readEventsState.value = listOf()
            val pagingDataFlow = cachedPagingDataUtils.cachedIn(
                getNotificationsUseCase.execute(AuthorizedSlotUseCase.Params(tabId)),
                viewModelScope
            )
            val pagingDataWithReads = applyReadEventsHelper.applyReadState(pagingDataFlow, readEventsState)
            // collectLatest drops handling of an older emission once a newer page set or read
            // event arrives.
            pagingDataWithReads.collectLatest { pagingData ->
                mutablePagingData.value = pagingData
            }
        }

        // Runs at once, not inside the coroutine. It posts a success to authorizationResult only
        // when the user is not signed in.
        if (!authorizedManager.isSignedIn())
            mutableAuthorizationResult.value = Result2.success(Unit)
    }

    fun loadNotificationsTabs() {
        launchLoadData(mutableNotifications, getNotificationTabsUseCase.executeFlow(InstanceHolder))
    }

    /** The tapped tab becomes the selected one and its notifications load. */
    fun onTabClick(tab: NotificationTab) {
        // If tabs never loaded, or their load failed, the click does nothing and no reload starts.
        val tabs = mutableNotifications.value?.valueOrNull() ?: return
        // Example: with slots A, B and C, clicking B sets selected true on B alone and false on A
        // and C.
        mutableNotifications.value = Result2.success(tabs.map { NotificationTab.copyWithSelected(it, it.slot == tab.slot) })
        loadNotifications(tab.slot)
    }

    /** Marks an unread notification read and opens its deep link. */
    fun onNotificationClick(message: Message2) {
        // A null hasBeenRead counts as unread, the same as false.
        if (message.hasBeenRead != true) {
            mutableMarkMessageResult.launchLoadData { markMessageAction(message.communicationCode) }
        }
        // Navigation starts without waiting for the mark request. It is skipped when create
        // returns null.
        innerDeepLinkNavigationManager.create(message.linkMobileApp)?.let { navigate(it) }
    }

    /** Marks every notification read (no communication code). */
    fun markAllMessage() {
        launchLoadData(mutableMarkAllResult,
            MarkAllMessagesFlow(markMessageUseCase.executeFlow(MarkMessageUseCase.Params(null, false)), this))
    }

    fun applyLoadState(loadState: CombinedLoadStates) = mutableAuthorizationResult.applyLoadState(loadState)

    private suspend fun markMessageAction(communicationCode: String) {
        markMessageUseCase.execute(MarkMessageUseCase.Params(communicationCode, false))
        // Reached only if execute returns without throwing. Example: with [Single("a")], marking
        // "b" gives [Single("a"), Single("b")].
        readEventsState.value = readEventsState.value + ReadEvent.Single(communicationCode)
    }

    /**
     * Passes every result through unchanged and records ReadAll first on each success, so failures
     * leave the list as it was.
     */
    private class MarkAllMessagesFlow(
        private val source: Flow<Result2<Unit>>,
        private val model: NotificationsViewModel,
    ) : Flow<Result2<Unit>> {
        override suspend fun collect(collector: FlowCollector<Result2<Unit>>) {
            source.collect { result ->
                if (result is Result2.Success) model.readEventsState.value =
                    model.readEventsState.value + (ReadEvent.ReadAll as ReadEvent)
                collector.emit(result)
            }
        }
    }

    sealed class ReadEvent {
        object ReadAll : ReadEvent() {}
        data class Single(val code: String) : ReadEvent()
    }

    class ApplyReadEventsHelper {
        // Re-applies every collected read event to each new page set, so read marks survive paging updates.
        fun applyReadState(
            flowPagingData: Flow<PagingData<Message2>>,
            readEventsFlow: Flow<List<ReadEvent>>,
        ): Flow<PagingData<Message2>> = combine(
            flowPagingData,
            readEventsFlow
        ) { pagingData: PagingData<Message2>, readEvents: List<ReadEvent> ->
            var current = pagingData
            for (event in readEvents)
                // Each event adds one more map layer. With [Single("a"), ReadAll], every message
                // ends up read.
                current = current.map { message -> applyReadEvent(message, event) }
            current
        }

        /**
         * Only ever sets a message to read and never clears the flag; a Single event that matches
         * no code leaves the message as it was.
         */
        private fun applyReadEvent(message: Message2, event: ReadEvent) = when (event) {
            is ReadEvent.ReadAll ->
                Message2.copyWithHasBeenRead(message, true)
            is ReadEvent.Single ->
                if (message.communicationCode == event.code) Message2.copyWithHasBeenRead(message, true) else message
        }
    }
}
