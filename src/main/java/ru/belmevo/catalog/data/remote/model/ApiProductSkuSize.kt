package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

class ApiProductSkuSize {
    @b_2("id")
    var id: Id? = null
        private set

    @b_2("value")
    var value: String? = null
        private set

    /**
     * Compares id and value, the same two fields hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiProductSkuSize) return false
        if (id != other.id) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiProductSkuSize(id=$id, value=$value)"
    }

    /**
     * Tags are numeric strings, not names. Each is the ordinal plus one (VENDOR has ordinal 0 and
     * tag "1"). Reordering entries breaks that pairing.
     */
    enum class Id {
        @b_2("1")
        VENDOR,

        @b_2("2")
        RU,

        @b_2("3")
        UK,

        @b_2("4")
        US,

        @b_2("5")
        EUR,

        @b_2("6")
        CM
    }
}
