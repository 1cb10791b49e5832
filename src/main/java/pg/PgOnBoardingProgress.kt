/*
 * An event context that carries the current onboarding step, which Gson serializes under the key
 * step.
 */
package pg

import com.google.gson.annotations.SerializedName
import app.pricing.EventContext
import ru.belmevo.bday.analytic.params.pg.OnBoardingStep

internal data class PgOnBoardingProgress(
    @SerializedName("step") val step: OnBoardingStep
) : EventContext()
