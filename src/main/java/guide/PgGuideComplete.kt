package guide

import com.google.gson.annotations.SerializedName as b_2
import app.pricing.EventContext

/**
 * Pairs the guide with a question, unlike a click, which has only the guide.
 */
data class PgGuideComplete(
    @b_2("guide")
    val guide: PgGuideObject,
    @b_2("question")
    val question: PgGuideQuestionObject
) : EventContext()
