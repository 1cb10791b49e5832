/*
 * Combines a required review summary with an optional promoted review. It parcels the summary
 * first, then a 0/1 presence flag, then the review only when it is present.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

data class PromotedReviewData(
    val summary: ReviewSummary,
    val promotedReview: Review?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        summary.writeToParcel(out, flags)
        // The flag tells the creator whether Review fields follow, so a null review is read back
        // as null rather than from unrelated bytes.
        if (promotedReview == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            promotedReview.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotedReviewData> {
            override fun createFromParcel(parcel: Parcel): PromotedReviewData {
                return PromotedReviewData(
                    summary = ReviewSummary.CREATOR.createFromParcel(parcel),
                    promotedReview = if (parcel.readInt() == 0) null else Review.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PromotedReviewData?>(size)
        }
    }
}
