package app.feedback.ui

/** Hears the rating chosen on a rating field's slider (1..ratingCount). */
interface RatingListener {
    fun onRatingChanged(rating: Int)
}
