/*
 * Adapts a LatLngBounds value to the SmLatLngBounds type without adding behavior.
 */
package app.map.marker

import ru.belmevo.mobileservicesmap.model.LatLngBounds
import ru.belmevo.smmobileservicesmap.model.SmLatLngBounds

internal class BoundsWrapper(val latLngBounds: LatLngBounds) : SmLatLngBounds
