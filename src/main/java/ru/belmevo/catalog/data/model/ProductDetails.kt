/*
 * Carries a product's detail data and flattens it into an Android Parcel and back by hand.
 * writeToParcel emits the fields in a fixed order, with each list as an Int count followed by its
 * elements and the seller behind a presence marker. CREATOR.createFromParcel reads that same
 * sequence back to rebuild the object. The two methods share nothing but this layout, so any field
 * added, removed or reordered in one must be mirrored in the other, or every later read is
 * misaligned.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class ProductDetails(
    val description: String?,
    val barcode: String?,
    val bookmarks: List<ProductCharacteristicsGroup>,
    val technologies: List<ProductTechnology>,
    val documents: List<ProductDocument>,
    val richContent: String?,
    val stickers: List<ProductSticker>,
    val breadCrumbs: List<ProductBreadCrumb>,
    val seller: ProductSeller?,
    val classifyingAttributes: List<ProductClassifyingAttribute>,
    val altProductCharacteristicList: List<AltProductCharacteristic>
) : Parcelable {
    /**
     * Reports no special contents such as file descriptors in the flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(barcode)
        // Each list goes out as its size and then its elements; an empty list writes only 0, which
        // reads back as an empty list.
        out.writeInt(bookmarks.size)
        // Elements write themselves with the same flags, so each element type's own layout must
        // match the creator used for it on the read side.
        bookmarks.forEach { it.writeToParcel(out, flags) }
        out.writeInt(technologies.size)
        technologies.forEach { it.writeToParcel(out, flags) }
        out.writeInt(documents.size)
        documents.forEach { it.writeToParcel(out, flags) }
        out.writeString(richContent)
        out.writeInt(stickers.size)
        stickers.forEach { it.writeToParcel(out, flags) }
        out.writeInt(breadCrumbs.size)
        breadCrumbs.forEach { it.writeToParcel(out, flags) }
        // A 0/1 marker tells the reader whether a seller follows
        if (seller == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            seller.writeToParcel(out, flags)
        }
        out.writeInt(classifyingAttributes.size)
        classifyingAttributes.forEach { it.writeToParcel(out, flags) }
        out.writeInt(altProductCharacteristicList.size)
        altProductCharacteristicList.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ProductDetails> {

        override fun createFromParcel(parcel: Parcel): ProductDetails {
            val description = parcel.readString()
            val barcode = parcel.readString()

            val bookmarksSize = parcel.readInt()
            // The count presizes the list and sets how many elements are read; a negative count
            // from a malformed parcel makes the ArrayList constructor throw
            // IllegalArgumentException.
            val bookmarks = ArrayList<ProductCharacteristicsGroup>(bookmarksSize)
            // Some element types are read through parcelableCreator and others through their own
            // CREATOR; either way the reader must consume exactly what that type's writeToParcel
            // produced.
            repeat(bookmarksSize) { bookmarks.add(parcelableCreator<ProductCharacteristicsGroup>().createFromParcel(parcel)) }

            val technologiesSize = parcel.readInt()
            val technologies = ArrayList<ProductTechnology>(technologiesSize)
            repeat(technologiesSize) { technologies.add(ProductTechnology.CREATOR.createFromParcel(parcel)) }

            val documentsSize = parcel.readInt()
            val documents = ArrayList<ProductDocument>(documentsSize)
            repeat(documentsSize) { documents.add(ProductDocument.CREATOR.createFromParcel(parcel)) }

            val richContent = parcel.readString()

            val stickersSize = parcel.readInt()
            val stickers = ArrayList<ProductSticker>(stickersSize)
            repeat(stickersSize) { stickers.add(ProductSticker.CREATOR.createFromParcel(parcel)) }

            val breadCrumbsSize = parcel.readInt()
            val breadCrumbs = ArrayList<ProductBreadCrumb>(breadCrumbsSize)
            repeat(breadCrumbsSize) { breadCrumbs.add(parcelableCreator<ProductBreadCrumb>().createFromParcel(parcel)) }

            // Any nonzero marker counts as present; only 0 yields a null seller.
            val sellerNullable = parcel.readInt()
            val seller = if (sellerNullable == 0) {
                null
            } else {
                ProductSeller.CREATOR.createFromParcel(parcel)
            }

            val classifyingAttributesSize = parcel.readInt()
            val classifyingAttributes = ArrayList<ProductClassifyingAttribute>(classifyingAttributesSize)
            repeat(classifyingAttributesSize) { classifyingAttributes.add(parcelableCreator<ProductClassifyingAttribute>().createFromParcel(parcel)) }

            val altProductCharacteristicListSize = parcel.readInt()
            val altProductCharacteristicList = ArrayList<AltProductCharacteristic>(altProductCharacteristicListSize)
            repeat(altProductCharacteristicListSize) {
                altProductCharacteristicList.add(parcelableCreator<AltProductCharacteristic>().createFromParcel(parcel))
            }

            // Named arguments only map values to fields; the read order above is what has to
            // mirror writeToParcel.
            return ProductDetails(
                description = description,
                barcode = barcode,
                bookmarks = bookmarks,
                technologies = technologies,
                documents = documents,
                richContent = richContent,
                stickers = stickers,
                breadCrumbs = breadCrumbs,
                seller = seller,
                classifyingAttributes = classifyingAttributes,
                altProductCharacteristicList = altProductCharacteristicList
            )
        }

        /**
         * Supplies an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ProductDetails?> {
            return arrayOfNulls(size)
        }
    }
}
