/*
 * Concrete settings builder that adds nothing to the base, whose lazy always creates the Google
 * builder.
 */
package ru.belmevo.mobileserviceslocation

import android.content.Context

class DefaultLocationSettingsRequestBuilder(context: Context) :
    LocationSettingsRequest.LocationSettingsRequestBuilder(context)
