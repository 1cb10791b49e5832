package app.ordering.zenridex

import app.ordering.model2.UiZenriDex as UiSelfPoint

/**
 * Nothing here checks pointId against the id inside zenriDex.
 */
class ZenriDexKey(
    val pointId: String?,
    val zenriDex: UiSelfPoint?
)
