/*
 * Holds the cart-view analytics payload: a currency, a Long total, several Int amounts and counts,
 * and a list of item entries, each mapped by Gson to a snake_case key. It extends
 * ScreenTrackingParams and defines equals, hashCode and toString by hand over all nine properties,
 * so any new property has to be added to each of them to keep equal instances hashing alike.
 */
package analytics.event2

import analytics.ItemsL as AnalyticsItemL
import app.analytics.screen.ScreenTrackingParams
import com.google.gson.annotations.SerializedName

class ViewCart2(
        @SerializedName("currency")
        private val currency: String,
        @SerializedName("value")
        private val value: Long,
        @SerializedName("bonus_amount")
        private val bonusAmount: Int,
        @SerializedName("discount_amount")
        private val discountAmount: Int,
        @SerializedName("promocode_amount")
        private val promocodeAmount: Int,
        @SerializedName("products_quantity_available")
        private val productsQuantityAvailable: Int,
        @SerializedName("products_cost")
        private val productsCost: Int,
        @SerializedName("products_quantity_total")
        private val productsQuantityTotal: Int,
        @SerializedName("items")
        private val items: List<AnalyticsItemL>): ScreenTrackingParams() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewCart2) return false

        if (currency != other.currency) return false
        if (value != other.value) return false
        if (bonusAmount != other.bonusAmount) return false
        if (discountAmount != other.discountAmount) return false
        if (promocodeAmount != other.promocodeAmount) return false
        if (productsQuantityAvailable != other.productsQuantityAvailable) return false
        if (productsCost != other.productsCost) return false
        if (productsQuantityTotal != other.productsQuantityTotal) return false
        // List equality compares elements pairwise in order, so the same items in a different
        // order make two carts unequal, and the outcome also rests on the item type's own equals.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currency.hashCode()
        // Long's hash folds its upper and lower 32 bits together, while the Int fields below are
        // added directly because an Int's hash is its own value; any overflow in the running
        // result simply wraps around.
        result = 31 * result + value.hashCode()
        result = 31 * result + bonusAmount
        result = 31 * result + discountAmount
        result = 31 * result + promocodeAmount
        result = 31 * result + productsQuantityAvailable
        result = 31 * result + productsCost
        result = 31 * result + productsQuantityTotal
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String =
            "ViewCart(" +
                    "currency=$currency, " +
                    "value=$value, " +
                    "bonusAmount=$bonusAmount, " +
                    "discountAmount=$discountAmount, " +
                    "promocodeAmount=$promocodeAmount, " +
                    "productsQuantityAvailable=$productsQuantityAvailable, " +
                    "productsCost=$productsCost, " +
                    "productsQuantityTotal=$productsQuantityTotal, " +
                    "items=$items" +
                    ")"
}
