/*
 * Groups product entries under a caption, with an optional link and strategy id, and overrides
 * hash and text to list fields in a different order from the constructor.
 */
package app.statistic.model

data class RecommendationGroup(
    val caption: String,
    val url: String?,
    val strategyId: String?,
    val products: List<String>,
) {
    // Hash and text use the order caption, products, url, strategyId
    override fun hashCode(): Int {
        // Equals is still generated from all four fields, and the hash uses the same four, so
        // equal groups always get equal hashes.
        var result = caption.hashCode()
        result = 31 * result + products.hashCode()
        // A null url or strategyId adds 0, but the multiply by 31 still runs, so a null still
        // changes the hash.
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (strategyId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RecommendationProductsGroup(caption=$caption, products=$products, url=$url, strategyId=$strategyId)"
}
