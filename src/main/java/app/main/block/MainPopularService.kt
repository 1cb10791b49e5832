/*
 * Links a banner id to a service id and type, with the image, link, slot and title to show.
 */
package app.main.block

import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.data.remoteconfig.model.ServiceType

data class MainPopularService(
    val bannerId: String,
    val serviceId: ServiceId,
    val type: ServiceType,
    val image: String,
    val url: String,
    val slot: String,
    val title: String
)
