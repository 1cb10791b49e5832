/*
 * Pairs a nullable RecommendationProductsGroup2 with a nullable hasMore flag, both read from JSON
 * keys of the same names, and compares, hashes and prints them by value.
 */
package app.api.data

import app.api.model3.RecommendationProductsGroup2
import com.google.gson.annotations.SerializedName

class InfiniteRecommendationData constructor(
        @SerializedName("item")
        private val item: RecommendationProductsGroup2?,
        @SerializedName("hasMore")
        private val hasMore: Boolean?
){


    /**
     * hasMore has no getter; it is read only by equals, hashCode and toString, so two instances
     * with the same item but different hasMore are not equal.
     */
    fun getItem(): RecommendationProductsGroup2? {
        return item
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is InfiniteRecommendationData) return false

        if (item != other.item) return false
        if (hasMore != other.hasMore) return false
        return true
    }

    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = 31 * result + (hasMore?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val b = StringBuilder(67)
        b.append("ApiInfiniteRecommendationProductsData(")
        b.append("item=").append(item).append(", ")
        b.append("hasMore=").append(hasMore)
        b.append(")")
        return b.toString()
    }
}
