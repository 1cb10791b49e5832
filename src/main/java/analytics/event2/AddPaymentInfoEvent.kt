/*
 * Holds the values of the payment step of checkout as an immutable analytics payload, whose
 * private fields Gson writes under the snake_case keys named in their SerializedName annotations.
 * Equality, hashing and the text form all walk the same eleven fields in the same order, so a
 * field added here must be added to all three.
 */
package analytics.event2

import analytics.ItemsL as AnalyticsItemL
import com.google.gson.annotations.SerializedName
import app.analytics.screen.ScreenTrackingParams

class AddPaymentInfoEvent(
   currency: String,
   value: Long,
   coupon: String,
   paymentType: String,
   bonusAmount: Int,
   discountAmount: Int,
   promocodeAmount: Int,
   productsQuantityAvailable: Int,
   productsCost: Int,
   productsQuantityTotal: Int,
   items: ArrayList<AnalyticsItemL>,
): ScreenTrackingParams() {

   @SerializedName("currency")
   private val currency: String = currency

   @SerializedName("value")
   private val value: Long = value

   @SerializedName("coupon")
   private val coupon: String = coupon

   @SerializedName("payment_type")
   private val paymentType: String = paymentType

   @SerializedName("bonus_amount")
   private val bonusAmount: Int = bonusAmount

   @SerializedName("discount_amount")
   private val discountAmount: Int = discountAmount

   @SerializedName("promocode_amount")
   private val promocodeAmount: Int = promocodeAmount

   @SerializedName("products_quantity_available")
   private val productsQuantityAvailable: Int = productsQuantityAvailable

   @SerializedName("products_cost")
   private val productsCost: Int = productsCost

   @SerializedName("products_quantity_total")
   private val productsQuantityTotal: Int = productsQuantityTotal

   /**
    * Typed as List although the constructor takes an ArrayList; the caller's list object is
    * stored, not copied, so later changes to it alter equals, hashCode and toString.
    */
   @SerializedName("items")
   private val items: List<AnalyticsItemL> = items

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Kotlin classes are final by default, so only an AddPaymentInfoEvent passes; with no
      // super.equals call, nothing held by ScreenTrackingParams is compared.
      if (other !is AddPaymentInfoEvent) return false
      if (this.currency != other.currency) return false
      if (this.value != other.value) return false
      if (this.coupon != other.coupon) return false
      if (this.paymentType != other.paymentType) return false
      if (this.bonusAmount != other.bonusAmount) return false
      if (this.discountAmount != other.discountAmount) return false
      if (this.promocodeAmount != other.promocodeAmount) return false
      if (this.productsQuantityAvailable != other.productsQuantityAvailable) return false
      if (this.productsCost != other.productsCost) return false
      if (this.productsQuantityTotal != other.productsQuantityTotal) return false
      // List equality goes element by element in order, so the same items reordered make the
      // events unequal.
      if (this.items != other.items) return false
      return true
   }

   override fun hashCode(): Int {
      var result = currency.hashCode()
      // Long.hashCode folds the high 32 bits into the low ones, so value 4294967296 hashes to 1,
      // like value 1; the Int sum wraps silently on overflow.
      result = 31 * result + value.hashCode()
      result = 31 * result + coupon.hashCode()
      result = 31 * result + paymentType.hashCode()
      result = 31 * result + bonusAmount
      result = 31 * result + discountAmount
      result = 31 * result + promocodeAmount
      result = 31 * result + productsQuantityAvailable
      result = 31 * result + productsCost
      result = 31 * result + productsQuantityTotal
      result = 31 * result + items.hashCode()
      return result
   }

   override fun toString(): String {
      return "AddPaymentInfo(currency=$currency, value=$value, coupon=$coupon, paymentType=$paymentType, bonusAmount=$bonusAmount, discountAmount=$discountAmount, promocodeAmount=$promocodeAmount, productsQuantityAvailable=$productsQuantityAvailable, productsCost=$productsCost, productsQuantityTotal=$productsQuantityTotal, items=$items)"
   }
}
