/*
 * Carries catalog feature switches and a search hint as nullable values keyed by their JSON names
 * through @SerializedName. Every value is fixed at construction and read back through plain
 * getters. equals, hashCode and toString all cover the same nine fields, so two configs with
 * matching values, including matching nulls, are equal and hash alike.
 */
package app.api.data

import com.google.gson.annotations.SerializedName

/**
 * Each Boolean is nullable, so null is a third state besides true and false; callers that need a
 * plain flag must decide how to read it, for example with == true.
 */
class CatalogConfigData constructor(
    @SerializedName("bestPriceEnabled")
    private val bestPriceEnabled: Boolean?,
    @SerializedName("searchHint")
    private val searchHint: String?,
    @SerializedName("persPriceEnabled")
    private val persPriceEnabled: Boolean?,
    @SerializedName("persPriceTagEnabled")
    private val persPriceTagEnabled: Boolean?,
    @SerializedName("catalogPrivacyTextEnabled")
    private val catalogPrivacyTextEnabled: Boolean?,
    @SerializedName("replenishmentEnabled")
    private val replenishmentEnabled: Boolean?,
    @SerializedName("pickupAvailabilityTimeEnabled")
    private val pickupAvailabilityTimeEnabled: Boolean?,
    @SerializedName("videoFirstEnabled")
    private val videoFirstEnabled: Boolean?,
    @SerializedName("correctedQueryTextEnabled")
    private val correctedQueryTextEnabled: Boolean?
){


    /**
     * @return
     * The bestPriceEnabled
     */
    fun getBestPriceEnabled(): Boolean? {
        return bestPriceEnabled
    }

    /**
     * @return
     * The catalogPrivacyTextEnabled
     */
    fun getCatalogPrivacyTextEnabled(): Boolean? {
        return catalogPrivacyTextEnabled
    }

    /**
     * @return
     * The correctedQueryTextEnabled
     */
    fun getCorrectedQueryTextEnabled(): Boolean? {
        return correctedQueryTextEnabled
    }

    /**
     * @return
     * The persPriceEnabled
     */
    fun getPersPriceEnabled(): Boolean? {
        return persPriceEnabled
    }

    /**
     * @return
     * The persPriceTagEnabled
     */
    fun getPersPriceTagEnabled(): Boolean? {
        return persPriceTagEnabled
    }

    /**
     * @return
     * The pickupAvailabilityTimeEnabled
     */
    fun getPickupAvailabilityTimeEnabled(): Boolean? {
        return pickupAvailabilityTimeEnabled
    }

    /**
     * @return
     * The searchHint
     */
    fun getSearchHint(): String? {
        return searchHint
    }

    /**
     * @return
     * The videoFirstEnabled
     */
    fun getVideoFirstEnabled(): Boolean? {
        return videoFirstEnabled
    }

    /**
     * @return
     * The replenishmentEnabled
     */
    fun getReplenishmentEnabled(): Boolean? {
        return replenishmentEnabled
    }

    /**
     * Compares field by field and returns at the first difference; nullable values go through
     * Kotlin's ==, so null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CatalogConfigData) return false

        if (bestPriceEnabled != other.bestPriceEnabled) return false
        if (searchHint != other.searchHint) return false
        if (persPriceEnabled != other.persPriceEnabled) return false
        if (persPriceTagEnabled != other.persPriceTagEnabled) return false
        if (catalogPrivacyTextEnabled != other.catalogPrivacyTextEnabled) return false
        if (replenishmentEnabled != other.replenishmentEnabled) return false
        if (pickupAvailabilityTimeEnabled != other.pickupAvailabilityTimeEnabled) return false
        if (videoFirstEnabled != other.videoFirstEnabled) return false
        if (correctedQueryTextEnabled != other.correctedQueryTextEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with the usual multiplier 31, each null counting
        // as 0. With only bestPriceEnabled true and the rest null, the result is 1231
        // (Boolean.hashCode of true) multiplied by 31 eight times, wrapping around in Int
        // arithmetic.
        var result = bestPriceEnabled?.hashCode() ?: 0
        result = 31 * result + (searchHint?.hashCode() ?: 0)
        result = 31 * result + (persPriceEnabled?.hashCode() ?: 0)
        result = 31 * result + (persPriceTagEnabled?.hashCode() ?: 0)
        result = 31 * result + (catalogPrivacyTextEnabled?.hashCode() ?: 0)
        result = 31 * result + (replenishmentEnabled?.hashCode() ?: 0)
        result = 31 * result + (pickupAvailabilityTimeEnabled?.hashCode() ?: 0)
        result = 31 * result + (videoFirstEnabled?.hashCode() ?: 0)
        // Any field added to hashCode must also be compared in equals, otherwise equal configs
        // could hash differently.
        result = 31 * result + (correctedQueryTextEnabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // 92 is only a starting capacity; StringBuilder grows when the text is longer, as it will
        // be here with nine labelled fields.
        val b = StringBuilder(92)
        b.append("ApiCatalogConfig(")
        b.append("bestPriceEnabled=").append(bestPriceEnabled).append(", ")
        b.append("searchHint=").append(searchHint).append(", ")
        b.append("persPriceEnabled=").append(persPriceEnabled).append(", ")
        b.append("persPriceTagEnabled=").append(persPriceTagEnabled).append(", ")
        b.append("catalogPrivacyTextEnabled=").append(catalogPrivacyTextEnabled).append(", ")
        b.append("waitingListEnabled=").append(replenishmentEnabled).append(", ")
        b.append("pickupAvailabilityTimeEnabled=").append(pickupAvailabilityTimeEnabled).append(", ")
        b.append("videoFirstEnabled=").append(videoFirstEnabled).append(", ")
        // The last field gets no trailing separator, so the output ends with its value and the
        // closing parenthesis.
        b.append("correctedQueryTextEnabled=").append(correctedQueryTextEnabled)
        b.append(")")
        return b.toString()
    }
}
