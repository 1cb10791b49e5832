/*
 * Holds a shop together with its potential orders and unavailable item keys, with equality,
 * hashing and text written by hand over those three properties.
 */
package app.cart

import app.bribelia.api.ApiShopBase
import com.google.gson.annotations.SerializedName

class InternalAvailability {
    /**
     * The setters are private and the class never assigns these properties, so they stay null
     * unless written reflectively, as Gson does.
     */
    @SerializedName("shop")
    var shop: ApiShopBase? = null
        private set
    @SerializedName("potentialOrders")
    var potentialOrders: List<DeliveryOption2>? = null
        private set
    @SerializedName("unavailableItems")
    var unavailableItems: List<CartItemId2>? = null
        private set

    /**
     * Entries in both lists are compared with the equals of DeliveryOption2 and CartItemId2, and
     * neither class overrides it, so entries match only by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternalAvailability) return false

        if (shop != other.shop) return false
        if (potentialOrders != other.potentialOrders) return false
        if (unavailableItems != other.unavailableItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shop?.hashCode() ?: 0
        result = 31 * result + (potentialOrders?.hashCode() ?: 0)
        result = 31 * result + (unavailableItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiCartItemInternalAvailability2(shop=$shop, potentialOrders=$potentialOrders, unavailableItems=$unavailableItems)"
    }
}
