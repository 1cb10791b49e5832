package theme.provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The app's coroutine dispatchers (injected as dispatcherProvider): main, io and default, as in
 * dispatchers.DispatcherProvider.
 */
interface StyleProvider {
    val main: MainCoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
