/*
 * Keeps a product together with the analytic context of where it is shown, and turns both into a
 * Parcel and back. The product implements ProductSkuHolder, answering skus, isSelectable and
 * isExpanded from its own fields, and DiffItem for product lists. Parceling mixes three schemes.
 * ProductSku, ProductPrice and Analytic write themselves inline with no type tag. Booleans become
 * 1 or 0. Most other objects and nullable values go through writeValue, which adds a type tag
 * before each value.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import app.comparison.model.ProductSkuHolder
import diff.DiffItem
import ru.belmevo.catalog.analytic.helper.ItemSource
import java.time.LocalDateTime

/**
 * A product (colour model) as lists and cards show it: names, SKUs, prices, badges, media and
 * flags, plus the analytic context of where it is shown. ProductMapper builds it from the API and
 * from a ProductFull.
 *
 * Parcelable by hand: writeToParcel and CREATOR.createFromParcel go field by field in the same
 * order. The analytic context travels with the product.
 */
data class Product(
    val id: String,
    val name: String,
    val description: String,
    val code: String,
    val url: String,
    override val skus: List<ProductSku>,
    val price: ProductPrice,
    val rating: Float,
    val reviews: Int,
    val markers: List<ProductBadge>,
    val richMarker: ProductBadge?,
    val richIcon: String?,
    val dailyOfferExpiresIn: Int?,
    val primaryPhotoUrl: String?,
    val medias: List<ProductMedia>,
    val mediasPhotoUrls: List<String>,
    val brand: ProductBrand?,
    val linkedColorModels: List<LinkedColorModel>,
    val sizeScale: ProductSizeTable?,
    val shareLink: String?,
    val isArchived: Boolean,
    val productSetAvailable: Boolean,
    var personalPrice: PersonalPrice?,
    val onSaleSoon: Boolean,
    val hasAssociatedAttributes: Boolean,
    val isAvailableInAnotherCity: Boolean,
    val bookmarks: List<ProductCharacteristicsGroup> = emptyList(),
    /** Two slots: the discount badge, then the first marker; either may be null. */
    val markersForList: List<ProductBadge?>,
    val timeGetModelFromApi: LocalDateTime,
    val personalPriceEnabled: Boolean,
    val shouldUseNewCartButton: Boolean,
    val shouldShowVideoFirst: Boolean,
    val analytic: Analytic = Analytic(),
    /** The wishlist's "similar products" group for an out-of-stock favourite (GetFavoriteProductsListUseCase). */
    val externalRecommendationGroup: ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup? = null
) : Parcelable, ProductSkuHolder, DiffItem<Product> {

    // Product lists (ProductGridAdapter) match rows by id and redraw them when any field changes.
    override fun isSameItem(other: Product): Boolean = id == other.id

    /**
     * Data-class equality covers every constructor property, including the mutable personalPrice
     * and the Analytic value. So two products that differ only in analytic position count as
     * different content.
     */
    override fun isSameContent(other: Product): Boolean = this == other

    // Same meaning as in ProductFull
    override val isSelectable: Boolean
        get() = onSaleSoon

    override val isExpanded: Boolean
        get() = isArchived

    /**
     * Where and how the product is shown, for analytics. Screens set these fields in place before
     * they pass the product on.
     */
    data class Analytic(
        var itemSource: ItemSource? = null,
        var position: Int = 0,
        var index: Int = 0,
        var slotTitle: String = "",
        var slotCode: String = "",
        var skuId: String? = null,
        var selectedSkuId: String? = null,
        var skuCode: String? = null,
        var strategyNumber: String = "",
    ) : Parcelable {

        /** Not parceled and not part of equality: it is the state of the screen that shows the product (its
         *  additional info holds the product itself). */
        @Transient var additionalInfo: ProductAdditionalInfo? = null

        override fun describeContents(): Int = 0

        /**
         * Written with no type tag so that Product can embed it and read it back through
         * Analytic.CREATOR at the same point in the stream.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records the class name before the item source, or a null marker, and
            // readParcelable needs that name and a class loader to rebuild it.
            out.writeParcelable(itemSource, flags)
            out.writeInt(position)
            out.writeInt(index)
            out.writeString(slotTitle)
            out.writeString(slotCode)
            out.writeString(skuId)
            out.writeString(selectedSkuId)
            out.writeString(skuCode)
            out.writeString(strategyNumber)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Analytic> = object : Parcelable.Creator<Analytic> {
                // orEmpty turns a null string into an empty one for the non-null fields; the three
                // SKU fields keep null as read.
                override fun createFromParcel(parcel: Parcel): Analytic = Analytic(
                    itemSource = parcel.readParcelable(Analytic::class.java.classLoader),
                    position = parcel.readInt(),
                    index = parcel.readInt(),
                    slotTitle = parcel.readString().orEmpty(),
                    slotCode = parcel.readString().orEmpty(),
                    skuId = parcel.readString(),
                    selectedSkuId = parcel.readString(),
                    skuCode = parcel.readString(),
                    strategyNumber = parcel.readString().orEmpty()
                )

                override fun newArray(size: Int): Array<Analytic?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(code)
        out.writeString(url)
        // The count comes first so the reader knows how many SKUs follow. For example, a product
        // with two SKUs writes 2 and then two SKU records back to back, and createFromParcel
        // builds a List of 2 by calling ProductSku.CREATOR twice.
        out.writeInt(skus.size)
        skus.forEach { it.writeToParcel(out, flags) }
        // Inline, with no type tag, so the reader must call ProductPrice.CREATOR at exactly this
        // point.
        price.writeToParcel(out, flags)
        out.writeFloat(rating)
        out.writeInt(reviews)
        // For a list, writeValue writes the size and then each element with its own type tag.
        out.writeValue(markers)
        out.writeValue(richMarker)
        out.writeString(richIcon)
        // A nullable Int goes through writeValue so that null is kept; writeInt cannot carry null.
        out.writeValue(dailyOfferExpiresIn)
        out.writeString(primaryPhotoUrl)
        out.writeValue(medias)
        // Read back with createStringArrayList, which returns null only for a null marker; the
        // reader maps that to an empty list.
        out.writeStringList(mediasPhotoUrls)
        out.writeValue(brand)
        out.writeValue(linkedColorModels)
        out.writeValue(sizeScale)
        out.writeString(shareLink)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // int as true.
        out.writeInt(if (isArchived) 1 else 0)
        out.writeInt(if (productSetAvailable) 1 else 0)
        out.writeValue(personalPrice)
        out.writeInt(if (onSaleSoon) 1 else 0)
        out.writeInt(if (hasAssociatedAttributes) 1 else 0)
        out.writeInt(if (isAvailableInAnotherCity) 1 else 0)
        out.writeValue(bookmarks)
        out.writeValue(markersForList)
        // LocalDateTime is written as a Java Serializable object and is cast back after
        // readSerializable.
        out.writeSerializable(timeGetModelFromApi)
        out.writeInt(if (personalPriceEnabled) 1 else 0)
        out.writeInt(if (shouldUseNewCartButton) 1 else 0)
        out.writeInt(if (shouldShowVideoFirst) 1 else 0)
        // Written inline like price; Analytic.CREATOR reads it back at the same position.
        analytic.writeToParcel(out, flags)
        // writeParcelable stores a null marker when the group is absent, so readParcelable returns
        // null for it.
        out.writeParcelable(externalRecommendationGroup, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            // The casts after readValue cannot check list element types at run time, which is why
            // this suppression is needed.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Product {
                // readValue and readParcelable use this class loader to find the creator of each
                // nested parcelable type.
                val loader = Product::class.java.classLoader
                // The named arguments follow the write order. The required strings use !! because
                // they were written from non-null properties.
                return Product(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    description = parcel.readString()!!,
                    code = parcel.readString()!!,
                    url = parcel.readString()!!,
                    skus = List(parcel.readInt()) { ProductSku.CREATOR.createFromParcel(parcel) },
                    price = ProductPrice.CREATOR.createFromParcel(parcel),
                    rating = parcel.readFloat(),
                    reviews = parcel.readInt(),
                    markers = parcel.readValue(loader) as List<ProductBadge>,
                    richMarker = parcel.readValue(loader) as ProductBadge?,
                    richIcon = parcel.readString(),
                    dailyOfferExpiresIn = parcel.readValue(loader) as Int?,
                    primaryPhotoUrl = parcel.readString(),
                    medias = parcel.readValue(loader) as List<ProductMedia>,
                    mediasPhotoUrls = parcel.createStringArrayList().orEmpty(),
                    brand = parcel.readValue(loader) as ProductBrand?,
                    linkedColorModels = parcel.readValue(loader) as List<LinkedColorModel>,
                    sizeScale = parcel.readValue(loader) as ProductSizeTable?,
                    shareLink = parcel.readString(),
                    isArchived = parcel.readInt() != 0,
                    productSetAvailable = parcel.readInt() != 0,
                    personalPrice = parcel.readValue(loader) as PersonalPrice?,
                    onSaleSoon = parcel.readInt() != 0,
                    hasAssociatedAttributes = parcel.readInt() != 0,
                    isAvailableInAnotherCity = parcel.readInt() != 0,
                    bookmarks = parcel.readValue(loader) as List<ProductCharacteristicsGroup>,
                    markersForList = parcel.readValue(loader) as List<ProductBadge?>,
                    timeGetModelFromApi = parcel.readSerializable() as LocalDateTime,
                    personalPriceEnabled = parcel.readInt() != 0,
                    shouldUseNewCartButton = parcel.readInt() != 0,
                    shouldShowVideoFirst = parcel.readInt() != 0,
                    analytic = Analytic.CREATOR.createFromParcel(parcel),
                    externalRecommendationGroup = parcel.readParcelable(loader)
                )
            }

            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
