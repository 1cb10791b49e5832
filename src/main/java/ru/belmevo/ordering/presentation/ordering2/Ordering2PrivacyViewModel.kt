/*
 * Checks once, on creation, whether the user is authorized and publishes the answer as a one-time
 * event under two names. The four AppCallbacks methods each navigate to one document from the
 * delivery router, and each does nothing when no router was given.
 */
package ru.belmevo.ordering.presentation.ordering2

import androidx.lifecycle.viewModelScope
import app.callbacks2.AppCallbacks
import delivery.DeliveryRouter
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import app.payment.AuthorizedUserUseCase
import app.media.metadata.InstanceHolder

class Ordering2PrivacyViewModel(
    private val outDestinations: DeliveryRouter?,
    internal val signInUseCase: AuthorizedUserUseCase
) : BaseViewModel(), AppCallbacks {

    internal val authState = MutableLiveEvent<Boolean>()
    /**
     * Same event object as authState, so observers of either name see the same value.
     */
    val isAgreementChecked = authState

    init {
        refreshAuthState()
    }

    /**
     * The check runs in viewModelScope, so its result arrives after construction, and it is
     * dropped if the view model is cleared first.
     */
    private fun refreshAuthState() {
        viewModelScope.launch {
            authState.value = signInUseCase.execute(InstanceHolder)
        }
    }

    override fun openSubscriptions() {
        navigate((outDestinations ?: return).getSubscriptionsDocument())
    }

    override fun openUserAgreement() {
        navigate((outDestinations ?: return).getPrivacyDocument())
    }

    override fun openPrivacyPolicy() {
        navigate((outDestinations ?: return).getPrivacyPolicyDocument())
    }

    override fun openBonusProgramInfo() {
        navigate((outDestinations ?: return).getAboutClubProgramDocument())
    }
}
