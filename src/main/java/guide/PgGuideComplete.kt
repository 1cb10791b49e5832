/*
 * Event context that pairs a guide with a question, serialized under the keys guide and question.
 */
package guide

import com.google.gson.annotations.SerializedName
import app.pricing.EventContext

data class PgGuideComplete(
    @SerializedName("guide")
    val guide: PgGuideObject,
    @SerializedName("question")
    val question: PgGuideQuestionObject
) : EventContext()
