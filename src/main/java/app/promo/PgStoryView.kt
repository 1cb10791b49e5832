/*
 * Event context for a story view. Both the story and its PgStoryMethod may be null, and the method
 * is marked OmitFromOutput.
 */
package app.promo

import app.json3.OmitFromOutput
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName
import ru.belmevo.main.analytic.params.pg.PgStoryMethod

data class PgStoryView(
    @SerializedName("story")
    private val story: PgStory?,
    @OmitFromOutput
    @SerializedName("method")
    private val method: PgStoryMethod?
) : EventContext()
