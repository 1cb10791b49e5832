/*
 * Holds the access token and full parameter map from a web authentication answer, and compares,
 * hashes and prints instances by these two values.
 */
package app.auth.answers

class WebAuthAnswer(
    val accessToken: String,
    allParams: HashMap<String, String>
) {
    /**
     * The caller's HashMap is stored as is behind the read-only Map type, so later changes made
     * through the caller's reference show up here.
     */
    val allParams: Map<String, String> = allParams

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebAuthAnswer) return false

        if (accessToken != other.accessToken) return false
        if (allParams != other.allParams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + allParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebAuthAnswer(accessToken=$accessToken, allParams=$allParams)"
    }
}
