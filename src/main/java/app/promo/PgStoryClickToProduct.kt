/*
 * Event context that wraps one non-null PgStory under the key story.
 */
package app.promo

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgStoryClickToProduct(
    @SerializedName("story")
    private val story: PgStory
) : EventContext()
