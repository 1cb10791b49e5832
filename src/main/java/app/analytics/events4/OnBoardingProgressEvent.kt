/*
 * Describes the onboarding-progress analytics event, with the same screen and page strings as the
 * task events and one onboarding step as its data.
 */
package app.analytics.events4

import analytics.screen.AnalyticsScreenInfo
import app.callbacks7.ResultCallback
import pg.PgOnBoardingProgress
import price.rules.ItemCollector
import ru.belmevo.bday.analytic.params.pg.OnBoardingStep
import task.mapping.TaskMapper

data class OnBoardingProgressEvent(
    val step: OnBoardingStep
) : ItemCollector(), AnalyticsScreenInfo, ResultCallback {
    override val deepLink: String
        get() = "pg_onboarding_progress"
    override val screenName: String
        get() = "sm-game"
    override val pageType: String
        get() = "0.3.0"

    /**
     * The mapper argument is not used here, because the step is added directly as a single
     * PgOnBoardingProgress item.
     */
    override fun deliver(pgAnalyticMapper: TaskMapper) {
        addItems(PgOnBoardingProgress(step))
    }
}
