/*
 * Enum of favorite list types, matched to JSON strings for Gson.
 */
package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiFavoriteListType {
    @SerializedName("WISHLIST")
    WISHLIST,

    @SerializedName("ON_SALE_SOON")
    ON_SALE_SOON,

    /**
     * The wire name "WAITINGLIST" has no underscore, but the constant WAITING_LIST does.
     */
    @SerializedName("WAITINGLIST")
    WAITING_LIST
}
