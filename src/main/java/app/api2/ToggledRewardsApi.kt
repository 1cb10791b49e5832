/*
 * Implements RewardsApi by casting apiServiceToggle.api to RewardsApi on each call and forwarding
 * the arguments unchanged, so a switched toggle takes effect on the next request.
 */
package app.api2

import app.profile.params.ConvertBonusesParams
import app.profile.params.GetRewardsParams
import toggle.ApiServiceToggle

class ToggledRewardsApi(
	private val apiServiceToggle: ApiServiceToggle
) : RewardsApi {

	override suspend fun activateReward(rewardCode: String) =
		(apiServiceToggle.api as RewardsApi).activateReward(rewardCode)

	override suspend fun addReward(cardId: GetRewardsParams) =
		(apiServiceToggle.api as RewardsApi).addReward(cardId)

	override suspend fun convertBonuses(params: ConvertBonusesParams) =
		(apiServiceToggle.api as RewardsApi).convertBonuses(params)
}
