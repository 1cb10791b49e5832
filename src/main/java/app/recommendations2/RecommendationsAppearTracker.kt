/*
 * Holds the analytics collaborators for recommendation lists and a map of appear handlers keyed by
 * string. flushAppearHandlers flushes every handler in that map.
 */
package app.recommendations2

import app.analytics6.ViewActionBatch
import cart.tracking.ChunkedRequestFactory
import cart.tracking.ProductTracker
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import ru.belmevo.catalog.data.model.Product
import theme.provider.DefaultStyleProvider
import theme.provider.StyleProvider
import visibility.ComparisonAppearCallback
import java.util.HashMap

class RecommendationsAppearTracker(
    analyticTracker: ViewActionBatch,
    val selectItemHelper: ProductTracker,
    val viewItemListEventHelper: ChunkedRequestFactory,
    dispatcherProvider: DefaultStyleProvider,
) : ComparisonAppearCallback {

    val analyticTracker: ViewActionBatch = analyticTracker
    /**
     * The constructor takes a DefaultStyleProvider, but it is exposed only as a StyleProvider.
     */
    val dispatcherProvider: StyleProvider = dispatcherProvider

    internal val appearHandlers = HashMap<String, ItemAppearHandler<Product>>()

    override fun flushAppearHandlers() {
        // The values are copied while holding the map's lock, and the flushes run after it is
        // released. Handlers added after the copy wait for the next call.
        synchronized(appearHandlers) { appearHandlers.values.toList() }.forEach { it.flush() }
    }
}
