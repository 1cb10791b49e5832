/*
 * Bundles an analytics action batch and a style provider, exposed as analyticTracker and
 * dispatcherProvider.
 */
package app.ordering.viewmodel

import app.analytics6.ViewActionBatch
import theme.provider.StyleProvider
import ru.belmevo.ordering.data.memory.FullCartStorage

class ViewModelDependencies(
    val analyticTracker: ViewActionBatch,
    fullCartStorage: FullCartStorage,
    val dispatcherProvider: StyleProvider
)
