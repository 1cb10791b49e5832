/*
 * Carries the add-to-cart analytics payload, an optional currency and value plus the item list,
 * serialized by Gson under the SerializedName keys and compared field by field.
 */
package analytics.event2

import analytics.EcommerceItem
import com.google.gson.annotations.SerializedName
import app.analytics.screen.ScreenTrackingParams

class AddToCartEvent(
   currency: String?,
   value: Long?,
   items: ArrayList<EcommerceItem>,
): ScreenTrackingParams() {

   @SerializedName("currency")
   private val currency: String? = currency

   @SerializedName("value")
   private val value: Long? = value

   @SerializedName("items")
   private val items: List<EcommerceItem> = items

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddToCartEvent) return false
      // Kotlin == on nullable values treats two nulls as equal, matching the 0 that hashCode uses
      // for null.
      if (this.currency != other.currency) return false
      if (this.value != other.value) return false
      if (this.items != other.items) return false
      return true
   }

   override fun hashCode(): Int {
      var result = currency?.hashCode() ?: 0
      result = 31 * result + (value?.hashCode() ?: 0)
      result = 31 * result + items.hashCode()
      return result
   }

   override fun toString(): String {
      return "AddToCart(currency=$currency, value=$value, items=$items)"
   }
}
