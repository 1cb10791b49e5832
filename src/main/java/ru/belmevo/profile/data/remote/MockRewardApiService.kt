/*
 * Serves reward API calls from local data after fixed delays. Fetching rewards returns a gold
 * level, a fixed balance and 21 generated rewards. Activation and bonus conversion only wait and
 * then return an empty response. Neither the params nor the reward code is ever read, so each call
 * of a method yields the same shape of result.
 */
package ru.belmevo.profile.data.remote

import api.bonus.ApiBonusLevel
import api.model.ApiCurrencyBalance
import api.model.Reward2 as ApiReward
import api.model.RewardButton2 as ApiRewardButton
import api.model.RewardContent2 as ApiRewardContent
import api.response.EmptyResponse
import api.response.ValueResponse
import app.api2.RewardsApi
import app.profile.params.ConvertBonusesParams
import app.profile.params.GetRewardsParams
import app.rewards.api.ApiRewardsData
import kotlinx.coroutines.delay
import java.time.LocalDate
import kotlin.random.Random
import ru.belmevo.profile.data.remote.model.ApiRewardType
import ru.belmevo.profile.data.remote.model.bonus.ApiBonusLevelCode

class MockRewardApiService : RewardsApi {

    override suspend fun addReward(params: GetRewardsParams): ValueResponse<ApiRewardsData> {
        // delay suspends the calling coroutine without blocking its thread, so a caller on the
        // main dispatcher stays responsive during the seven-second wait.
        delay(7000)
        // Each reward's fields come from its index. dateBegin is null for 1 and 3, otherwise today
        // minus (10 - index/2) days, so index 6 starts 7 days ago. dateEnd is null for 2 and 4,
        // otherwise today plus 10 + index days. Index 9 is purchased (9 % 4 == 1), is available (9
        // % 3 == 0) and is TEXT because it is odd.
        return ValueResponse(
            ApiRewardsData(
                bonusLevel = ApiBonusLevel(
                    name = "Золотой",
                    code = ApiBonusLevelCode.GOLD
                ),
                currencyBalance = ApiCurrencyBalance(
                    bonusAmount = 1717f,
                    pointsAmount = 12467f,
                    exchangeRate = 2,
                ),
                list = ArrayList(List(21) { index ->
                    ApiReward(
                        rewardCode = "rewardCode $index",
                        dateBegin = if (index == 1 || index == 3) null else LocalDate.now()
                            .minusDays(10 - index / 2L),
                        dateEnd = if (index == 2 || index == 4) null else LocalDate.now()
                            .plusDays(10 + index.toLong()),
                        pointsToBuy = 12331f,
                        isPurchased = index % 4 == 1,
                        isAvailable = index % 3 == 0,
                        price = 321f,
                        rewardContent = ApiRewardContent(
                            rewardType = if (index % 2 == 1) ApiRewardType.TEXT else ApiRewardType.LINK,
                            title = "Title ${index + 5}",
                            text = "Text ${index * 10}",
                            // the index may fall outside the list, leaving some rewards without an image
                            image = listOf(
                                "https://cdn.store.example/images/promo_shoes.png",
                                "https://cdn.store.example/images/promo_winter.png",
                                "https://cdn.store.example/images/promo_tennis.png"
                            ).getOrNull(Random.nextInt(5)),
                            resultText = "resultText ${index + 1}",
                            resultButton = ApiRewardButton()
                        )
                    )
                })
            )
        )
    }

    override suspend fun activateReward(
        code: String
    ): EmptyResponse {
        delay(2000)
        return EmptyResponse()
    }

    override suspend fun convertBonuses(
        params: ConvertBonusesParams
    ): EmptyResponse {
        // Conversion ends in the same empty success as activation, only after three seconds
        // instead of two.
        delay(3000)
        return EmptyResponse()
    }
}
