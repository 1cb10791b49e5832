/*
 * Carries the metadata of a product list response as eleven nullable, mutable fields filled by
 * Gson: facet groups, sort options, category, count, two subquery strings, a query text
 * correction, two redirect flags, a daily offer expiry number and a media link. Equality, hash and
 * string form all cover every field, so two instances match only when each pair of fields is
 * equal.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiProductsMeta {
    /**
     * Lists compare element by element, so equality of facets rests on ApiFacetGroup's own equals.
     */
    @SerializedName("facets")
    var facets: List<ApiFacetGroup>? = null

    @SerializedName("sorts")
    var sorts: List<ApiFacetItem>? = null

    @SerializedName("category")
    var category: ApiCategory? = null

    @SerializedName("count")
    var count: Int? = null

    @SerializedName("subqueryReference")
    var subqueryReference: String? = null

    @SerializedName("subqueryRefWoFacets")
    var subqueryRefWoFacets: String? = null

    @SerializedName("queryTextCorrection")
    var queryTextCorrection: ApiProductsSearchText? = null

    /**
     * Null, true and false are three distinct states here; a missing key leaves null, which equals
     * does not treat as false.
     */
    @SerializedName("productRedirect")
    var productRedirect: Boolean? = null

    /**
     * Plain Int with no unit stated in the code; it stays null when the key is absent.
     */
    @SerializedName("dailyOfferExpiresIn")
    var dailyOfferExpiresIn: Int? = null

    @SerializedName("mediaRedirect")
    var mediaRedirect: Boolean? = null

    @SerializedName("mediaLink")
    var mediaLink: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiProductsMeta) return false

        if (facets != other.facets) return false
        if (sorts != other.sorts) return false
        if (category != other.category) return false
        if (count != other.count) return false
        if (subqueryReference != other.subqueryReference) return false
        if (subqueryRefWoFacets != other.subqueryRefWoFacets) return false
        if (queryTextCorrection != other.queryTextCorrection) return false
        if (productRedirect != other.productRedirect) return false
        if (dailyOfferExpiresIn != other.dailyOfferExpiresIn) return false
        if (mediaRedirect != other.mediaRedirect) return false
        if (mediaLink != other.mediaLink) return false

        return true
    }

    /**
     * All fields null gives 0; a lone non-null field is multiplied by 31 once for every later
     * field, so with only mediaLink set the result is exactly that string's hash, while earlier
     * fields wrap around in Int.
     */
    override fun hashCode(): Int {
        var result = facets?.hashCode() ?: 0
        result = 31 * result + (sorts?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (subqueryReference?.hashCode() ?: 0)
        result = 31 * result + (subqueryRefWoFacets?.hashCode() ?: 0)
        result = 31 * result + (queryTextCorrection?.hashCode() ?: 0)
        result = 31 * result + (productRedirect?.hashCode() ?: 0)
        result = 31 * result + (dailyOfferExpiresIn?.hashCode() ?: 0)
        result = 31 * result + (mediaRedirect?.hashCode() ?: 0)
        result = 31 * result + (mediaLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ApiProductsMeta(" +
                "facets=$facets, " +
                "sorts=$sorts, " +
                "category=$category, " +
                "count=$count, " +
                "subqueryReference=$subqueryReference, " +
                "subqueryRefWoFacets=$subqueryRefWoFacets, " +
                "queryTextCorrection=$queryTextCorrection, " +
                "productRedirect=$productRedirect, " +
                "dailyOfferExpiresIn=$dailyOfferExpiresIn, " +
                "mediaRedirect=$mediaRedirect, " +
                "mediaLink=$mediaLink" +
                ")"
}
