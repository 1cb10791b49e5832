/*
 * Concrete provider client that supplies the Google-backed wrapper the base class creates and
 * delegates its calls to.
 */
package ru.belmevo.mobileserviceslocation

import android.content.Context

class DefaultFusedLocationProviderClient(context: Context) : FusedLocationProviderClient(context) {

    override fun createClient(): GoogleFusedLocationProviderWrapper =
        GoogleFusedLocationProviderWrapper(context)
}
