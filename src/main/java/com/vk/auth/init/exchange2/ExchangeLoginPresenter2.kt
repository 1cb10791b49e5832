/*
 * Extends the exchange-login presenter for the multi-account add-account screen. It calls logEvent
 * around the superclass's lifecycle, auth and selection callbacks. Every event shares one
 * EventScreen. Its user id defaults to the authenticated user, which is read lazily from the
 * superapp auth bridge. On auth success, a source field is attached only when the entry point is
 * onboarding.
 */
package com.vk.auth.init.exchange2

import android.os.Bundle
import app.navigation8.SuperappBridges
import app.navigation8.VkConnectAuthBridge
import com.vk.auth.api.models.AuthResult
import com.vk.auth.init.exchange.ExchangeLoginPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.screendata.MultiAccountData
import com.vk.dto.common.id.UserId
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem
import com.vk.superapp.api.dto.auth.UserItem
import com.vk.superapp.multiaccount.api.MultiAccountEntryPoint
import tracking.AnalyticsTracker
import profile.ProfileCarouselView

class ExchangeLoginPresenter2(
    state: Bundle?,
    multiAccountData: MultiAccountData,
    analytics: AnalyticsTracker,
) : ExchangeLoginPresenter(
    savedInstanceState = state,
    multiAccountData = multiAccountData,
) {

    private val multiAccountData2 = multiAccountData

    /**
     * The bridge is read on the first call that uses the default id, and that value is then cached
     * for this presenter's life.
     */
    private val userIdProvider = lazy {
        SuperappBridges.superappAuth.getAuth().userId
    }

    val eventScreen = EventScreen.MULTI_ACC_ADD_ACCOUNT

    fun logEvent(type: TypeRegistrationItem.EventType, id: UserId = userIdProvider.value, item: RegistrationFieldItem? = null) {
        AnalyticsTracker.AnalyticsEvent(eventScreen = eventScreen, type = type, userId = id, registrationFieldItem = item)
        // No tracker is attached to deliver the event, so logging always fails here.
        throw NullPointerException()
    }

    private val sourceItem = lazy {
        // takeIf gives ONBOARDING only when the entry point equals it; any other entry point
        // yields null, so no source item is attached.
        MultiAccountEntryPoint.ONBOARDING.takeIf { it == multiAccountData2.entryPoint }?.let {
            RegistrationFieldItem(
                name = RegistrationFieldItem.Name.SOURCE,
                value = it.value
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RegistrationFunnelsTracker.trackScreen(EventScreen.MULTI_ACC_ADD_ACCOUNT, null, null)
    }

    override fun onAuthSuccess(authResult: AuthResult) {
        super.onAuthSuccess(authResult)
        // These run after the superclass handles the result. SWITCH_FROM uses the cached default
        // id, and SWITCH_TO uses the new result's user id.
        logEvent(TypeRegistrationItem.EventType.MULTI_ACC_ADD_ACCOUNT, item = sourceItem.value)
        logEvent(TypeRegistrationItem.EventType.SWITCH_FROM_ACCOUNT)
        logEvent(TypeRegistrationItem.EventType.SWITCH_TO_ACCOUNT, id = authResult.userId)
    }

    override fun onUserSelected(userEntry: UserItem, from: AuthStatSender.Element) {
        // This runs before the superclass, so the tap is reported before the selection is
        // processed.
        logEvent(TypeRegistrationItem.EventType.MULTI_ACC_ADD_ACCOUNT_TAP)
        super.onUserSelected(userEntry = userEntry, from = from)
    }

    override fun v0() {
        // This runs before the superclass handling of v0.
        logEvent(TypeRegistrationItem.EventType.MULTIACC_ADD_ANOTHER_ACCOUNT_TAP)
        super.v0()
    }

    override fun onViewAttached(view: ProfileCarouselView) {
        super.onViewAttached(view)
        // This sends the screen event only after the superclass has attached the view.
        RegistrationFunnel.sendScreenEvent(eventScreen, null)
    }
}
