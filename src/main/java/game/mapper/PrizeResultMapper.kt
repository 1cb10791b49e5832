/*
 * Declares a class that holds currency, reward and DrameRex mappers.
 */
package game.mapper

class PrizeResultMapper(
    private val currencyMapper: CurrencyMapper,
    private val rewardMapper: RewardMapper,
    private val drameRexMapper: DrameRexMapper
)
