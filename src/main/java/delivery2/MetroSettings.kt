/*
 * Holds two metro flags; as a plain class, two instances with equal flags are still unequal.
 */
package delivery2

class MetroSettings(
    val metroEnabled: Boolean,
    val metroHighlighted: Boolean,
)
