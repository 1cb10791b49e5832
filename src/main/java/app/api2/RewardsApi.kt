/*
 * Declares the Retrofit reward endpoints: activating a reward by its code, adding a reward, and
 * converting bonuses.
 */
package app.api2

import api.response.EmptyResponse
import api.response.ValueResponse
import app.profile.params.ConvertBonusesParams
import app.profile.params.GetRewardsParams
import app.rewards.api.ApiRewardsData
import retrofit2.http.Body as BodyParameter
import retrofit2.http.Path as PathParameter
import retrofit2.http.POST as PostRequest

interface RewardsApi {

	/**
	 * rewardCode fills the path segment, and the request has no body parameter.
	 */
	@PostRequest("v1/rewards/{rewardCode}")
	suspend fun activateReward(@PathParameter("rewardCode") rewardCode: String): EmptyResponse

	/**
	 * The parameter named cardId is the whole GetRewardsParams object, sent as the body.
	 */
	@PostRequest("v1/rewards")
	suspend fun addReward(@BodyParameter cardId: GetRewardsParams): ValueResponse<ApiRewardsData>

	@PostRequest("v1/rewards/_convert-bonuses")
	suspend fun convertBonuses(@BodyParameter params: ConvertBonusesParams): EmptyResponse
}
