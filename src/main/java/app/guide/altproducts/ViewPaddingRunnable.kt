/*
 * Sets the top padding of the price view and of the out-of-stock view from the title's laid-out
 * line count, and keeps their left, right and bottom paddings unchanged.
 */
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

    override fun run() {
        viewHolder.priceView.setPadding(
            viewHolder.priceView.paddingLeft,
            if (viewHolder.titleView.lineCount == viewHolder.titleView.maxLines) {
                viewHolder.normalPricePaddingTop
            } else {
                viewHolder.largePricePaddingTop
            },
            viewHolder.priceView.paddingRight,
            viewHolder.priceView.paddingBottom
        )

        viewHolder.outOfStockView.setPadding(
            viewHolder.outOfStockView.paddingLeft,
            if (viewHolder.titleView.lineCount == viewHolder.titleView.maxLines) {
                viewHolder.normalPricePaddingTop
            } else {
                viewHolder.largePricePaddingTop
            },
            viewHolder.outOfStockView.paddingRight,
            viewHolder.outOfStockView.paddingBottom
        )
    }
}
