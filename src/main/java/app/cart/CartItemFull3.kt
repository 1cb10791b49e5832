/*
 * Holds one cart line as Gson maps it from the JSON keys given by each @SerializedName, with every
 * constructor property nullable. Two more properties, name and deliveryInfo, live in the class
 * body with fixed starting values. Equality, hashing and the text form are written by hand, and
 * each covers the same sixteen properties in the same order, so equal instances share a hash.
 */
package app.cart

import api.model2.ApiCartItemDeliveryInfo
import api.model2.ApiCartItemParams
import api.models.ApiMoney
import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiCartItemBadge

class CartItemFull3(
    @SerializedName("cartItemId") val cartItemId: CartItemId2?,
    @SerializedName("image") val image: String?,
    @SerializedName("params") val params: List<ApiCartItemParams>?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("availableAmount") val availableAmount: Int?,
    @SerializedName("itemPrice") val itemPrice: ApiMoney?,
    @SerializedName("itemPriceWoDiscount") val itemPriceWoDiscount: ApiMoney?,
    @SerializedName("totalPrice") val totalPrice: ApiMoney?,
    @SerializedName("totalPriceWoDiscount") val totalPriceWoDiscount: ApiMoney?,
    @SerializedName("badges") val badges: List<ApiCartItemBadge>?,
    @SerializedName("hasInstallment") val hasInstallment: Boolean?,
    @SerializedName("wareAdditionDate") val wareAdditionDate: LocalDateTime?,
    @SerializedName("catalogPrice") val catalogPrice: ApiMoney?,
    @SerializedName("catalogDiscount") val catalogDiscount: ApiMoney?
) {
    /**
     * This is not a constructor parameter, so an instance made by calling the constructor always
     * starts with this value.
     */
    @SerializedName("name")
    val name: String = "name"

    /**
     * This also sits outside the constructor and starts null for instances made in code.
     */
    @SerializedName("deliveryInfo")
    val deliveryInfo: ApiCartItemDeliveryInfo? = null

    /**
     * Compares property by property and stops at the first difference. Lists compare element by
     * element. cartItemId compares by reference because CartItemId2 does not override equals, so
     * two ids with the same fields still make the items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartItemFull3) return false

        if (cartItemId != other.cartItemId) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (params != other.params) return false
        if (quantity != other.quantity) return false
        if (availableAmount != other.availableAmount) return false
        if (itemPrice != other.itemPrice) return false
        if (itemPriceWoDiscount != other.itemPriceWoDiscount) return false
        if (totalPrice != other.totalPrice) return false
        if (totalPriceWoDiscount != other.totalPriceWoDiscount) return false
        if (badges != other.badges) return false
        if (hasInstallment != other.hasInstallment) return false
        if (deliveryInfo != other.deliveryInfo) return false
        if (wareAdditionDate != other.wareAdditionDate) return false
        if (catalogPrice != other.catalogPrice) return false
        if (catalogDiscount != other.catalogDiscount) return false

        return true
    }

    /**
     * Folds each property's hash into a running total as 31 * result + hash, with null adding 0,
     * in the order equals uses; Int overflow wraps. Example: if every nullable property is null,
     * the result is name's hash multiplied by 31 fourteen times.
     */
    override fun hashCode(): Int {
        var result = cartItemId?.hashCode() ?: 0
        result = 31 * result + java.util.Objects.hashCode(name)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (availableAmount?.hashCode() ?: 0)
        result = 31 * result + (itemPrice?.hashCode() ?: 0)
        result = 31 * result + (itemPriceWoDiscount?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (totalPriceWoDiscount?.hashCode() ?: 0)
        result = 31 * result + (badges?.hashCode() ?: 0)
        result = 31 * result + (hasInstallment?.hashCode() ?: 0)
        result = 31 * result + (deliveryInfo?.hashCode() ?: 0)
        result = 31 * result + (wareAdditionDate?.hashCode() ?: 0)
        result = 31 * result + (catalogPrice?.hashCode() ?: 0)
        result = 31 * result + (catalogDiscount?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the same sixteen properties in the order equals checks them, each through its own
     * toString.
     */
    override fun toString(): String {
        return "ApiCartItemFull2(" +
            "cartItemId=$cartItemId, " +
            "name=$name, " +
            "image=$image, " +
            "params=$params, " +
            "quantity=$quantity, " +
            "availableAmount=$availableAmount, " +
            "itemPrice=$itemPrice, " +
            "itemPriceWoDiscount=$itemPriceWoDiscount, " +
            "totalPrice=$totalPrice, " +
            "totalPriceWoDiscount=$totalPriceWoDiscount, " +
            "badges=$badges, " +
            "hasInstallment=$hasInstallment, " +
            "deliveryInfo=$deliveryInfo, " +
            "wareAdditionDate=$wareAdditionDate, " +
            "catalogPrice=$catalogPrice, " +
            "catalogDiscount=$catalogDiscount" +
            ")"
    }
}
