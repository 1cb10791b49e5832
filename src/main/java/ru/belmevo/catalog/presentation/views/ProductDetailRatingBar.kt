/*
 * Inflates the rating bar layout into itself and exposes its binding, a divider pixel size and a
 * settable selection callback.
 */
package ru.belmevo.catalog.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ViewRatingBarProductDetailBinding
import kz.belmevo.android.app.R

class ProductDetailRatingBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = ViewRatingBarProductDetailBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_rating_bar_product_detail, this)
    )
    val dividerHeight = resources.getDimensionPixelSize(R.dimen.create_review_product_details_divider_height)

    var newValueSelected: (Int) -> Unit = {}

    init {
        // ViewGroups skip onDraw by default; clearing that flag lets this layout draw itself.
        setWillNotDraw(false)
    }
}
