/*
 * Sends reward activation, bonus conversion and reward list requests through RewardsApi, as the
 * LocationDataSource implementation. getRewards turns a response whose data may be null into
 * RewardsData. It replaces missing numbers through orZero, missing text with empty strings and
 * unknown reward types with RewardType.UNKNOWN, so an object is built even when data is absent.
 * The toFloatOrZero and toIntOrDefault aliases both import the same orZero function.
 */
package ru.belmevo.profile.data.repository

import app.api2.RewardsApi
import extensions.toBooleanOrDefault
import extensions.orZero as toFloatOrZero
import extensions.orZero as toIntOrDefault
import app.glue.toStringOrEmpty
import geo.mapper.LocationMapper
import brisabex.RewardTypeMapper
import app.profile.model.CurrencyBalance
import app.profile.model.RewardsData
import app.profile.params.ConvertBonusesParams
import app.profile.params.GetRewardsParams
import app.profile5.LocationDataSource
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.profile.data.model.Reward
import ru.belmevo.profile.data.model.RewardButton
import ru.belmevo.profile.data.model.RewardContent
import ru.belmevo.profile.data.model.RewardType

class RewardRepositoryImpl(
    private val apiService: RewardsApi,
    private val locationMapper: LocationMapper,
    private val rewardMapper: RewardTypeMapper
) : LocationDataSource {
    /**
     * The city string is passed straight to activateReward, and the response is ignored.
     */
    override suspend fun saveCity(city: String) {
        apiService.activateReward(city)
    }

    /**
     * Only the region id goes into ConvertBonusesParams, and any response is discarded.
     */
    override suspend fun saveRegionId(regionId: Int) {
        apiService.convertBonuses(
            params = ConvertBonusesParams(regionId),
        )
    }

    /**
     * The location, which may be null, is mapped to its API form by locationMapper. It is then
     * sent inside GetRewardsParams as the cardId argument of addReward. The reward type is looked
     * up in rewardTypeMap by its raw value, and a null or unlisted value falls back to
     * RewardType.UNKNOWN.
     */
    override suspend fun getRewards(location: Location?): RewardsData {
        // data may be null, so every field is read with safe calls. A null list gives no rewards,
        // and a null currencyBalance passes null into orZero for all three amounts. Entries of the
        // list may also be null. Such an entry is not dropped: it still yields a Reward built from
        // the fallbacks of orZero, toBooleanOrDefault, toStringOrEmpty and orEmpty, with null
        // dates, image and texts.
        apiService.addReward(
            cardId = GetRewardsParams(
                location = locationMapper.toApiLocation(location = location),
            ),
        ).apply {
            // isRewardsAlreadyOpened is always true, whatever the response contains.
            return RewardsData(
                bonusLevel = rewardMapper.bonusMapper.mapLevel(data?.bonusLevel),
                currencyBalance = CurrencyBalance(
                    bonusAmount = data?.currencyBalance?.bonusAmount.toFloatOrZero(),
                    pointsAmount = data?.currencyBalance?.pointsAmount.toFloatOrZero(),
                    exchangeRate = data?.currencyBalance?.exchangeRate.toIntOrDefault(),
                ),
                list = data?.list.orEmpty().map { rewardDto ->
                    Reward(
                        rewardCode = rewardDto?.rewardCode.toStringOrEmpty(),
                        dateBegin = rewardDto?.dateBegin,
                        dateEnd = rewardDto?.dateEnd,
                        price = rewardDto?.price.toFloatOrZero(),
                        isAvailable = rewardDto?.isAvailable.toBooleanOrDefault(),
                        isPurchased = rewardDto?.isPurchased.toBooleanOrDefault(),
                        pointsToBuy = rewardDto?.pointsToBuy,
                        content = RewardContent(
                            rewardType = rewardMapper.rewardTypeMap[rewardDto?.rewardContent?.rewardType]
                                ?: RewardType.UNKNOWN,
                            title = rewardDto?.rewardContent?.title.orEmpty(),
                            text = rewardDto?.rewardContent?.text,
                            image = rewardDto?.rewardContent?.image,
                            moreUrl = rewardDto?.rewardContent?.moreUrl,
                            resultButton = RewardButton(
                                buttonText = rewardDto?.rewardContent?.resultButton?.buttonText.toStringOrEmpty(),
                                buttonUrl = rewardDto?.rewardContent?.resultButton?.buttonUrl.toStringOrEmpty(),
                            ),
                            resultText = rewardDto?.rewardContent?.resultText,
                        ),
                    )
                },
                aboutRewards = data?.aboutRewards.toStringOrEmpty(),
                promotionRules = data?.promotionRules.toStringOrEmpty(),
                isRewardsAlreadyOpened = true,
            )
        }
    }
}
