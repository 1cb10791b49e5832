package app.main.sectionbanner

import ru.belmevo.main.presentation.dashboard.sectionadapter.BaseSectionAdapter

/**
 * Hands the adapter's collaborators to section holders; each value is read from the adapter once,
 * when this object is built.
 */
class MainSectionDependencies(baseAdapter: BaseSectionAdapter) {
    val adapter = baseAdapter
    val horizontalScrollListener = baseAdapter.onHorizontalScrolling
    val itemsAppearListener = baseAdapter.onItemsAppearListener
    val remoteConfigManager = baseAdapter.mainRemoteConfigManager
    val inAppStoriesManager = baseAdapter.inAppStoriesManager
    val sectionInteractionListener = baseAdapter.mainSectionInteractionListener
    val productOperationsListener = baseAdapter.productOperationsClickListener
    val pageListener = baseAdapter.sectionState
    val lifecycleScope = baseAdapter.lifecycleScope
    /**
     * These four hold the diff callback factory, product states storage, price formatter and date
     * formatter, as the right-hand sides show.
     */
    val sectionSettings = baseAdapter.diffUtilItemCallbackFactory
    val sectionDescriptor = baseAdapter.productStatesStorage
    val sectionBinder = baseAdapter.priceFormatter
    val sectionCallbacks = baseAdapter.dateFormatter
    val recycledViewPool = baseAdapter.recycledViewPool
}
