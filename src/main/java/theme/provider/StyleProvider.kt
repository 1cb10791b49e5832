package theme.provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The app's coroutine dispatchers (injected as dispatcherProvider): typography is the main
 * dispatcher, colors the io one and dimensions the default one.
 */
interface StyleProvider {
    val typography: MainCoroutineDispatcher
    val colors: CoroutineDispatcher
    val dimensions: CoroutineDispatcher
}
