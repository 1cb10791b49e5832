/*
 * ReviewSummary carries a product's aggregate review figures (average rating, review count and
 * recommended percentage) plus two detail lists, and moves them between components as a
 * Parcelable. writeToParcel writes the scalars first, then each list as a count followed by its
 * items, and ReviewSummaryCreator reads them back in exactly that order. equals and hashCode cover
 * all six fields, so two summaries compare by value.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

class ReviewSummary(
    val id: String,
    val rating: Float,
    val reviewsCount: Int,
    val recommendedPercentage: Int,
    productRatingDetails: ArrayList<ProductRatingDetail>,
    val productPercentageDetails: List<ProductPercentageDetails>
) : Parcelable {

    /**
     * Keeps the caller's ArrayList reference and exposes it as a read-only List.
     */
    val productRatingDetails: List<ProductRatingDetail> = productRatingDetails

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewSummary> = ReviewSummaryCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewSummary) return false
        if (id != other.id) return false
        // compareTo is used instead of == on the Float. It treats NaN as equal to NaN and 0.0f as
        // different from -0.0f, which agrees with rating.hashCode() below, so summaries that are
        // equal always hash alike.
        if (rating.compareTo(other.rating) != 0) return false
        if (reviewsCount != other.reviewsCount) return false
        if (recommendedPercentage != other.recommendedPercentage) return false
        if (productRatingDetails != other.productRatingDetails) return false
        if (productPercentageDetails != other.productPercentageDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + reviewsCount
        result = 31 * result + recommendedPercentage
        result = 31 * result + productRatingDetails.hashCode()
        result = 31 * result + productPercentageDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewSummary(id=$id, rating=$rating, reviewsCount=$reviewsCount, recommendedPercentage=$recommendedPercentage, productRatingDetails=$productRatingDetails, productPercentageDetails=$productPercentageDetails)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeFloat(rating)
        out.writeInt(reviewsCount)
        out.writeInt(recommendedPercentage)
        // Each list is written as its count followed by its items. The creator relies on that
        // count to know how many items to read.
        out.writeInt(productRatingDetails.size)
        for (item in productRatingDetails) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(productPercentageDetails.size)
        for (item in productPercentageDetails) {
            item.writeToParcel(out, flags)
        }
    }

    class ReviewSummaryCreator : Parcelable.Creator<ReviewSummary> {
        override fun createFromParcel(parcel: Parcel): ReviewSummary {
            val id = parcel.readString()
            val rating = parcel.readFloat()
            val reviewsCount = parcel.readInt()
            val recommendedPercentage = parcel.readInt()
            // This count must be the size that was written. A zero gives an empty list.
            val productRatingDetailsSize = parcel.readInt()
            val productRatingDetails = ArrayList<ProductRatingDetail>(productRatingDetailsSize)
            for (i in 0 until productRatingDetailsSize) {
                productRatingDetails.add(ProductRatingDetail.CREATOR.createFromParcel(parcel))
            }
            val productPercentageDetailsSize = parcel.readInt()
            val productPercentageDetails = ArrayList<ProductPercentageDetails>(productPercentageDetailsSize)
            for (i in 0 until productPercentageDetailsSize) {
                productPercentageDetails.add(ProductPercentageDetails.CREATOR.createFromParcel(parcel))
            }
            // id!! throws if the id string came back null.
            return ReviewSummary(
                id = id!!,
                rating = rating,
                reviewsCount = reviewsCount,
                recommendedPercentage = recommendedPercentage,
                productRatingDetails = productRatingDetails,
                productPercentageDetails = productPercentageDetails
            )
        }

        override fun newArray(size: Int): Array<ReviewSummary?> {
            return arrayOfNulls(size)
        }

    }
}
