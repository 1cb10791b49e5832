/*
 * Concrete settings client with no additions; the base creates the Google settings client lazily.
 */
package ru.belmevo.mobileserviceslocation

import android.content.Context

class DefaultSettingsClient(context: Context) : SettingsClient(context)
