/*
 * Analytics event for an onboarding step, reported on screen "sm-game" with page type "0.3.0" and
 * its event name as deepLink.
 */
package app.game.analytics

import app.analytics.AnalyticMapper
import app.analytics.pg.PgOnBoardingProgress
import app.trainings.callbacks.TrainingItemCallback
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import ru.belmevo.bday.analytic.params.pg.OnBoardingStep

data class OnBoardingProgressEvent(private val step: OnBoardingStep) : ItemCollector(), AnalyticsScreenInfo, TrainingItemCallback {

    override val screenName: String
        get() = "sm-game"

    override val deepLink: String
        get() = event

    override fun onItemSelected(pgAnalyticMapper: AnalyticMapper) {

        // The mapper argument goes unused here: the step is wrapped directly and collected through
        // addItems.
        val progress = PgOnBoardingProgress(step = step)

        addItems(progress)
    }

    private val event = "pg_onboarding_progress"

    override val pageType: String
        get() = "0.3.0"
}
