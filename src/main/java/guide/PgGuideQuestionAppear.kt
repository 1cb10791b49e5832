/*
 * Event context holding one guide question, serialized under the key question.
 */
package guide

import com.google.gson.annotations.SerializedName
import app.pricing.EventContext

data class PgGuideQuestionAppear(
    @SerializedName("question")
    val question: PgGuideQuestionObject
) : EventContext()
