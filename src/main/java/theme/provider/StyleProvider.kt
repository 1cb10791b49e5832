package theme.provider

import et.a_2
import et.b_2
import xs.e1_2

/**
 * Typography, colors and dimensions travel together, so one object switches a whole theme.
 */
interface StyleProvider {
    val typography: e1_2
    val colors: a_2
    val dimensions: b_2
}
