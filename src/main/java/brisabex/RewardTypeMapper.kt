/*
 * Holds a fixed lookup from the API reward types LINK and TEXT to their domain equivalents; other
 * keys give null.
 */
package brisabex

import ru.belmevo.profile.data.mapper.BonusMapper
import ru.belmevo.profile.data.model.RewardType
import ru.belmevo.profile.data.remote.model.ApiRewardType

class RewardTypeMapper(val bonusMapper: BonusMapper) {

    val rewardTypeMap: Map<ApiRewardType, RewardType> = mapOf(
        ApiRewardType.LINK to RewardType.LINK,
        ApiRewardType.TEXT to RewardType.TEXT
    )
}
