/*
 * Converts API reviews, review summaries and the new-review form into app models. Rating criteria
 * in reviews and summaries both go through ProductRatingDetailMapper, so they share one rule; the
 * other nested parts are built inline. Missing strings become empty, numbers go through orZero and
 * flags default to false.
 */
package catalog.mapper

import app.api.model3.Review2
import app.api.model3.ApiReviewScheme
import app.catalog.ProductRatingDetailItem
import app.catalog.ReviewScheme
import app.api.model3.ApiReviewSummary as ReviewSummary2
import extensions.orDefault
import extensions.orEmpty
import extensions.orZero
import ru.belmevo.catalog.data.model.AuthorRatingDetail
import ru.belmevo.catalog.data.model.ProductPercentageDetail
import ru.belmevo.catalog.data.model.ProductPercentageDetails
import ru.belmevo.catalog.data.model.Review
import ru.belmevo.catalog.data.model.ReviewAuthor
import ru.belmevo.catalog.data.model.ReviewSummary

class ReviewMapper(
    val authorMapper: ReviewAuthorMapper,
    val detailMapper: ProductRatingDetailMapper,
) {

    /**
     * Rating criteria are mapped before filtering, so a criterion whose value falls back to zero
     * is dropped too; for example, values 4, 0 and 5 keep two entries. The result is copied into
     * an ArrayList. Null photo entries become empty strings rather than being removed, and
     * createdAt is passed through as is.
     */
    fun toReview(review: Review2): Review {
        return Review(
            body = review.body.orEmpty(),
            author = ReviewAuthor(
                name = review.author?.name.orEmpty(),
                location = review.author?.location.orEmpty()
            ),
            rating = review.rating.orZero(),
            createdAt = review.createdAt,
            id = review.id.orEmpty(),
            cons = review.cons.orEmpty(),
            pros = review.pros.orEmpty(),
            isVerifiedShopping = review.isVerifiedShopping.orDefault(false),
            // детали рейтинга с нулевым значением отбрасываются
            productRatingDetails = ArrayList(review.productRatingDetails
                ?.map(detailMapper::toRatingDetail).orEmpty()
                .filter { it.value != 0f }),
            authorRatingDetails = review.authorRatingDetails
                ?.map {
                    // The arguments are positional: id, label, value, each empty when missing.
                    AuthorRatingDetail(
                        it?.id.orEmpty(),
                        it?.label.orEmpty(),
                        it?.value.orEmpty()
                    )
                }.orEmpty(),
            photos = review.photos?.map { it.orEmpty() }.orEmpty(),
            recommended = review.recommended.orDefault(false),
        )
    }

    /**
     * A null summary still gives a summary with an empty id and fallback counts; its criteria use
     * the same zero-value filter as toReview.
     */
    fun toReviewSummary(summary: ReviewSummary2?): ReviewSummary {
        return ReviewSummary(
            id = summary?.id.orEmpty(),
            recommendedPercentage = summary?.recommendedPercentage.orZero(),
            reviewsCount = summary?.reviewsCount.orZero(),
            rating = summary?.rating.orZero(),
            productRatingDetails = ArrayList(summary?.productRatingDetails
                ?.map(detailMapper::toRatingDetail).orEmpty()
                .filter { it.value != 0f }),
            productPercentageDetails = summary?.productPercentageDetails
                ?.map {
                    // Each percentage group keeps its label and list order; a null group or item
                    // yields empty labels and a fallback percent.
                    ProductPercentageDetails(
                        label = it?.label.orEmpty(),
                        products = it?.items
                            ?.map { item ->
                                ProductPercentageDetail(
                                    label = item?.label.orEmpty(),
                                    percent = item?.percent.orZero()
                                )
                            }.orEmpty()
                    )
                }.orEmpty()
        )
    }

    /**
     * The form of a new review: missing criteria lists are empty, missing texts empty, missing
     * flags false (a criterion or field is then optional).
     */
    fun mapReviewScheme(scheme: ApiReviewScheme): ReviewScheme = ReviewScheme(
        ratingDetails = scheme.ratingDetails.orEmpty().map {
            // The arguments are, in order: id, name, maxValue, minLabel, maxLabel and the required
            // flag. Unlike a review's criteria, none are filtered here.
            ProductRatingDetailItem(it.id.orEmpty(), it.name.orEmpty(), it.maxValue.orZero(), it.minLabel, it.maxLabel, it.isRequired.orDefault(false))
        },
        authorDetails = scheme.authorDetails.orEmpty(),
        isBodyRequired = scheme.isBodyRequired.orDefault(false),
        isProsRequired = scheme.isProsRequired.orDefault(false),
        isConsRequired = scheme.isConsRequired.orDefault(false)
    )
}
