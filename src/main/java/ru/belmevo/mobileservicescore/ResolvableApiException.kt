/*
 * Carries the PendingIntent that can resolve a failed service call.
 */
package ru.belmevo.mobileservicescore

import android.app.PendingIntent

class ResolvableApiException(val resolution: PendingIntent) : Exception()
