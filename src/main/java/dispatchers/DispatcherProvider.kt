package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

/** The coroutine dispatchers, behind one object so tests can hand in their own. */
open class DispatcherProvider @Inject constructor() {

    open val io: CoroutineDispatcher get() = Dispatchers.IO

    open val default: CoroutineDispatcher get() = Dispatchers.Default

    open val main: CoroutineDispatcher get() = Dispatchers.Main
}
