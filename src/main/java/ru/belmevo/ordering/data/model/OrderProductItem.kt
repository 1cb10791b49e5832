/*
 * Flattens an order product line into a Parcel and rebuilds it from one: writeToParcel emits the
 * fields in a fixed sequence and createFromParcel reads them back in that same sequence, so the
 * two must change together.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.analytic.helpers.ItemSource

/**
 * A product line of an order, with unit and line ("sum") prices.
 */
data class OrderProductItem(
    val productId: String,
    val skuId: Long,
    val amount: Int,
    val name: String,
    val totalPrice: Price,
    val priceWithoutDiscount: Price,
    val itemDiscount: Price,
    val sumTotalPrice: Price,
    val sumPriceWithoutDiscount: Price,
    val sumDiscount: Price,
    val image: String,
    val params: List<OrderProductParam>,
    val analytic: Analytic
) : Parcelable {

    /**
     * The item's position in the server list and where it was shown, for analytics.
     */
    data class Analytic(
        val index: Int? = null,
        val source: ItemSource? = null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeLong(skuId)
        parcel.writeInt(amount)
        parcel.writeString(name)
        /**
         * The six prices go out in this list's order and are read back by six price() calls in the
         * same order; swapping two here swaps their values on read.
         */
        listOf(totalPrice, priceWithoutDiscount, itemDiscount, sumTotalPrice, sumPriceWithoutDiscount, sumDiscount)
            .forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(image)
        /**
         * The count goes first so the reader knows how many params follow, e.g. 2 followed by two
         * parcelables.
         */
        parcel.writeInt(params.size)
        params.forEach { parcel.writeParcelable(it, flags) }
        /**
         * writeValue stores a type tag with the value, so a null index reads back as null.
         */
        parcel.writeValue(analytic.index)
        parcel.writeParcelable(analytic.source, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderProductItem> {
        override fun createFromParcel(parcel: Parcel): OrderProductItem {
            val loader = OrderProductItem::class.java.classLoader
            fun price() = parcel.readParcelable<Price>(loader)!!
            // Named arguments are evaluated in the order written, which keeps each read aligned
            // with writeToParcel; a required field that was stored as null fails at its !!.
            return OrderProductItem(
                productId = parcel.readString()!!,
                skuId = parcel.readLong(),
                amount = parcel.readInt(),
                name = parcel.readString()!!,
                totalPrice = price(),
                priceWithoutDiscount = price(),
                itemDiscount = price(),
                sumTotalPrice = price(),
                sumPriceWithoutDiscount = price(),
                sumDiscount = price(),
                image = parcel.readString()!!,
                params = List(parcel.readInt()) { parcel.readParcelable<OrderProductParam>(loader)!! },
                analytic = Analytic(
                    index = parcel.readValue(loader) as Int?,
                    source = parcel.readParcelable(loader)
                )
            )
        }

        override fun newArray(size: Int): Array<OrderProductItem?> = arrayOfNulls(size)
    }
}
