/*
 * Event context carrying one onboarding step, which Gson serializes under the JSON key "step".
 */
package app.analytics.pg

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName
import ru.belmevo.bday.analytic.params.pg.OnBoardingStep

data class PgOnBoardingProgress(
        @SerializedName("step") private val step: OnBoardingStep,
) : EventContext()
