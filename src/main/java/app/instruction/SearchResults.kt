/*
 * Holds a search query, an optional corrected query and a total result count, with equality and a
 * hash over all three.
 */
package app.instruction

import com.google.gson.annotations.SerializedName

class SearchResults(
    @SerializedName("query")
    private val query: String,
    @SerializedName("queryFixed")
    private val queryFixed: String?,
    @SerializedName("resultsTotal")
    private val resultsTotal: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResults) return false

        if (query != other.query) return false
        if (queryFixed != other.queryFixed) return false
        if (resultsTotal != other.resultsTotal) return false

        return true
    }

    override fun hashCode(): Int {
        var result = query.hashCode()
        // A null queryFixed adds 0. For example, with query hash q, queryFixed null and 5 results,
        // the hash is 961 × q + 5.
        result = 31 * result + (queryFixed?.hashCode() ?: 0)
        result = 31 * result + resultsTotal
        return result
    }

    override fun toString(): String {
        return "SearchResults(query=$query, queryFixed=$queryFixed, resultsTotal=$resultsTotal)"
    }
}
