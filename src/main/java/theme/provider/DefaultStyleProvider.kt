package theme.provider

import ct.q_2
import xs.k0_2

/**
 * The property types are inferred from these values, so each must fit the interface type.
 */
class DefaultStyleProvider: StyleProvider {

    override val colors = k0_2.b
    override val typography = q_2.a
    override val dimensions = k0_2.a
}
