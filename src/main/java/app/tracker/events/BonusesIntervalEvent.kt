/*
 * Records a chosen bonus date interval for the "sm-tracker" screen. Unlike events that fill items
 * in init, this one adds nothing until handle is called with a ChallengeTargetMapper, whose
 * dateFormatter supplies the formatter that turns both dates into strings.
 */
package app.tracker.events

import analytics.pageevents.DateInterval
import analytics.screen.AnalyticsScreenInfo
import app.navigation.contract.NavigationHandler
import app.tracker.mapping.ChallengeTargetMapper
import price.rules.ItemCollector
import java.time.LocalDate

class BonusesIntervalEvent(val startDate: LocalDate, val endData: LocalDate) :
	ItemCollector(),
	AnalyticsScreenInfo,
	NavigationHandler {
	/**
	 * Both dates go through the same isoDateFormatter, startDate first and endData second, into a
	 * single DateInterval.
	 */
	override fun handle(pgAnalyticMapper: ChallengeTargetMapper) =
		addItems(
			analytics.pageevents.BonusesChoseIntervalEvent(
				with(pgAnalyticMapper.dateFormatter) {
					DateInterval(
						isoDateFormatter.format(
							startDate
						),
						isoDateFormatter.format(
							endData
						)
					)
				}
			),
		)

	override val screenName: String? get() =
		"sm-tracker"

	override val deepLink: String get() =
		eventName

	val eventName = "bonuses_chose_interval"

	override val pageType: String? get() =
		"0.3.0"
}
