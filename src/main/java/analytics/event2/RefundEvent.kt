/*
 * Holds a refund analytics payload whose private fields Gson writes under their SerializedName
 * keys; it has no items list. Four fields come from the constructor and three are fixed:
 * affiliation and coupon are null, and tax is 0. All seven take part in equals, hashCode and
 * toString.
 */
package analytics.event2

import com.google.gson.annotations.SerializedName
import app.analytics.screen.ScreenTrackingParams

/**
 * transactionId is non-null here, unlike in the purchase event, so hashCode calls it directly.
 */
class RefundEvent(
   currency: String,
   value: Long,
   transactionId: String,
   shipping: Int
): ScreenTrackingParams() {

   @SerializedName("currency")
   private val currency: String = currency

   @SerializedName("value")
   private val value: Long = value

   @SerializedName("transaction_id")
   private val transactionId: String = transactionId

   @SerializedName("affiliation")
   private val affiliation: String? = null

   @SerializedName("coupon")
   private val coupon: String? = null

   @SerializedName("shipping")
   private val shipping: Int = shipping

   @SerializedName("tax")
   private val tax: Int = 0

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Final class, so only a RefundEvent passes; the fixed fields never differ between
      // instances, so only the four constructor values decide equality.
      if (other !is RefundEvent) return false

      if (currency != other.currency) return false
      if (value != other.value) return false
      if (transactionId != other.transactionId) return false
      if (affiliation != other.affiliation) return false
      if (coupon != other.coupon) return false
      if (shipping != other.shipping) return false
      if (tax != other.tax) return false

      return true
   }

   override fun hashCode(): Int {
      var result = currency.hashCode()
      result = 31 * result + value.hashCode()
      result = 31 * result + transactionId.hashCode()
      result = 31 * result + (affiliation?.hashCode() ?: 0)
      result = 31 * result + (coupon?.hashCode() ?: 0)
      result = 31 * result + shipping
      result = 31 * result + tax
      return result
   }

   override fun toString(): String {
      return "Refund(currency=$currency, value=$value, transactionId=$transactionId, affiliation=$affiliation, coupon=$coupon, shipping=$shipping, tax=$tax)"
   }
}
