package theme.provider

import kotlinx.coroutines.CoroutineDispatcher as a_2
import kotlinx.coroutines.CoroutineDispatcher as b_2
import kotlinx.coroutines.MainCoroutineDispatcher as e1_2

/**
 * The app's coroutine dispatchers (injected as dispatcherProvider): typography is the main
 * dispatcher, colors the io one and dimensions the default one.
 */
interface StyleProvider {
    val typography: e1_2
    val colors: a_2
    val dimensions: b_2
}
