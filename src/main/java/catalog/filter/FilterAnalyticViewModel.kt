/*
 * Holds an analytics batch, a products use case and a style provider, with no behaviour.
 */
package catalog.filter

import app.analytics6.ViewActionBatch
import theme.provider.StyleProvider
import app.domain.usecases.ProductsRepositoryUseCase

class FilterAnalyticViewModel(
    val analyticTracker: ViewActionBatch,
    val getProductListViewTypeUseCase: ProductsRepositoryUseCase,
    val dispatcherProvider: StyleProvider
)
