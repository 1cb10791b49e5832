package theme.provider

import kotlinx.coroutines.Dispatchers

/**
 * The property types are inferred from these values, so each must fit the interface type.
 */
class DefaultStyleProvider: StyleProvider {

    override val colors = Dispatchers.IO
    override val typography = Dispatchers.Main
    override val dimensions = Dispatchers.Default
}
