/*
 * Stores a phone mapper and an ordering remote config manager, and has no methods.
 */
package di.factories

import phone.mapping.PhoneMapper
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager

class PhoneInfoMapper(
    private val phoneUiMapper: PhoneMapper,
    private val remoteConfigManager: OrderingRemoteConfigManager,
)
