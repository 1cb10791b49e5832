/*
 * Supplies the standard IO, Main and Default coroutine dispatchers.
 */
package theme.provider

import kotlinx.coroutines.Dispatchers

class DefaultStyleProvider: StyleProvider {

    override val io = Dispatchers.IO
    override val main = Dispatchers.Main
    override val default = Dispatchers.Default
}
