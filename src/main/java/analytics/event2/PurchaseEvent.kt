/*
 * Holds a completed-purchase analytics payload whose private fields Gson writes under their
 * SerializedName keys. Nine fields come from the constructor and two are fixed, affiliation as
 * null and tax as 0. Equals, hashCode and toString all include the fixed ones too, in the same
 * order.
 */
package analytics.event2

import analytics.EcommerceItem
import com.google.gson.annotations.SerializedName
import app.analytics.screen.ScreenTrackingParams

class PurchaseEvent(
   currency: String,
   value: Long,
   transactionId: String?,
   bonusAmount: Int,
   discountAmount: Int,
   promocodeAmount: Int,
   coupon: String?,
   shipping: Int,
   items: ArrayList<EcommerceItem>,
): ScreenTrackingParams() {

   @SerializedName("currency")
   private val currency: String = currency

   @SerializedName("value")
   private val value: Long = value

   /**
    * May be null; equals treats two null ids as equal and hashCode maps null to 0.
    */
   @SerializedName("transaction_id")
   private val transactionId: String? = transactionId

   @SerializedName("bonus_amount")
   private val bonusAmount: Int = bonusAmount

   @SerializedName("discount_amount")
   private val discountAmount: Int = discountAmount

   @SerializedName("promocode_amount")
   private val promocodeAmount: Int = promocodeAmount

   /**
    * Not settable through the constructor, so every instance holds null here.
    */
   @SerializedName("affiliation")
   private val affiliation: String? = null

   @SerializedName("coupon")
   private val coupon: String? = coupon

   @SerializedName("shipping")
   private val shipping: Int = shipping

   /**
    * Always 0 for this class, so tax never separates two purchases in equals.
    */
   @SerializedName("tax")
   private val tax: Int = 0

   @SerializedName("items")
   private val items: List<EcommerceItem> = items

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The class is final, so only a PurchaseEvent can pass this check, and no superclass state
      // is compared.
      if (other !is PurchaseEvent) return false
      if (this.currency != other.currency) return false
      if (this.value != other.value) return false
      if (this.transactionId != other.transactionId) return false
      if (this.bonusAmount != other.bonusAmount) return false
      if (this.discountAmount != other.discountAmount) return false
      if (this.promocodeAmount != other.promocodeAmount) return false
      if (this.affiliation != other.affiliation) return false
      if (this.coupon != other.coupon) return false
      if (this.shipping != other.shipping) return false
      if (this.tax != other.tax) return false
      // Compared element by element in order, so the same items reordered give unequal events.
      if (this.items != other.items) return false
      return true
   }

   override fun hashCode(): Int {
      var result = currency.hashCode()
      result = 31 * result + value.hashCode()
      result = 31 * result + (transactionId?.hashCode() ?: 0)
      result = 31 * result + bonusAmount
      result = 31 * result + discountAmount
      result = 31 * result + promocodeAmount
      result = 31 * result + (affiliation?.hashCode() ?: 0)
      result = 31 * result + (coupon?.hashCode() ?: 0)
      // Shipping is an Int and adds unchanged; for example, shipping 300 after a running result r
      // gives 31*r + 300, wrapping on overflow.
      result = 31 * result + shipping
      result = 31 * result + tax
      result = 31 * result + items.hashCode()
      return result
   }

   override fun toString(): String {
      return "Purchase(currency=$currency, value=$value, transactionId=$transactionId, bonusAmount=$bonusAmount, discountAmount=$discountAmount, promocodeAmount=$promocodeAmount, affiliation=$affiliation, coupon=$coupon, shipping=$shipping, tax=$tax, items=$items)"
   }
}
