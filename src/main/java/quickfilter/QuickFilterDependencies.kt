/*
 * Groups three dependencies into one constructor argument, holding them unchanged with no
 * behaviour of its own.
 */
package quickfilter

import app.analytics6.ViewActionBatch
import theme.provider.StyleProvider
import app.domain.usecases.ProductsRepositoryUseCase

class QuickFilterDependencies(
    val analyticTracker: ViewActionBatch,
    val getProductListViewTypeUseCase: ProductsRepositoryUseCase,
    val dispatcherProvider: StyleProvider
)
