/*
 * Holds one product size value and the sizing system it belongs to, parsed by Gson, with
 * value-based equals, hashCode and toString.
 */
package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName

class ApiProductSkuSize {
    @SerializedName("id")
    var id: Id? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    /**
     * Two sizes are equal only when both id and value match; null matches null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiProductSkuSize) return false
        if (id != other.id) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Example: id null and value "42" gives 31 * 0 + "42".hashCode().
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiProductSkuSize(id=$id, value=$value)"
    }

    /**
     * The wire ids are the numeric strings "1" to "6", not the constant names, so declaration
     * order and names can change without changing parsing.
     */
    enum class Id {
        @SerializedName("1")
        VENDOR,

        @SerializedName("2")
        RU,

        @SerializedName("3")
        UK,

        @SerializedName("4")
        US,

        @SerializedName("5")
        EUR,

        @SerializedName("6")
        CM
    }
}
