package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

enum class ApiFavoriteListType {
    @b_2("WISHLIST")
    WISHLIST,

    @b_2("ON_SALE_SOON")
    ON_SALE_SOON,

    /**
     * The tag has no underscore, unlike the constant name.
     */
    @b_2("WAITINGLIST")
    WAITING_LIST
}
