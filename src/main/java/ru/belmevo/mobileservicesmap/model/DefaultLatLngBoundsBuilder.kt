/*
 * Bounds builder that adds nothing to its parent and uses the parent's lazily created Maps builder
 * as it is.
 */
package ru.belmevo.mobileservicesmap.model

import android.content.Context

class DefaultLatLngBoundsBuilder(
    context: Context,
) : LatLngBounds.LatLngBoundsBuilder(context)
