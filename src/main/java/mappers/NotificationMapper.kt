package mappers

import game.mapper.CurrencyMapper
import game.mapper.DrameRexMapper
import game.mapper.RewardMapper

/**
 * The notification repositories' mapper: the game's maps a notification's rewards with these; the profile's maps its
 * answers inline and calls nothing on it.
 */
class NotificationMapper @JvmOverloads constructor(
    val currencyMapper: CurrencyMapper = CurrencyMapper(),
    val drameRexMapper: DrameRexMapper = DrameRexMapper(),
    val rewardMapper: RewardMapper = RewardMapper(),
)
