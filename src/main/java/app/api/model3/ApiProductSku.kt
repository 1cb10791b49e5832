/*
 * Models one product SKU parsed by Gson, with its code, availability, sizes, size facet,
 * replenishment flag and associated attributes. All properties have private setters, so
 * deserialization fills them and other code only reads them. equals and hashCode cover all seven
 * fields. The nested Availability2 has its own value equality, so two SKUs with equal availability
 * flags compare equal even when they hold separate Availability2 objects. toString prints every
 * field.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiProductSkuSize

class ApiProductSku {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("availability")
    var availability: Availability2? = null
        private set

    @SerializedName("sizes")
    var sizes: List<ApiProductSkuSize>? = null
        private set

    @SerializedName("sizeFacetValue")
    var sizeFacetValue: String? = null
        private set

    /**
     * A missing JSON key leaves this false, because Gson builds this class through its no-arg
     * constructor and sets only the keys that are present.
     */
    @SerializedName("isReplenishment")
    var isReplenishment: Boolean = false
        private set

    @SerializedName("associatedAttributes")
    var associatedAttributes: List<CurrencyBalance>? = null
        private set

    /**
     * Online and offline flags each stay null when the JSON omits them, and equals treats null as
     * a value distinct from false.
     */
    class Availability2 {

        @SerializedName("isOnlineAvailable")
        var isOnlineAvailable: Boolean? = null
            private set

        @SerializedName("isOfflineAvailable")
        var isOfflineAvailable: Boolean? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Availability2) return false

            if (isOnlineAvailable != other.isOnlineAvailable) return false
            if (isOfflineAvailable != other.isOfflineAvailable) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isOnlineAvailable?.hashCode() ?: 0
            result = 31 * result + (isOfflineAvailable?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Availability(" +
                    "isOnlineAvailable=$isOnlineAvailable, " +
                    "isOfflineAvailable=$isOfflineAvailable)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiProductSku) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (availability != other.availability) return false
        // List equality is element by element, so sizes match only when they come in the same
        // order and their ApiProductSkuSize elements are equal.
        if (sizes != other.sizes) return false
        if (sizeFacetValue != other.sizeFacetValue) return false
        if (isReplenishment != other.isReplenishment) return false
        if (associatedAttributes != other.associatedAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (availability?.hashCode() ?: 0)
        result = 31 * result + (sizes?.hashCode() ?: 0)
        result = 31 * result + (sizeFacetValue?.hashCode() ?: 0)
        // The flag is hashed directly because it cannot be null, unlike the other fields.
        result = 31 * result + isReplenishment.hashCode()
        result = 31 * result + (associatedAttributes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiProductSku(" +
                "id=$id, " +
                "code=$code, " +
                "availability=$availability, " +
                "sizes=$sizes, " +
                "sizeFacetValue=$sizeFacetValue, " +
                "isReplenishment=$isReplenishment, " +
                "associatedAttributes=$associatedAttributes)"
    }
}
