package ordering.jalralin.detail

import app.analytics6.ViewActionBatch

import ru.belmevo.ordering.data.memory.FullCartStorage

class JalraLinDependencies(
    val analyticTracker: ViewActionBatch,
    val cartStorage: FullCartStorage,
) {
    /**
     * Starts false on each new instance; anyone holding this instance can set it.
     */
    var analyticsSent = false
}
