// Stands in for the VK ID kit's registration analytics tracker (renamed package tracking, not served): the type the
// multi-account exchange presenter is given, and the event it builds for one registration-funnel step (the screen,
// the step's type, the user it is attributed to and an optional field). Nothing here sends events.
package tracking

import com.vk.dto.common.id.UserId
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem

interface AnalyticsTracker {
    class AnalyticsEvent(
        val eventScreen: EventScreen,
        val type: TypeRegistrationItem.EventType,
        val userId: UserId,
        val registrationFieldItem: RegistrationFieldItem?,
    )
}
