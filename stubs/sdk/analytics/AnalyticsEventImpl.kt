// Stands in for the VK ID kit's statistics events (R8-renamed into package analytics, not served): [RegistrationFacade]
// is a registration event of the given type, for the given user (if any), with one field (if any); its first value
// (always null in the tree's calls) is kept as given.
package analytics

import com.vk.dto.common.id.UserId
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem

class AnalyticsEventImpl {
    class RegistrationFacade(
        val a: Any?,
        val eventType: TypeRegistrationItem.EventType,
        val userId: UserId?,
        val field: RegistrationFieldItem?,
    )
}
