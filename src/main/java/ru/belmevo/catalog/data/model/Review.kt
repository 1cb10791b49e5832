/*
 * Review holds one product review and can be passed between Android components as a Parcelable,
 * while a list differ compares reviews through DiffItem. isSameItem matches rows by id alone and
 * isSameContent uses the field-by-field equals, so a review with the same id but changed text
 * counts as the same row with new content. writeToParcel and ReviewCreator.createFromParcel must
 * handle the same fields in the same order, including the nested ReviewAuthor and detail objects
 * written inline. A Parcel stores no field names, so any mismatch shifts every later read.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import diff.DiffItem
import java.time.LocalDate

class Review(
    val id: String,
    val author: ReviewAuthor,
    val rating: Int,
    val createdAt: LocalDate?,
    val pros: String,
    val cons: String,
    val body: String,
    val recommended: Boolean,
    productRatingDetails: ArrayList<ProductRatingDetail>,
    val authorRatingDetails: List<AuthorRatingDetail>,
    val photos: List<String>,
    val isVerifiedShopping: Boolean
) : DiffItem<Review>, Parcelable {

    /**
     * Stores the ArrayList reference the caller passed, typed as a read-only List, so later
     * changes the caller makes to that list also show up in this review's equals and hashCode.
     */
    val productRatingDetails: List<ProductRatingDetail> = productRatingDetails

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = ReviewCreator()
    }

    override fun isSameItem(other: Review): Boolean {
        return id == other.id
    }

    /**
     * Delegates to equals, so content counts as changed when any of the twelve fields differs,
     * including the photo list and both detail lists.
     */
    override fun isSameContent(other: Review): Boolean {
        return this == other
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Review) return false
        if (id != other.id) return false
        if (author != other.author) return false
        if (rating != other.rating) return false
        if (createdAt != other.createdAt) return false
        if (pros != other.pros) return false
        if (cons != other.cons) return false
        if (body != other.body) return false
        if (recommended != other.recommended) return false
        if (productRatingDetails != other.productRatingDetails) return false
        if (authorRatingDetails != other.authorRatingDetails) return false
        if (photos != other.photos) return false
        if (isVerifiedShopping != other.isVerifiedShopping) return false

        return true
    }

    /**
     * Combines the same twelve fields as equals using the usual multiplier of 31, so equal reviews
     * hash equally. A null createdAt adds 0, and a boolean adds 1231 for true and 1237 for false,
     * the same values java.lang.Boolean uses.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + rating
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + pros.hashCode()
        result = 31 * result + cons.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + if (recommended) 1231 else 1237
        result = 31 * result + productRatingDetails.hashCode()
        result = 31 * result + authorRatingDetails.hashCode()
        result = 31 * result + photos.hashCode()
        result = 31 * result + if (isVerifiedShopping) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "Review(id=$id, author=$author, rating=$rating, createdAt=$createdAt, pros=$pros, cons=$cons, body=$body, recommended=$recommended, productRatingDetails=$productRatingDetails, authorRatingDetails=$authorRatingDetails, photos=$photos, isVerifiedShopping=$isVerifiedShopping)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        author.writeToParcel(out, flags)
        out.writeInt(rating)
        // The LocalDate is written as a Serializable, which also accepts null. The reader casts it
        // back to LocalDate?.
        out.writeSerializable(createdAt)
        out.writeString(pros)
        out.writeString(cons)
        out.writeString(body)
        out.writeInt(if (recommended) 1 else 0)
        // Each list is written as its size followed by its items inline, which tells the reader
        // how many nested objects to pull out.
        out.writeInt(productRatingDetails.size)
        for (item in productRatingDetails) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(authorRatingDetails.size)
        for (item in authorRatingDetails) {
            item.writeToParcel(out, flags)
        }
        // writeStringList pairs with createStringArrayList in the creator.
        out.writeStringList(photos)
        out.writeInt(if (isVerifiedShopping) 1 else 0)
    }

    class ReviewCreator : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            val id = parcel.readString()
            val author = ReviewAuthor.CREATOR.createFromParcel(parcel)
            val rating = parcel.readInt()
            // The cast accepts either null or a LocalDate, matching what writeToParcel stored.
            val createdAt = parcel.readSerializable() as LocalDate?
            val pros = parcel.readString()
            val cons = parcel.readString()
            val body = parcel.readString()
            // Booleans travel as ints, and any non-zero value reads as true, matching the 1 or 0
            // that was written.
            val recommended = parcel.readInt() != 0
            val productRatingDetailsSize = parcel.readInt()
            // Capacity is preset from the stored count. A count of zero gives an empty list and
            // skips the loop.
            val productRatingDetails = ArrayList<ProductRatingDetail>(productRatingDetailsSize)
            for (i in 0 until productRatingDetailsSize) {
                productRatingDetails.add(ProductRatingDetail.CREATOR.createFromParcel(parcel))
            }
            val authorRatingDetailsSize = parcel.readInt()
            val authorRatingDetails = ArrayList<AuthorRatingDetail>(authorRatingDetailsSize)
            for (i in 0 until authorRatingDetailsSize) {
                // AuthorRatingDetail's creator is obtained through kotlinx.parcelize rather than
                // by naming a CREATOR field. It still has to consume exactly what
                // AuthorRatingDetail.writeToParcel wrote.
                authorRatingDetails.add(parcelableCreator<AuthorRatingDetail>().createFromParcel(parcel))
            }
            val photos = parcel.createStringArrayList()
            val isVerified = parcel.readInt() != 0
            // Each !! throws NullPointerException if a string slot or the photo list came back
            // null. A parcel written by writeToParcel from non-null properties does not hold null
            // there.
            return Review(
                id = id!!,
                author = author,
                rating = rating,
                createdAt = createdAt,
                pros = pros!!,
                cons = cons!!,
                body = body!!,
                recommended = recommended,
                productRatingDetails = productRatingDetails,
                authorRatingDetails = authorRatingDetails,
                photos = photos!!,
                isVerifiedShopping = isVerified
            )
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }

    }
}
