package guide

import com.google.gson.annotations.SerializedName as b_2
import app.pricing.EventContext

/**
 * Carries the question without its guide, unlike PgGuideComplete.
 */
data class PgGuideQuestionAppear(
    @b_2("question")
    val question: PgGuideQuestionObject
) : EventContext()
