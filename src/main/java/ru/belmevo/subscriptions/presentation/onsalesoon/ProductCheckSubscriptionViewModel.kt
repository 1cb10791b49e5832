/*
 * Drives a sheet that reads a subscription's status on the push and email channels and turns each
 * result into a ProductCheckState published through state. checkPushSubscriptions is the push
 * entry point. An Idle or Dismissed push result starts checkEmailSubscriptions, and an active push
 * subscription goes through mapToScreenState, which closes the sheet, raises a permission request
 * or reports PushDisabled. addEmailSubscription and openPushPermissions wrap the enable use case's
 * flow in EmailCloseScreenFlow or PushStateFlow and forward each result to
 * emailSubscriptionResults. pendingSubscription and pushPermissionPending are only stored here,
 * for the sheet to read when it resumes.
 */
package ru.belmevo.subscriptions.presentation.onsalesoon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livedata.MutableLiveEvent
import app.navigation.flow.ContextHolder
import app.navigation.flow.FlowProvider
import app.profile2.PushTokenUpdateUseCase
import app.result.Result2
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.subscriptions.api.data.model.NotificationEnabledState
import ru.belmevo.subscriptions.api.data.model.Subscription
import app.subscriptions2.SubscriptionController as GetSubscriptionStatusUseCase
import app.subscriptions2.NotificationStateProvider
import ru.belmevo.subscriptions.domain.EnableSubscriptionUseCase

