/*
 * Carries the remove-from-cart analytics payload of currency, value and items, all non-null,
 * serialized by Gson under the SerializedName keys.
 */
package analytics.event2

import analytics.EcommerceItem
import com.google.gson.annotations.SerializedName
import app.analytics.screen.ScreenTrackingParams

/**
 * The parameters come value first, then currency, while the fields and every method put currency
 * first; positional callers must pass value before currency.
 */
class RemoveFromCartEvent(
   value: Long,
   currency: String,
   items: ArrayList<EcommerceItem>,
): ScreenTrackingParams() {

   @SerializedName("currency")
   private val currency: String = currency

   @SerializedName("value")
   private val value: Long = value

   @SerializedName("items")
   private val items: List<EcommerceItem> = items

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RemoveFromCartEvent) return false
      if (this.currency != other.currency) return false
      if (this.value != other.value) return false
      if (this.items != other.items) return false
      return true
   }

   override fun hashCode(): Int {
      var result = currency.hashCode()
      result = 31 * result + value.hashCode()
      result = 31 * result + items.hashCode()
      return result
   }

   override fun toString(): String {
      return "RemoveFromCart(currency=$currency, value=$value, items=$items)"
   }
}
