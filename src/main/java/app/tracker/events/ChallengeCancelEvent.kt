/*
 * Challenge-cancel event for the "sm-tracker" screen. Its only item is built when handle runs: the
 * challenge's id, as a string, and title form a page-event Challenge, and the mapper turns the
 * regular and super targets with their rewards into goal entries.
 */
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
	 * listOfNotNull drops any null the mapper returns, so if only the regular target maps the list
	 * holds just the "goal" entry, and if neither maps it is empty.
	 */
	override fun handle(pgAnalyticMapper: ChallengeTargetMapper) =
		addItems(
			ChallengeParams(
				with(challenge) {
					analytics.pageevents.Challenge(
						this.id.toString(),
						this.title
					)
				},
				with(challenge) {
					// The list holds the goals present, in this order: "goal" first, then
					// "supergoal".
					ArrayList(listOfNotNull(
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
					))
				}
			)
		)

	override val screenName: String? get() =
		"sm-tracker"

	override val deepLink: String get() =
		eventName

	val eventName = "challenge_cancel"

	override val pageType: String? get() =
		"0.3.0"
}
