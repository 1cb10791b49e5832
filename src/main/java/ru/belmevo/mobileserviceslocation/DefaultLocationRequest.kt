/*
 * Concrete request that hands the base class a Google request wrapper with its preset priority and
 * intervals.
 */
package ru.belmevo.mobileserviceslocation

import android.content.Context

class DefaultLocationRequest(context: Context) : LocationRequest(context) {

    override fun createRequest(): GoogleLocationRequestWrapper =
        GoogleLocationRequestWrapper()
}
