/*
 * Reacts to an analytics state callback for an auth result in two steps. First it handles the
 * registration event, choosing between a registration facade event and the registration funnel.
 * Second, if the auth target records a multi-account Add switch, it builds an account-added event.
 * Both steps read the same eventData: its auth target, event type, eventTypes collection and
 * registration fields.
 */
package com.vk.auth

import analytics.AnalyticsEventImpl
import analytics.AnalyticsState
import com.vk.dto.common.id.UserId
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem
import com.vk.superapp.api.dto.auth.AuthTargetMultiAccountSwitch

/**
 * Обработчик аналитических событий
 */
private class AuthAnalyticsHandler(
    private val eventData: VkAuthHelper.AuthResultEventData,
    private val userId: UserId,
    private val targetUserId: UserId
) : (AnalyticsState) -> Unit {

    override fun invoke(it: AnalyticsState) {
        // The facade branch is taken only for login-originated targets whose event type is absent
        // from eventTypes. It passes just the first registration field, or null if there are none.
        // Every other case hands the whole field list to RegistrationFunnel.send.
        if (eventData.authResult.authTarget.fromLogin && eventData.eventType !in eventData.eventTypes) {
            AnalyticsEventImpl.RegistrationFacade(
                null,
                eventData.eventType,
                null,
                eventData.registrationFields?.let { fields -> fields.firstOrNull() }
            )
            throw NullPointerException()
        } else {
            RegistrationFunnel.send(eventData.eventType, eventData.registrationFields)
        }

        // Отправка в SAK события о добавлении аккаунта в мультиаккаунт
        val authSource = eventData.authResult.authTarget.multiAccountSwitch
        // Applies only to an Add switch whose event type is absent from eventTypes. The SOURCE
        // field is attached only when onTap is true, otherwise null is passed in its place.
        if (authSource is AuthTargetMultiAccountSwitch.Add && eventData.eventType !in eventData.eventTypes) {
            AnalyticsEventImpl.RegistrationFacade(
                null,
                TypeRegistrationItem.EventType.ACCOUNT_WAS_ADDED_TO_MULTIACC_WITH_AUTH,
                targetUserId,
                RegistrationFieldItem(
                    RegistrationFieldItem.Name.SOURCE,
                    "",
                    "",
                    "onboarding"
                ).takeIf { authSource.onTap }
            )
            throw NullPointerException()
        }
    }
}
