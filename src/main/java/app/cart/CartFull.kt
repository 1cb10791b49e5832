/*
 * Models a full cart as Gson reads it from JSON, with each property tied to its wire key by
 * @SerializedName. Thirteen values arrive through the constructor and three more are declared in
 * the body with a null default. equals, hashCode and toString all cover the same sixteen
 * properties, so two carts compare by content. Nested types without their own equals still compare
 * by reference inside that check.
 */
package app.cart

import api.model2.ApiCartItemMiddle
import api.model2.ApiObviBex
import api.model2.Banner
import api.model2.BankProduct
import api.model2.CartTotals2
import api.model2.ApiOrderReceiver
import com.google.gson.annotations.SerializedName

class CartFull (

    @SerializedName("version")
    val version : Int?,

    @SerializedName("availableItems")
    val availableItems : List<CartItemFull3>?,

    @SerializedName("unallocatedItems")
    val unallocatedItems : List<CartItemId2>?,

    @SerializedName("deletedItems")
    val deletedItems : List<ApiCartItemMiddle>?,

    @SerializedName("soldOutLines")
    val soldOutLines : List<ApiCartItemMiddle>?,

    @SerializedName("promoCodes")
    val promoCodes : List<String>?,

    @SerializedName("obtainPoints")
    val obtainPoints : List<ObtainPointCart>?,

    @SerializedName("owner")
    val owner : ApiObviBex?,

    @SerializedName("banners")
    val banners : List<Banner>?,

    @SerializedName("bankProducts")
    val bankProducts : BankProduct,

    @SerializedName("totals")
    val totals : CartTotals2?,

    @SerializedName("deliveryInfo")
    val deliveryInfo : DeliveryTypes?,

    @SerializedName("receiver")
    val receiver : ApiOrderReceiver?

) {

    /**
     * These three are not constructor parameters, so a CartFull built by calling the constructor
     * directly has null in all of them.
     */
    @SerializedName("dailyOfferExpiresIn")
    val dailyOfferExpiresIn : Int? = null

    @SerializedName("bonusesInfo")
    val bonusesInfo : BonusInfo? = null

    @SerializedName("altPotentialOrders")
    val altPotentialOrders : DeliveryGroups? = null

    /**
     * Each == on a nullable property treats two nulls as equal and null against a value as
     * unequal. Lists compare element by element in order, so the same items in a different order
     * make two carts unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartFull) return false
        if (version != other.version) return false
        if (availableItems != other.availableItems) return false
        if (unallocatedItems != other.unallocatedItems) return false
        if (deletedItems != other.deletedItems) return false
        if (soldOutLines != other.soldOutLines) return false
        if (promoCodes != other.promoCodes) return false
        if (obtainPoints != other.obtainPoints) return false
        if (owner != other.owner) return false
        if (banners != other.banners) return false
        if (bankProducts != other.bankProducts) return false
        if (totals != other.totals) return false
        if (dailyOfferExpiresIn != other.dailyOfferExpiresIn) return false
        // DeliveryTypes, BonusInfo and DeliveryGroups declare no equals of their own. The
        // deliveryInfo, bonusesInfo and altPotentialOrders checks therefore pass only for the very
        // same instance, so two separately parsed carts with identical content differ here.
        if (deliveryInfo != other.deliveryInfo) return false
        if (bonusesInfo != other.bonusesInfo) return false
        if (altPotentialOrders != other.altPotentialOrders) return false
        if (receiver != other.receiver) return false

        return true
    }

    /**
     * Folds the properties in with the usual 31 multiplier, and a null property adds 0. For
     * example, version = 2 with availableItems = null gives 31 * 2 + 0 = 62 after the second step.
     * Int arithmetic wraps on overflow without error. Any property added to equals must be added
     * here too, or equal carts could hash differently.
     */
    override fun hashCode(): Int {
        var result = version?.hashCode() ?: 0
        result = 31 * result + (availableItems?.hashCode() ?: 0)
        result = 31 * result + (unallocatedItems?.hashCode() ?: 0)
        result = 31 * result + (deletedItems?.hashCode() ?: 0)
        result = 31 * result + (soldOutLines?.hashCode() ?: 0)
        result = 31 * result + (promoCodes?.hashCode() ?: 0)
        result = 31 * result + (obtainPoints?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (banners?.hashCode() ?: 0)
        // bankProducts is declared non-nullable, so it is hashed without the null fallback used
        // for the others.
        result = 31 * result + bankProducts.hashCode()
        result = 31 * result + (totals?.hashCode() ?: 0)
        result = 31 * result + (dailyOfferExpiresIn?.hashCode() ?: 0)
        result = 31 * result + (deliveryInfo?.hashCode() ?: 0)
        result = 31 * result + (bonusesInfo?.hashCode() ?: 0)
        result = 31 * result + (altPotentialOrders?.hashCode() ?: 0)
        result = 31 * result + (receiver?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested values print through their own toString, and classes that define none print only
     * their class name and identity hash.
     */
    override fun toString(): String {
        return "ApiCartFull2(version=$version, availableItems=$availableItems, " +
                "unallocatedItems=$unallocatedItems, deletedItems=$deletedItems, " +
                "soldOutLines=$soldOutLines, promoCodes=$promoCodes, obtainPoints=$obtainPoints, " +
                "owner=$owner, banners=$banners, bankProducts=$bankProducts, " +
                "totals=$totals, dailyOfferExpiresIn=$dailyOfferExpiresIn, " +
                "deliveryInfo=$deliveryInfo, bonusesInfo=$bonusesInfo, " +
                "altPotentialOrders=$altPotentialOrders, receiver=$receiver)"
    }

}
