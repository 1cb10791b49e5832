/*
 * Holds the full set of product details and copies them into an Android Parcel and back by hand.
 * writeToParcel writes every field in declaration order, and the CREATOR's createFromParcel reads
 * them back in the same order. Both sides must change together, because adding, removing or
 * reordering a field on one side shifts every later read. Lists go out as a count followed by
 * their items. Nullable nested objects and the nullable Int go behind an int flag of 0 or 1,
 * booleans go as ints, and the timestamp goes as a Serializable. It also acts as a
 * ProductSkuHolder, exposing its skus and two flags taken from its own fields.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.LocalDateTime
import app.comparison.model.ProductSkuHolder
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

/**
 * Equality, hashCode and copy come from the data class and cover every constructor parameter,
 * including recBlock and timeGetModelFromApi, so two loads of the same product at different times
 * are not equal.
 */
data class ProductFull(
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
    val richMarkers: List<ProductBadge>,
    val richIcon: String?,
    val dailyOfferExpiresIn: Int?,
    val primaryPhotoUrl: String?,
    val sizeScale: ProductSizeTable?,
    val bookmarks: List<ProductCharacteristicsGroup>,
    val technologies: List<ProductTechnology>,
    val documents: List<ProductDocument>,
    val richContent: String?,
    val stickers: List<ProductSticker>,
    val isArchived: Boolean,
    val productSetAvailable: Boolean,
    val personalPrice: PersonalPrice?,
    val onSaleSoon: Boolean,
    val hasAssociatedAttributes: Boolean,
    val isAvailableInAnotherCity: Boolean,
    val timeGetModelFromApi: LocalDateTime,
    val brand: ProductBrand?,
    val analytic: Product.Analytic,
    val personalPriceEnabled: Boolean,
    @Transient
    val recBlock: ExternalRecommendationGroup?,
    val shouldUseNewCartButton: Boolean,
    val shouldShowVideoFirst: Boolean
) : Parcelable, ProductSkuHolder {

    /**
     * For the ProductSkuHolder contract, the product reports itself selectable exactly when
     * onSaleSoon is true, and no other field affects it.
     */
    override val isSelectable: Boolean
        get() = onSaleSoon

    /**
     * Expanded likewise mirrors isArchived alone.
     */
    override val isExpanded: Boolean
        get() = isArchived

    /**
     * writeString accepts null, so nullable strings such as richIcon, primaryPhotoUrl and
     * richContent need no separate presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.name)
        out.writeString(this.description)
        out.writeString(this.code)
        out.writeString(this.url)
        // Each list is written as its size first so the reader can build a List of that length;
        // two skus give the int 2 followed by two sku bodies.
        val skusSize: Int = skus.size
        out.writeInt(skusSize)
        for (i in 0 until skusSize) {
            skus[i].writeToParcel(out, flags)
        }
        // Nested non-null models are written inline without a class name, so the reader must call
        // the matching CREATOR directly rather than readParcelable.
        this.price.writeToParcel(out, flags)
        out.writeFloat(this.rating)
        out.writeInt(this.reviews)
        out.writeInt(markers.size)
        // Unlike the sku loop, badges go through writeParcelable, which also records the class
        // name, so the reader uses readParcelable with this class's class loader.
        for (i in markers.indices) {
            out.writeParcelable(markers[i], flags)
        }
        out.writeInt(richMarkers.size)
        for (i in richMarkers.indices) {
            out.writeParcelable(richMarkers[i], flags)
        }
        out.writeString(this.richIcon)
        // nullable values are prefixed with a presence flag
        val dailyOfferExpiresIn = this.dailyOfferExpiresIn
        if (dailyOfferExpiresIn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For 30 the parcel gets 1 then 30; for null it gets only 0, and the reader then skips
            // the second read.
            out.writeInt(dailyOfferExpiresIn)
        }
        out.writeString(this.primaryPhotoUrl)
        val sizeScale = this.sizeScale
        if (sizeScale == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sizeScale.writeToParcel(out, flags)
        }
        val bookmarksSize: Int = bookmarks.size
        out.writeInt(bookmarksSize)
        for (i in 0 until bookmarksSize) {
            bookmarks[i].writeToParcel(out, flags)
        }
        val technologiesSize: Int = technologies.size
        out.writeInt(technologiesSize)
        for (i in 0 until technologiesSize) {
            technologies[i].writeToParcel(out, flags)
        }
        val documentsSize: Int = documents.size
        out.writeInt(documentsSize)
        for (i in 0 until documentsSize) {
            documents[i].writeToParcel(out, flags)
        }
        out.writeString(this.richContent)
        val stickersSize: Int = stickers.size
        out.writeInt(stickersSize)
        for (i in 0 until stickersSize) {
            stickers[i].writeToParcel(out, flags)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (this.isArchived) 1 else 0)
        out.writeInt(if (this.productSetAvailable) 1 else 0)
        val personalPrice = this.personalPrice
        if (personalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            personalPrice.writeToParcel(out, flags)
        }
        out.writeInt(if (this.onSaleSoon) 1 else 0)
        out.writeInt(if (this.hasAssociatedAttributes) 1 else 0)
        out.writeInt(if (this.isAvailableInAnotherCity) 1 else 0)
        // The LocalDateTime travels through Java serialization and is cast back to LocalDateTime
        // when read.
        out.writeSerializable(this.timeGetModelFromApi)
        val brand = this.brand
        if (brand == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brand.writeToParcel(out, flags)
        }
        this.analytic.writeToParcel(out, flags)
        out.writeInt(if (this.personalPriceEnabled) 1 else 0)
        // recBlock is written here even though it is marked @Transient, because that annotation
        // does not affect hand-written parceling; writeParcelable writes a null marker when it is
        // absent.
        out.writeParcelable(this.recBlock, flags)
        out.writeInt(if (this.shouldUseNewCartButton) 1 else 0)
        out.writeInt(if (this.shouldShowVideoFirst) 1 else 0)
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int =
        0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductFull> = object : Parcelable.Creator<ProductFull> {
            /** @suppress
             */
            override fun createFromParcel(parcel: Parcel): ProductFull =
                ProductFull(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    List(parcel.readInt()) { ProductSku.CREATOR.createFromParcel(parcel) },
                    ProductPrice.CREATOR.createFromParcel(parcel),
                    parcel.readFloat(),
                    parcel.readInt(),
                    List(parcel.readInt()) { parcel.readParcelable<ProductBadge>(ProductFull::class.java.classLoader) } as List<ProductBadge>,
                    List(parcel.readInt()) { parcel.readParcelable<ProductBadge>(ProductFull::class.java.classLoader) } as List<ProductBadge>,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ProductSizeTable.CREATOR.createFromParcel(parcel),
                    List(parcel.readInt()) { parcelableCreator<ProductCharacteristicsGroup>().createFromParcel(parcel) },
                    List(parcel.readInt()) { ProductTechnology.CREATOR.createFromParcel(parcel) },
                    List(parcel.readInt()) { ProductDocument.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    List(parcel.readInt()) { ProductSticker.CREATOR.createFromParcel(parcel) },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else PersonalPrice.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as LocalDateTime,
                    if (parcel.readInt() == 0) null else parcelableCreator<ProductBrand>().createFromParcel(parcel),
                    Product.Analytic.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readParcelable(ProductFull::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

            /** @suppress
             */
            override fun newArray(size: Int): Array<ProductFull?> = arrayOfNulls(size)
        }
    }
}
