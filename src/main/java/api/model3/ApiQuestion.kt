/*
 * Holds a question with its id, title, image and list of answers, bound to JSON keys via Gson, and
 * compares and hashes by all four.
 */
package api.model3

import com.google.gson.annotations.SerializedName

class ApiQuestion(
    @SerializedName("id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    answers: ArrayList<ApiAnswer>?
) {
    /**
     * The ArrayList passed in is kept as the same object behind a read-only List type; no copy is
     * made.
     */
    @SerializedName("answers")
    val answers: List<ApiAnswer>? = answers

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiQuestion) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (image != other.image) return false
        // List equality goes element by element in order, so the same answers in a different order
        // make two questions unequal.
        if (answers != other.answers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (answers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiQuestion(id=$id, title=$title, image=$image, answers=$answers)"
    }
}
