// Stands in for the VK kit's "no location" value (renamed package geo, not served): one shared Location that stands
// for an unknown place, compared by identity.
package geo

import android.location.Location

private val EMPTY_LOCATION = Location("empty")

fun emptyLocation(): Location = EMPTY_LOCATION
