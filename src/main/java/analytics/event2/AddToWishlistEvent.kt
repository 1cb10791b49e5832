/*
 * Carries the add-to-wishlist analytics payload, serialized by Gson under the SerializedName keys,
 * with currency and value optional and equality, hashing and text built from the same four fields.
 */
package analytics.event2

import analytics.EcommerceItem
import com.google.gson.annotations.SerializedName
import app.analytics.screen.ScreenTrackingParams

class AddToWishlistEvent(
   currency: String?,
   value: Long?,
   items: List<EcommerceItem>,
): ScreenTrackingParams() {

   @SerializedName("currency")
   private val currency: String? = currency

   @SerializedName("value")
   private val value: Long? = value

   /**
    * No constructor parameter sets this, so it is null in every instance and never makes two
    * events unequal.
    */
   @SerializedName("from")
   private val from: String? = null

   /**
    * Accepts any List, so a read-only list can be passed, unlike the ArrayList the cart events
    * require.
    */
   @SerializedName("items")
   private val items: List<EcommerceItem> = items

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddToWishlistEvent) return false
      if (this.currency != other.currency) return false
      if (this.value != other.value) return false
      if (this.from != other.from) return false
      if (this.items != other.items) return false
      return true
   }

   override fun hashCode(): Int {
      var result = currency?.hashCode() ?: 0
      result = 31 * result + (value?.hashCode() ?: 0)
      result = 31 * result + (from?.hashCode() ?: 0)
      result = 31 * result + items.hashCode()
      return result
   }

   override fun toString(): String {
      return "AddToWishlist(currency=$currency, value=$value, from=$from, items=$items)"
   }
}