class ProductCheckSubscriptionViewModel(
    private val subscriptionStatusUseCase: GetSubscriptionStatusUseCase,
    private val notificationEnabledStateUseCase: NotificationStateProvider,
    private val enableSubscriptionUseCase: EnableSubscriptionUseCase,
    private val inDestinations: ContextHolder,
    private val outDestinations: FlowProvider,
    private val updatePushTokenIfChangedUseCase: PushTokenUpdateUseCase,
) : BaseViewModel() {

    /**
     * Written only with setValue, so each writer must run on the main thread; the launches in
     * viewModelScope keep the collectors there.
     */
    private val mutableState = MutableLiveData<ProductCheckState>()
    val state: LiveData<ProductCheckState> = mutableState

    /**
     * Receives every Result2 from both enable flows, Loading and Failure included, not only email
     * results.
     */
    private val mutableEmailSubscriptionResults = MutableLiveEvent<Result2<Unit>>()
    val emailSubscriptionResults = mutableEmailSubscriptionResults

    private val mutablePushPermissionRequests = MutableLiveEvent<Unit>()
    val pushPermissionRequests = mutablePushPermissionRequests

    private val mutableCloseScreenEvents = MutableLiveEvent<Unit>()
    val closeScreenEvents = mutableCloseScreenEvents

    /** The push subscription whose permission request is open; the sheet re-derives its state on resume. */
    var pendingSubscription: Subscription? = null
    /** Set when the permission was refused; the sheet then falls back to the email check on resume. */
    var pushPermissionPending = false

    /** The state as the sheet observes it. */
    val stateLiveData: LiveData<ProductCheckState> get() = state

    /**
     * A null oldPushToken skips the token refresh; the close event is sent in both cases.
     */
    fun closeScreen(
        oldPushToken: String?
    ) {
        oldPushToken?.apply {
            // This scope is not tied to the view model, so the token update can keep running after
            // the sheet has closed and the view model is cleared.
            CoroutineScope(dispatcherProvider.io).launch {
                updatePushTokenIfChangedUseCase.execute(
                    params = PushTokenUpdateUseCase.Params(oldPushToken = this@apply)
                )
            }
        }

        mutableCloseScreenEvents.setValue(Unit)
    }

    /**
     * Each call starts its own collection in viewModelScope, which keeps writing state for as long
     * as the flow emits or the view model lives.
     */
    fun checkEmailSubscriptions() {
        viewModelScope.launch {
            subscriptionStatusUseCase.observeSubscription(
                params = GetSubscriptionStatusUseCase.Params(
                    communicationChannel = "email"
                )
            ).map { result ->
                when (result) {
                    is Result2.Success -> when (val data2 = result.value) {
                        is GetSubscriptionStatusUseCase.SubscriptionResult.Subscribed -> {
                            ProductCheckState.Subscribed(data2.subscription)
                        }

                        is GetSubscriptionStatusUseCase.SubscriptionResult.Unsubscribed -> {
                            ProductCheckState.Unsubscribed(data2.subscription)
                        }

                        is GetSubscriptionStatusUseCase.SubscriptionResult.Idle -> {
                            // Idle and Dismissed email results both become EmailNotFound.
                            ProductCheckState.EmailNotFound
                        }

                        is GetSubscriptionStatusUseCase.SubscriptionResult.Dismissed -> {
                            ProductCheckState.EmailNotFound
                        }
                    }

                    is Result2.Failure -> {
                        // Both the throwable and the error are carried over, so the sheet can use
                        // either.
                        ProductCheckState.Failed(result.throwable, result.error)
                    }

                    is Result2.Loading -> {
                        ProductCheckState.Loading
                    }
                }
            }.collect {
                mutableState.setValue(it)
            }
        }
    }

    /**
     * Same shape as the email check, but an active subscription depends on the notification
     * permission, and a missing one falls back to email.
     */
    fun checkPushSubscriptions() {
        viewModelScope.launch {
            subscriptionStatusUseCase.observeSubscription(
                params = GetSubscriptionStatusUseCase.Params(
                    communicationChannel = "app_push"
                )
            ).map { result ->
                when (result) {
                    is Result2.Success -> {
                        when (val data2 = result.value) {
                            is GetSubscriptionStatusUseCase.SubscriptionResult.Subscribed -> {
                                // May close the sheet or request permission as a side effect
                                // before returning a state.
                                mapToScreenState(data2.subscription)
                            }

                            is GetSubscriptionStatusUseCase.SubscriptionResult.Unsubscribed -> {
                                ProductCheckState.PushDisabled(data2.subscription)
                            }

                            is GetSubscriptionStatusUseCase.SubscriptionResult.Idle -> {
                                // Launches the email collector alongside this one. The Loading
                                // returned here stays until that collector, or a later push
                                // emission, writes a new state.
                                checkEmailSubscriptions()
                                ProductCheckState.Loading
                            }

                            is GetSubscriptionStatusUseCase.SubscriptionResult.Dismissed -> {
                                checkEmailSubscriptions()
                                ProductCheckState.Loading
                            }
                        }

                    }

                    is Result2.Failure -> {
                        ProductCheckState.Failed(result.throwable, result.error)
                    }

                    is Result2.Loading -> {
                        ProductCheckState.Loading
                    }
                }
            }.collect {
                mutableState.setValue(it)
            }
        }
    }

    // Picks the screen state for an active push subscription depending on the notification permission
    fun mapToScreenState(subscription: Subscription): ProductCheckState {
        return when (notificationEnabledStateUseCase.getNotificationEnabledState(InstanceHolder)) {
            // The subscription is active and notifications are allowed, so the sheet closes. The
            // subscription's communicationIdentValue is handed over as the old push token to
            // refresh.
            NotificationEnabledState.ENABLED -> {
                closeScreen(subscription.communicationIdentValue)
                ProductCheckState.Loading
            }

            NotificationEnabledState.NOT_REQUESTED -> {
                // Stored before the event is sent, so an observer reacting at once to the
                // permission request can already read it.
                pendingSubscription = subscription
                mutablePushPermissionRequests.setValue(Unit)
                ProductCheckState.Loading
            }

            // Only this case returns a visible state with no side effect.
            NotificationEnabledState.DISABLED -> {
                ProductCheckState.PushDisabled(subscription)
            }
        }
    }
     /** Subscribes the email to the subscription's group; the sheet closes once that succeeds. */
    fun addEmailSubscription(subscription: Subscription) {
        // The close runs inside EmailCloseScreenFlow before the Success is emitted.
        // closeScreenEvents therefore fires ahead of the matching emailSubscriptionResults event.
        viewModelScope.launch {
            EmailCloseScreenFlow(
                enableSubscriptionUseCase.executeFlow(EnableSubscriptionUseCase.Params(subscription))
            ) { closeScreen(null) }.collect { mutableEmailSubscriptionResults.setValue(it) }
        }
    }

    /** The email is subscribed already: nothing to change, the sheet closes and reports to the product screen. */
    fun removeEmailSubscription(subscription: Subscription) {
        // null skips the push token refresh in closeScreen.
        closeScreen(null)
    }

    /** Subscribes the push channel's group, then re-derives the state (permission request, close, or still off). */
    fun openPushPermissions(subscription: Subscription) {
        viewModelScope.launch {
            // After a successful enable, the state is derived again. A Loading outcome (closed or
            // permission requested) leaves state as it was, and any other state is set before the
            // Success reaches emailSubscriptionResults.
            PushStateFlow(
                enableSubscriptionUseCase.executeFlow(EnableSubscriptionUseCase.Params(subscription)),
                ::mapToScreenState,
                subscription,
            ) { mutableState.setValue(it) }.collect { mutableEmailSubscriptionResults.setValue(it) }
        }
    }

    /** A refused permission makes the sheet fall back to the email check when it resumes. */
    fun onPushPermissionResult(isGranted: Boolean) {
        // Only records the outcome; no check runs again here, and pendingSubscription is left as
        // it was.
        pushPermissionPending = !isGranted
    }

    /** No confirmed email: the profile (where the email is added and confirmed). */
    fun navigateToProfile() {
        navigate(outDestinations.screen())
    }
}
