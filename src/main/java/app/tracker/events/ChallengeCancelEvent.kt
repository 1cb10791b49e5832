package app.tracker.events

import analytics.pageevents.ChallengeParams
import analytics.screen.AnalyticsScreenInfo
import app.navigation.contract.NavigationHandler
import app.statistic.model.Challenge
import app.tracker.mapping.ChallengeTargetMapper
import price.rules.ItemCollector

class ChallengeCancelEvent(val challenge: Challenge) : ItemCollector(), AnalyticsScreenInfo,
	NavigationHandler {
	/**
	 * Items are added only when handle runs; each call adds another set of params.
	 */
	override fun handle(pgAnalyticMapper: ChallengeTargetMapper) =
		addItems(
			ChallengeParams(
				with(challenge) {
					// The numeric id is sent as a string, together with the title.
					analytics.pageevents.Challenge(
						this.challengeId.toString(),
						this.title
					)
				},
				with(challenge) {
					// The list always holds two entries in this order: "goal" first, then
					// "supergoal".
					arrayListOf(
						pgAnalyticMapper.mapChallengeTarget(
							target,
							regularReward,
							"goal"
						),
						pgAnalyticMapper.mapChallengeTarget(
							superTarget,
							superReward,
							"supergoal"
						)
					)
				}
			)
		)

	override fun getScreenName(): String? =
		"sm-tracker"

	override fun getDeepLink(): String =
		eventName

	val eventName = "challenge_cancel"

	override fun getPageType(): String? =
		"0.3.0"
}
