package app.guide.altproducts

import android.widget.TextView
import ru.belmevo.catalog.presentation.products.guide.GuideAltProductViewHolder

/**
 * Задаёт верхний отступ цены и текста недоступности в зависимости от того,
 * занял ли заголовок максимальное число строк
 */
internal class ViewPaddingRunnable(
    view: TextView,
    private val viewHolder: GuideAltProductViewHolder
) : Runnable {

    /**
     * Runs once before the next draw, after layout, when the title's lineCount is known. Price and
     * unavailability text get the same top padding, so they stay aligned. Normal padding is used
     * when the title fills maxLines, and large padding otherwise.
     */
    override fun run() {
        viewHolder.mainPrice.setPadding(
            viewHolder.mainPrice.paddingLeft,
            if (viewHolder.title.lineCount == viewHolder.title.maxLines) {
                viewHolder.normalPricePaddingTop
            } else {
                viewHolder.largePricePaddingTop
            },
            viewHolder.mainPrice.paddingRight,
            viewHolder.mainPrice.paddingBottom
        )

        viewHolder.unavailableText.setPadding(
            viewHolder.unavailableText.paddingLeft,
            if (viewHolder.title.lineCount == viewHolder.title.maxLines) {
                viewHolder.normalPricePaddingTop
            } else {
                viewHolder.largePricePaddingTop
            },
            viewHolder.unavailableText.paddingRight,
            viewHolder.unavailableText.paddingBottom
        )
    }
}
