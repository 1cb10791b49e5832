package app.ordering.zenridex

import model.UiSelfPoint

/**
 * Nothing here checks pointId against the id inside zenriDex.
 */
class ZenriDexKey(
    val pointId: String,
    val zenriDex: UiSelfPoint
)
