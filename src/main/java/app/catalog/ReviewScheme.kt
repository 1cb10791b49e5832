/*
 * Describes a review form: rating and author detail items, plus which text parts are required.
 */
package app.catalog

data class ReviewScheme(
    val ratingDetails: List<ProductRatingDetailItem>,
    val authorDetails: List<AuthorRatingDetailItem>,
    val isBodyRequired: Boolean,
    val isProsRequired: Boolean,
    val isConsRequired: Boolean
)
