/*
 * Gson model of one guide answer: its id, text, hint, the id of the next question and a list of
 * criteria.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiGuideAnswerCriterion

class ApiGuideAnswer {
    /**
     * Setters are private, so values arrive only through Gson filling the backing fields by
     * reflection, and any key missing from the JSON stays null.
     */
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("text")
    var text: String? = null
        private set

    @SerializedName("hint")
    var hint: String? = null
        private set

    @SerializedName("nextQuestionId")
    var nextQuestionId: String? = null
        private set

    @SerializedName("criteria")
    var criteria: List<ApiGuideAnswerCriterion?>? = null
        private set

}
