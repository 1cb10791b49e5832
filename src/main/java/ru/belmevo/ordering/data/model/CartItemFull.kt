/*
 * Holds a full cart entry as parsed from JSON by Gson and moves it between Android components as a
 * Parcelable through a hand-written parcel layout. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order, because the parcel has no field names. DiffItem
 * support treats two entries as the same item when product id and sku match, and as unchanged only
 * when every property is equal.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup
import java.time.LocalDateTime

data class CartItemFull(
    @SerializedName("cartItemId")
    val cartItemId: CartItemId,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("params")
    val params: List<CartItemParams>,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("availableAmount")
    val availableAmount: Int,
    @SerializedName("itemPrice")
    val itemPrice: Price,
    @SerializedName("itemPriceWoDiscount")
    val itemPriceWoDiscount: Price,
    @SerializedName("totalPrice")
    val totalPrice: Price,
    @SerializedName("totalPriceWoDiscount")
    val totalPriceWoDiscount: Price,
    @SerializedName("badges")
    val badges: List<CartItemBadge>,
    @SerializedName("hasInstallment")
    val hasInstallment: Boolean,
    @SerializedName("deliveryInfo")
    val deliveryInfo: CartItemDeliveryInfo,
    @SerializedName("wareAdditionDate")
    val wareAdditionDate: LocalDateTime,
    @SerializedName("catalogPrice")
    val catalogPrice: Price,
    @SerializedName("catalogDiscount")
    val catalogDiscount: Price,
    @SerializedName("deliveryServices")
    val deliveryServices: List<CartItemService>?,
    @Transient
    val analytic: Analytic,
    @Transient
    val recBlock: ExternalRecommendationGroup?,
) : DiffItem<CartItemFull>, Parcelable {

    /**
     * Matches on productId and sku alone, so one product at quantity 1 and later at quantity 3 is
     * still the same item; only isSameContent tells them apart.
     */
    override fun isSameItem(other: CartItemFull): Boolean {
        return cartItemId.productId == other.cartItemId.productId
                && cartItemId.sku == other.cartItemId.sku
    }

    /**
     * Data-class equality covers every constructor property, including analytic and recBlock; the
     * nested cartItemId, however, compares only productId and sku.
     */
    override fun isSameContent(other: CartItemFull): Boolean {
        return this == other
    }

    /**
     * Defaults give position 0 and ItemSource.Other when no analytic data was supplied.
     */
    @Parcelize
    data class Analytic(
        val position: Int = 0,
        val itemSource: ItemSource = ItemSource.Other
    ) : Parcelable

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemFull> =
            object : Parcelable.Creator<CartItemFull> {
                // Each read below mirrors a write in writeToParcel, one for one and in the same
                // order; reading one field out of order would shift every later field.
                override fun createFromParcel(source: Parcel): CartItemFull = CartItemFull(
                    cartItemId = CartItemId.CREATOR.createFromParcel(source),
                    name = source.readString()!!,
                    image = source.readString()!!,
                    params = List(source.readInt()) { parcelableCreator<CartItemParams>().createFromParcel(source) },
                    quantity = source.readInt(),
                    availableAmount = source.readInt(),
                    itemPrice = source.readParcelable<Price>(CartItemFull::class.java.classLoader)!!,
                    itemPriceWoDiscount = source.readParcelable<Price>(CartItemFull::class.java.classLoader)!!,
                    totalPrice = source.readParcelable<Price>(CartItemFull::class.java.classLoader)!!,
                    totalPriceWoDiscount = source.readParcelable<Price>(CartItemFull::class.java.classLoader)!!,
                    badges = List(source.readInt()) { parcelableCreator<CartItemBadge>().createFromParcel(source) },
                    hasInstallment = source.readInt() != 0,
                    deliveryInfo = parcelableCreator<CartItemDeliveryInfo>().createFromParcel(source),
                    wareAdditionDate = source.readSerializable() as LocalDateTime,
                    catalogPrice = source.readParcelable<Price>(CartItemFull::class.java.classLoader)!!,
                    catalogDiscount = source.readParcelable<Price>(CartItemFull::class.java.classLoader)!!,
                    deliveryServices = if (source.readInt() == 0) {
                        // A leading 0 means the list was null; nothing further was written for it.
                        null
                    } else {
                        // A leading 1 is followed by the count, so an empty list comes back empty
                        // rather than null.
                        List(source.readInt()) { parcelableCreator<CartItemService>().createFromParcel(source) }
                    },
                    analytic = parcelableCreator<Analytic>().createFromParcel(source),
                    recBlock = source
                        .readParcelable<ExternalRecommendationGroup>(CartItemFull::class.java.classLoader)
                )

                // Standard Parcelable array factory, with every slot null.
                override fun newArray(size: Int): Array<CartItemFull?> = arrayOfNulls(size)
            }
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written directly without a class-name header, which is why the reader calls
        // CartItemId.CREATOR instead of readParcelable.
        cartItemId.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(params.size)
        params.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(quantity)
        parcel.writeInt(availableAmount)
        parcel.writeParcelable(itemPrice, flags)
        parcel.writeParcelable(itemPriceWoDiscount, flags)
        parcel.writeParcelable(totalPrice, flags)
        parcel.writeParcelable(totalPriceWoDiscount, flags)
        parcel.writeInt(badges.size)
        badges.forEach { it.writeToParcel(parcel, flags) }
        // Parcel has no plain boolean write here, so true becomes 1 and false becomes 0.
        parcel.writeInt(if (hasInstallment) 1 else 0)
        deliveryInfo.writeToParcel(parcel, flags)
        // LocalDateTime is Serializable, and the reader casts the result back.
        parcel.writeSerializable(wareAdditionDate)
        parcel.writeParcelable(catalogPrice, flags)
        parcel.writeParcelable(catalogDiscount, flags)
        // A leading 0/1 marks whether the optional services list follows
        if (deliveryServices == null) {
            parcel.writeInt(0)
        } else {
            // For example, two services are written as 1, 2, then the two services; a null list is
            // written as the single int 0.
            parcel.writeInt(1)
            parcel.writeInt(deliveryServices.size)
            deliveryServices.forEach { it.writeToParcel(parcel, flags) }
        }
        analytic.writeToParcel(parcel, flags)
        // recBlock may be null, and readParcelable on the reading side then returns null.
        parcel.writeParcelable(recBlock, flags)
    }
}
