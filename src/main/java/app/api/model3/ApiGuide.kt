/*
 * Gson model for a guide: id, name, category branch id, questions, sort settings, a list of facet
 * strings and alternative answers.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiGuideQuestion
import ru.belmevo.catalog.data.remote.model.ApiGuideSort

/**
 * The class has no constructor parameters and each property is a val set to null, so Kotlin code
 * cannot fill them and values arrive only through reflective deserialization.
 */
class ApiGuide {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("categoryBranchId")
    val categoryBranchId: String? = null

    @SerializedName("questions")
    val questions: List<ApiGuideQuestion>? = null

    @SerializedName("sort")
    val sort: ApiGuideSort? = null

    @SerializedName("facetList")
    val facetList: List<String>? = null

    @SerializedName("altAnswers")
    val altAnswers: List<String>? = null
}
