package ru.belmevo.subscriptions.presentation.onsalesoon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livedata.MutableLiveEvent
import app.navigation.flow.ContextHolder
import app.navigation.flow.FlowProvider
import app.profile2.PushTokenUpdateUseCase
import app.result.Result2
import usecase.EmptyParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.subscriptions.api.data.model.NotificationEnabledState
import ru.belmevo.subscriptions.api.data.model.Subscription
import ru.belmevo.subscriptions.api.domain.GetSubscriptionStatusUseCase
import app.subscriptions2.NotificationStateProvider
import ru.belmevo.subscriptions.domain.EnableSubscriptionUseCase

/**
 * Shows the email or push subscription state for a product check and emits one-off events to close
 * the screen or request push permission.
 */
class ProductCheckSubscriptionViewModel(
    private val subscriptionStatusUseCase: GetSubscriptionStatusUseCase,
    private val notificationEnabledStateUseCase: NotificationStateProvider,
    private val enableSubscriptionUseCase: EnableSubscriptionUseCase,
    private val inDestinations: ContextHolder,
    private val outDestinations: FlowProvider,
    private val updatePushTokenIfChangedUseCase: PushTokenUpdateUseCase,
) : BaseViewModel() {

    private val mutableState = MutableLiveData<ProductCheckState>()
    val state: LiveData<ProductCheckState> = mutableState

    private val mutableEmailSubscriptionResults = MutableLiveEvent<Result2<Unit>>()
    val emailSubscriptionResults = mutableEmailSubscriptionResults

    private val mutablePushPermissionRequests = MutableLiveEvent<Unit>()
    val pushPermissionRequests = mutablePushPermissionRequests

    private val mutableCloseScreenEvents = MutableLiveEvent<Unit>()
    val closeScreenEvents = mutableCloseScreenEvents

    private var pendingSubscription: Subscription? = null
    private var pushPermissionPending = false

    /**
     * A null token skips the token update, but the screen is closed either way.
     */
    fun closeScreen(
        oldPushToken: String?
    ) {
        oldPushToken?.apply {
            // A standalone scope is used rather than viewModelScope, so closing the screen or
            // clearing the ViewModel does not cancel the token update.
            CoroutineScope(dispatcherProvider.dispatcher()).launch {
                updatePushTokenIfChangedUseCase.execute(
                    params = PushTokenUpdateUseCase.Params(oldPushToken = this@apply)
                )
            }
        }

        // Fires right away, without waiting for the token update to finish.
        mutableCloseScreenEvents.setValue(Unit)
    }

    /**
     * Idle and Dismissed both show the Empty state, so there is no separate "no answer yet" state
     * for email.
     */
    fun checkEmailSubscriptions() {
        viewModelScope.launch {
            subscriptionStatusUseCase.observeSubscription(
                params = GetSubscriptionStatusUseCase.Params(
                    communicationChannel = "email"
                )
            ).map { result ->
                when (result) {
                    is Result2.Success -> when (val data2 = result.data) {
                        is GetSubscriptionStatusUseCase.Result.Subscribed -> {
                            ProductCheckState.Subscribed(data2.subscription)
                        }

                        is GetSubscriptionStatusUseCase.Result.Unsubscribed -> {
                            ProductCheckState.Unsubscribed(data2.subscription)
                        }

                        is GetSubscriptionStatusUseCase.Result.Idle -> {
                            ProductCheckState.Empty
                        }

                        is GetSubscriptionStatusUseCase.Result.Dismissed -> {
                            ProductCheckState.Empty
                        }
                    }

                    is Result2.Failure -> {
                        ProductCheckState.Error(result.throwable, result.error)
                    }

                    is Result2.Loading -> {
                        ProductCheckState.Loading
                    }
                }
            }.collect {
                // Every emission replaces the state, and the latest one always wins.
                mutableState.setValue(it)
            }
        }
    }

    /**
     * Observes the app_push channel and falls back to the email check when there is no push
     * answer.
     */
    private fun checkPushSubscriptions() {
        viewModelScope.launch {
            subscriptionStatusUseCase.observeSubscription(
                params = GetSubscriptionStatusUseCase.Params(
                    communicationChannel = "app_push"
                )
            ).map { result ->
                when (result) {
                    is Result2.Success -> {
                        when (val data2 = result.data) {
                            is GetSubscriptionStatusUseCase.Result.Subscribed -> {
                                mapToScreenState(data2.subscription)
                            }

                            is GetSubscriptionStatusUseCase.Result.Unsubscribed -> {
                                ProductCheckState.PushUnsubscribed(data2.subscription)
                            }

                            is GetSubscriptionStatusUseCase.Result.Idle -> {
                                // Starts a separate email collector that writes the same state.
                                // Each Idle or Dismissed emission starts another one, and Loading
                                // is shown until email answers.
                                checkEmailSubscriptions()
                                ProductCheckState.Loading
                            }

                            is GetSubscriptionStatusUseCase.Result.Dismissed -> {
                                checkEmailSubscriptions()
                                ProductCheckState.Loading
                            }
                        }

                    }

                    is Result2.Failure -> {
                        ProductCheckState.Error(result.throwable, result.error)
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
        // Calling this has side effects as well as returning a state: ENABLED closes the screen
        // and NOT_REQUESTED triggers a permission request. Both return Loading.
        return when (notificationEnabledStateUseCase.getState(EmptyParams)) {
            NotificationEnabledState.ENABLED -> {
                closeScreen(subscription.pushToken)
                ProductCheckState.Loading
            }

            NotificationEnabledState.NOT_REQUESTED -> {
                // Remembers the subscription that triggered the permission request.
                pendingSubscription = subscription
                mutablePushPermissionRequests.setValue(Unit)
                ProductCheckState.Loading
            }

            NotificationEnabledState.DISABLED -> {
                ProductCheckState.NotificationsDisabled(subscription)
            }
        }
    }
 }
