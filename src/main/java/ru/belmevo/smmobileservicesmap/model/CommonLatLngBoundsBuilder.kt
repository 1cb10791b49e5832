/*
 * Concrete SmLatLngBoundsBuilder, which the lazy delegate maps to MobLatLngBoundsBuilder.
 */
package ru.belmevo.smmobileservicesmap.model

import android.content.Context

class CommonLatLngBoundsBuilder(context: Context) : SmLatLngBounds.SmLatLngBoundsBuilder(context)
