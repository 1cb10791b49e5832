package comparison2

import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import kz.belmevo.android.app.R
import productcard.ProductStateActions
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.commonui.extensions.inflate

/**
 * @param parent the parent
 * @param containerWidth the container width that is needed to calculate layouts for different views
 * @param itemLayoutResId id of the layout resource used as layout for the view holder
 */
open class ComparisonProductViewHolderBase(
    parent: ViewGroup,
    containerWidth: Int,
    itemLayoutResId: Int,
    productOperationsClickListener: ProductOperationsClickListener,
) : ProductStateActions(parent.inflate(itemLayoutResId), productOperationsClickListener) {
    init {
        // calculate sizes and offsets of different parts of product card

        val productCardMargin = parent.resources.getDimensionPixelSize(R.dimen.product_card_margin)

        val catalogComparisonFabAddMoreSize = parent.resources.getDimensionPixelSize(R.dimen.comparison_fab_add_more_size)

        // With containerWidth 1080 and a margin of 12: (1080 - 72) / 2 / 4 = 126 px. Integer
        // division truncates.
        val catalogListItemWidth = (containerWidth - productCardMargin * 2 * 3) / 2 / 4

        // In the end state the image shifts left by 1.5 item widths, so 126 gives 189.
        val imageWidth = (catalogListItemWidth * 1.5).toFloat()

        // With the same numbers: 24 + 126 = 150.
        val titleWidth = productCardMargin * 2 + catalogListItemWidth

        // With a fab size of 56: (126 - 56) / 2 + 12 = 47.
        val fabAddMoreWidth = (catalogListItemWidth - catalogComparisonFabAddMoreSize) / 2 + productCardMargin

        (itemView as? MotionLayout)
            ?.apply {
                // Sizing applies only when the root is a MotionLayout with an end constraint set.
                getConstraintSet(R.id.end)?.apply {
                    getConstraint(R.id.imageView).transform.translationX = -imageWidth
                    setGuidelineBegin(R.id.textViewTitle, titleWidth)
                    if (this@ComparisonProductViewHolderBase is ComparisonAddMoreViewHolder) {
                        setGuidelineBegin(R.id.fabAdd, fabAddMoreWidth)
                    }
                }
            }
    }
}
