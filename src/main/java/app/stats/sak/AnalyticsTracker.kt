/*
 * Declares the event record used for analytics: an optional screen, a registration event type, an
 * optional user, and a list of registration fields.
 */
package app.stats.sak

import com.vk.dto.common.id.UserId
import com.vk.stat.sak.scheme.SchemeStatSak

interface AnalyticsTracker {

    data class AnalyticsEvent(
        val screenSend: SchemeStatSak.EventScreen?,
        val eventType: SchemeStatSak.TypeRegistrationItem.EventType,
        val userId: UserId?,
        val registrationFields: List<SchemeStatSak.RegistrationFieldItem>,
    ) {
        /**
         * Wraps one optional field item into the list, so a null item gives an empty list.
         */
        constructor(
            screenSend: SchemeStatSak.EventScreen?,
            eventType: SchemeStatSak.TypeRegistrationItem.EventType,
            userId: UserId?,
            registrationFieldItem: SchemeStatSak.RegistrationFieldItem?,
        ) : this(
            screenSend, eventType, userId, listOfNotNull(registrationFieldItem)
        )

        /**
         * The text form is labelled SendRegistrationData instead of the class name.
         */
        override fun toString(): String =
            "SendRegistrationData(screenSend=$screenSend, eventType=$eventType, userId=$userId, registrationFields=$registrationFields)"
    }
}
