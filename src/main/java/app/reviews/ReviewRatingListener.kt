/*
 * Rounds user-chosen ratings up to whole stars and checks the recommend box when the rating is
 * above 3.
 */
package app.reviews

import android.widget.RatingBar
import app.binding4.RatingBinding
import kotlin.math.ceil

class ReviewRatingListener(private val binding: RatingBinding) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(bar: RatingBar, rating: Float, fromUser: Boolean) {
        if (fromUser) {
            // For example, 3.5 becomes 4. A RatingBar's setRating reports the change back with
            // fromUser false, which the check above keeps from rounding again.
            with(bar) { setRating(ceil(rating)) }
        }
        binding.recommendedCheckBox.isChecked = rating > 3f
    }
}
