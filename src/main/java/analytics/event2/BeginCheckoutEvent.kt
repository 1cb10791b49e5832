/*
 * Holds the values at the start of checkout as an immutable analytics payload whose private fields
 * Gson writes under their SerializedName keys. It has the payment-step field set minus any payment
 * or shipping choice, ten fields in all. Equals, hashCode and toString each go through them in the
 * same order, so adding a field means updating all three.
 */
package analytics.event2

import analytics.ItemsL as AnalyticsItemL
import com.google.gson.annotations.SerializedName
import app.analytics.screen.ScreenTrackingParams

/**
 * All parameters are non-null, which the hashCode below relies on by calling hashCode on each
 * reference field directly.
 */
class BeginCheckoutEvent(
   currency: String,
   value: Long,
   coupon: String,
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
    * Keeps the caller's ArrayList rather than a copy, so the event reflects any later changes to
    * that list.
    */
   @SerializedName("items")
   private val items: List<AnalyticsItemL> = items

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Only an exact BeginCheckoutEvent can match, since the class is final; the superclass's
      // equals is not consulted.
      if (other !is BeginCheckoutEvent) return false
      if (this.currency != other.currency) return false
      if (this.value != other.value) return false
      if (this.coupon != other.coupon) return false
      if (this.bonusAmount != other.bonusAmount) return false
      if (this.discountAmount != other.discountAmount) return false
      if (this.promocodeAmount != other.promocodeAmount) return false
      if (this.productsQuantityAvailable != other.productsQuantityAvailable) return false
      if (this.productsCost != other.productsCost) return false
      if (this.productsQuantityTotal != other.productsQuantityTotal) return false
      if (this.items != other.items) return false
      return true
   }

   override fun hashCode(): Int {
      var result = currency.hashCode()
      // With currency hash h and value 7, this step gives 31*h + 7; the running Int wraps rather
      // than failing on overflow.
      result = 31 * result + value.hashCode()
      result = 31 * result + coupon.hashCode()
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
      return "BeginCheckout(currency=$currency, value=$value, coupon=$coupon, bonusAmount=$bonusAmount, discountAmount=$discountAmount, promocodeAmount=$promocodeAmount, productsQuantityAvailable=$productsQuantityAvailable, productsCost=$productsCost, productsQuantityTotal=$productsQuantityTotal, items=$items)"
   }
}
