package comparison

import app.analytics6.ViewActionBatch
import cart.tracking.ProductTracker
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper
import visibility.ComparisonAppearCallback

/**
 * Класс для обработки действия появления товаров на экране
 *
 * @property analyticTracker Трекер аналитики
 * @property selectItemHelper Хелпер для события выбора товара
 * @property appearItemsHelper Хелпер для обработки событий появления товаров
 */
class ComparisonAppearHandler(
    private val analyticTracker: ViewActionBatch,
    private val selectItemHelper: ProductTracker,
    private val appearItemsHelper: CatalogAppearItemsHelper,
) : ComparisonAppearCallback {
    /**
     * Appearing items only reset the appear helper's state here. This method sends no tracker or
     * select event.
     */
    override fun flushAppearHandlers() {
        appearItemsHelper.resetAppearHandler()
    }
}
