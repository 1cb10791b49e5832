/*
 * Holds the values of the shipping step of checkout as an immutable analytics payload; Gson writes
 * each private field under the snake_case key in its SerializedName annotation. The field set
 * matches the payment-step event except that shipping_tier stands where payment_type would be.
 * Equals, hashCode and toString cover all eleven fields in one order that must stay in step.
 */
package analytics.event2

import analytics.ItemsL as AnalyticsItemL
import com.google.gson.annotations.SerializedName
import app.analytics.screen.ScreenTrackingParams

class AddShippingInfoEvent(
   currency: String,
   value: Long,
   coupon: String,
   shippingTier: String,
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

   /**
    * Any non-null string is accepted; nothing here checks it against a fixed set of tiers.
    */
   @SerializedName("shipping_tier")
   private val shippingTier: String = shippingTier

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
    * Stores the caller's ArrayList itself, so mutating it after construction changes how this
    * event compares, hashes and prints.
    */
   @SerializedName("items")
   private val items: List<AnalyticsItemL> = items

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Because the class is final, this type check also rules out subclasses, and state in
      // ScreenTrackingParams is not compared.
      if (other !is AddShippingInfoEvent) return false
      if (this.currency != other.currency) return false
      if (this.value != other.value) return false
      if (this.coupon != other.coupon) return false
      if (this.shippingTier != other.shippingTier) return false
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
      // Every field is non-null, so no null guards are needed; each step multiplies by 31 before
      // adding, so swapping two Int values, such as bonusAmount 1 and discountAmount 2, usually
      // changes the hash.
      var result = currency.hashCode()
      result = 31 * result + value.hashCode()
      result = 31 * result + coupon.hashCode()
      result = 31 * result + shippingTier.hashCode()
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
      return "AddShippingInfo(currency=$currency, value=$value, coupon=$coupon, shippingTier=$shippingTier, bonusAmount=$bonusAmount, discountAmount=$discountAmount, promocodeAmount=$promocodeAmount, productsQuantityAvailable=$productsQuantityAvailable, productsCost=$productsCost, productsQuantityTotal=$productsQuantityTotal, items=$items)"
   }
}
